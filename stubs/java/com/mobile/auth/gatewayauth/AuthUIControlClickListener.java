// Stand-in for Aliyun one-key login's AuthUIControlClickListener (a sign-in SDK no registry
// serves): told each tap on the login page with its code and a JSON string of details.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
