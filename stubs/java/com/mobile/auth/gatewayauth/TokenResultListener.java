// Stand-in for Aliyun one-key login's TokenResultListener (a sign-in SDK no registry serves):
// PhoneNumberAuthHelper hands it the login token, or the reason there is none.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String token);

    void onTokenFailed(String reason);
}
