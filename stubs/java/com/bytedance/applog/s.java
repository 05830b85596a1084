// Stand-in for ByteDance AppLog's InitConfig (no registry serves AppLog): the app id, the channel
// and the options initApp sets, kept for AppLog's init (com.bytedance.applog.a_2).
package com.bytedance.applog;

public class s {
    public final String appId;
    public final String channel;
    public int uriConfig;
    public boolean autoTrack;
    public boolean h5Collect;
    public boolean autoStart;
    public boolean abEnable;
    public boolean logEnable;
    public String appName;

    public s(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void W1(int value) { uriConfig = value; }

    public void m1(boolean value) { autoTrack = value; }

    public void t1(boolean value) { h5Collect = value; }

    public void W0(boolean value) { autoStart = value; }

    public void Q0(boolean value) { abEnable = value; }

    public void r1(boolean value) { logEnable = value; }

    public void N0(String value) { appName = value; }
}
