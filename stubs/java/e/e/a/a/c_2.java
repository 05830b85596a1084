// Stand-in for the OAID library's device ids (no registry serves it): i(app) starts it, b the
// android id (Settings.Secure.ANDROID_ID), f the OAID (Settings.Global "pps_oaid", see b_2),
// d a GUID (a random UUID made once and kept in the app's preferences), e the IMEI from the
// TelephonyManager when READ_PHONE_STATE is granted, else "".
package e.e.a.a;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.UUID;

public class c_2 {
    static Application application;

    public static void i(Application app) {
        application = app;
    }

    public static String b(Context context) {
        return log("android id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String f(Context context) {
        String oaid = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
        return log("oaid", oaid == null ? "" : oaid);
    }

    public static String d(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String guid = prefs.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString("guid", guid).apply();
        }
        return log("guid", guid);
    }

    public static String e(Context context) {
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
        if (g_2.enabled) Log.d("DeviceID", what + ": " + value);
        return value;
    }
}
