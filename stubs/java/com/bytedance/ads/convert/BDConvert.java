// Stand-in for ByteDance's ads conversion SDK BDConvert (no registry serves it): getInstance() is
// the instance, init(context) starts it with the application context.
package com.bytedance.ads.convert;

import android.content.Context;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();
    public Context context;

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
