// Stand-in for ByteDance AppLog's InitConfig (no registry serves AppLog): the app id, the channel
// and the options initApp sets, kept for AppLog.init.
package com.bytedance.applog;

public class InitConfig {
    public final String appId;
    public final String channel;
    public int uriConfig;
    public boolean autoTrack;
    public boolean h5Collect;
    public boolean autoStart;
    public boolean abEnable;
    public boolean logEnable;
    public String appName;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int value) { uriConfig = value; }

    public void setAutoTrackEnabled(boolean value) { autoTrack = value; }

    public void setH5CollectEnable(boolean value) { h5Collect = value; }

    public void setAutoStart(boolean value) { autoStart = value; }

    public void setAbEnable(boolean value) { abEnable = value; }

    public void setLogEnable(boolean value) { logEnable = value; }

    public void setAppName(String value) { appName = value; }
}
