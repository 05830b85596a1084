// Stand-in for ByteDance AppLog (no registry serves AppLog): P0 sets encrypt-and-compress, S/T
// start it with a config (s) from an application or an activity; it keeps them and logs the start.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class a_2 {
    public static boolean encryptAndCompress;
    public static s config;
    public static Context context;

    public static void P0(boolean value) {
        encryptAndCompress = value;
    }

    public static void S(Context ctx, s cfg) {
        context = ctx.getApplicationContext();
        config = cfg;
        Log.i("AppLog", "init " + cfg.appId + " channel " + cfg.channel);
    }

    public static void T(Context ctx, s cfg, Activity activity) {
        S(ctx, cfg);
    }
}
