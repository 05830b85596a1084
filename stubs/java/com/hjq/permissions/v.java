// Stand-in for XXPermissions (no registry serves it): j checks a permission with the system;
// a0(context).q(permission).s(callback) asks the system for it through PermissionActivity,
// which hands the answer to the callback (f_2).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class v {
    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    private v(Context context) {
        this.context = context;
    }

    public static boolean j(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static v a0(Context context) {
        return new v(context);
    }

    public v q(String permission) {
        permissions.add(permission);
        return this;
    }

    public void s(f_2 callback) {
        Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(PermissionActivity.PERMISSIONS, permissions.toArray(new String[0]))
                .putExtra(PermissionActivity.REQUEST, PermissionActivity.enqueue(callback));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
