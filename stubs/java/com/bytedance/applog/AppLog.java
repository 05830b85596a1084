// Stand-in for ByteDance AppLog (no registry serves AppLog): setEncryptAndCompress sets
// encrypt-and-compress, init starts it with an InitConfig from an application or an activity; it
// keeps them and logs the start.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AppLog {
    public static boolean encryptAndCompress;
    public static InitConfig config;
    public static Context context;

    public static void setEncryptAndCompress(boolean value) {
        encryptAndCompress = value;
    }

    public static void init(Context ctx, InitConfig cfg) {
        context = ctx.getApplicationContext();
        config = cfg;
        Log.i("AppLog", "init " + cfg.appId + " channel " + cfg.channel);
    }

    public static void init(Context ctx, InitConfig cfg, Activity activity) {
        init(ctx, cfg);
    }
}
