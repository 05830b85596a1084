// Stand-in for ByteDance's ads conversion SDK BDConvert (no registry serves it): c() is the
// instance, d(context) starts it with the application context.
package com.bytedance.ads.convert;

import android.content.Context;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public Context context;

    public static a_2 c() {
        return INSTANCE;
    }

    public void d(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
