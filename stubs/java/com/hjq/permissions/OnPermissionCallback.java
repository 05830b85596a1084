// Stand-in for XXPermissions' OnPermissionCallback (no registry serves XXPermissions):
// onGranted gets the granted permissions (all: every one asked), onDenied the denied ones (never: not
// to be asked again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    default void onDenied(List<String> permissions, boolean never) {
    }

    void onGranted(List<String> permissions, boolean all);
}
