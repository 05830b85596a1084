// Stand-in for LitePal (no registry serves it): initialize keeps the application context its
// database work would use.
package org.litepal;

import android.content.Context;

public class LitePal {
    public static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
