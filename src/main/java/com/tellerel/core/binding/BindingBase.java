/*
 * A subclass finds the cancel, close, iv1 and login views and passes them up once through the
 * constructor, after which they are fixed. localFieldCount goes to ViewDataBinding, which sizes
 * its table of observed fields from it.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of the login dialog layout (dialog_login), exposing its views as fields.
 */
public abstract class BindingBase extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView close;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final TextView login;

    protected BindingBase(final Object bindingComponent, final View root, final int localFieldCount, final TextView cancel, final TextView close, final ImageView iv1, final TextView login) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.close = close;
        this.iv1 = iv1;
        this.login = login;
    }
}
