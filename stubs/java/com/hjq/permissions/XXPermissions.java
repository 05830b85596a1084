// Stand-in for XXPermissions (no registry serves it): isGranted checks a permission with the system;
// with(context).permission(permission).request(callback) asks the system for it through
// PermissionActivity, which hands the answer to the OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class XXPermissions {
    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static boolean isGranted(Context context, String permission) {
        // Special permissions such as SYSTEM_ALERT_WINDOW go through checkSelfPermission here;
        // XXPermissions checks each one's own setting.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(PermissionActivity.PERMISSIONS, permissions.toArray(new String[0]))
                .putExtra(PermissionActivity.REQUEST, PermissionActivity.enqueue(callback));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
