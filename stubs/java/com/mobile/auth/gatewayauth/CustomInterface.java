// Stand-in for Aliyun one-key login's CustomInterface (a sign-in SDK no registry serves): runs
// when a view registered through AuthRegisterViewConfig is tapped.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
