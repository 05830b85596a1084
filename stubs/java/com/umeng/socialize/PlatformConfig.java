// Stand-in for Umeng share's PlatformConfig (no registry serves Umeng share): the WeChat and QQ
// app ids and secrets and their file provider authorities.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinId, weixinSecret, qqId, qqSecret, qqFileProvider, wxFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String secret) {
        qqId = id;
        qqSecret = secret;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
