// Stand-in for XXPermissions' request screen (no registry serves XXPermissions): an invisible
// activity that asks the system for the permissions XXPermissions.request named and hands the
// answer to its OnPermissionCallback: onGranted with the granted ones, onDenied with the denied ones.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;

public class PermissionActivity extends Activity {
    static final String PERMISSIONS = "permissions";
    static final String REQUEST = "request";
    private static final SparseArray<OnPermissionCallback> CALLBACKS = new SparseArray<>();
    private static int nextRequest = 1;

    static synchronized int enqueue(OnPermissionCallback callback) {
        CALLBACKS.put(nextRequest, callback);
        return nextRequest++;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra(PERMISSIONS), getIntent().getIntExtra(REQUEST, 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionCallback callback;
        synchronized (PermissionActivity.class) {
            callback = CALLBACKS.get(requestCode);
            CALLBACKS.remove(requestCode);
        }
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                never |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (callback != null) {
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
        finish();
    }
}
