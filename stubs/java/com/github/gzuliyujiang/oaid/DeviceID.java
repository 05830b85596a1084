// Stand-in for the OAID library's support check (no registry serves it). Like the vendor ID
// services it stands for, it reports support when the device exposes an OAID: here the system
// setting Settings.Global "pps_oaid" (where Huawei devices publish theirs) is set and non-empty.
// A test turns support on by putting that setting, and off by leaving it unset.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.text.TextUtils;

public class DeviceID {
    public static boolean supportedOAID(Context context) {
        return !TextUtils.isEmpty(DeviceIdentifier.getOAID(context));
    }
}
