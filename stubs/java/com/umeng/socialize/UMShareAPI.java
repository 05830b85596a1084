// Stand-in for Umeng share's UMShareAPI (no registry serves Umeng share): init with the app key,
// get() the one instance, which keeps the share config.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static UMShareAPI instance;
    public final Context context;
    public final String appKey;
    public UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context, String appKey) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
    }

    public static synchronized void init(Context context, String appKey) {
        instance = new UMShareAPI(context, appKey);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI(context, null);
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }
}
