// Stand-in for the OAID library's device ids (no registry serves it): register(app) starts it,
// getAndroidID the android id (Settings.Secure.ANDROID_ID), getOAID the OAID (Settings.Global
// "pps_oaid", see DeviceID), getGUID a GUID (a random UUID made once and kept in the app's
// preferences), getIMEI the IMEI from the TelephonyManager when READ_PHONE_STATE is granted, else "".
package com.github.gzuliyujiang.oaid;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.UUID;

public class DeviceIdentifier {
    static Application application;

    public static void register(Application app) {
        application = app;
    }

    public static String getAndroidID(Context context) {
        return log("android id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String getOAID(Context context) {
        String oaid = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
        return log("oaid", oaid == null ? "" : oaid);
    }

    public static String getGUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String guid = prefs.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString("guid", guid).apply();
        }
        return log("guid", guid);
    }

    public static String getIMEI(Context context) {
        String imei = null;
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
            } catch (SecurityException e) {
                imei = null;
            }
        }
        return log("imei", imei == null ? "" : imei);
    }

    private static String log(String what, String value) {
        if (OAIDLog.enabled) Log.d("DeviceID", what + ": " + value);
        return value;
    }
}
