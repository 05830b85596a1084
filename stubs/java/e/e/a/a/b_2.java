// Stand-in for the OAID library's support check (no registry serves it). Like the vendor ID
// services it stands for, it reports support when the device exposes an OAID: here the system
// setting Settings.Global "pps_oaid" (where Huawei devices publish theirs) is set and non-empty.
// A test turns support on by putting that setting, and off by leaving it unset.
package e.e.a.a;

import android.content.Context;
import android.text.TextUtils;

public class b_2 {
    public static boolean u(Context context) {
        return !TextUtils.isEmpty(c_2.f(context));
    }
}
