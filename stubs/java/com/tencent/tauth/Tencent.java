// Stand-in for the Tencent QQ open SDK's Tencent (no registry serves it): whether the user has
// granted the privacy permission the SDK needs before it may run.
package com.tencent.tauth;

public class Tencent {
    public static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
