// Stand-in for Umeng share's UMShareConfig (no registry serves Umeng share): share options.
package com.umeng.socialize;

public class UMShareConfig {
    public boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean value) {
        needAuthOnGetUserInfo = value;
        return this;
    }
}
