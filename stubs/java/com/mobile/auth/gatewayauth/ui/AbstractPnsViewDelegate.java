// Stand-in for Aliyun one-key login's AbstractPnsViewDelegate (a sign-in SDK no registry serves):
// told when the registered layout has been inflated; finds views in that layout.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** Called by PhoneNumberAuthHelper with the inflated layout, before onViewCreated. */
    public void setRootView(View view) {
        rootView = view;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
