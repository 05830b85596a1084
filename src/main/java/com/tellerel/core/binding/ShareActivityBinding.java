/*
 * Adds typed view fields and one bindable Share variable for the activity_share layout on top of
 * the data-binding runtime. Callers get an instance through bind or inflate, which fix the layout
 * id, use DataBindingUtil.getDefaultComponent() when no component is passed, and cast what
 * ViewDataBinding returns. Data enters through setShare, which is left abstract for the subclass,
 * while getShare only reads back the protected share field.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.AutoHeightImage;
import com.elvonex.core.beans.Share;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public abstract class ShareActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btShare;
    @NonNull
    public final TextView btShareHistory;
    @NonNull
    public final AutoHeightImage ivImageFirst;
    @NonNull
    public final AutoHeightImage ivImageSecond;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RecyclerView rvCode;
    @Bindable
    protected Share share;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvShareRules;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;

    /**
     * Only views are passed in. share keeps its default null until setShare assigns it, so
     * getShare returns null before that call.
     */
    protected ShareActivityBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView btShare, final TextView btShareHistory, final AutoHeightImage ivImageFirst, final AutoHeightImage ivImageSecond, final ImageView ivQrcode, final LinearLayout llContainer, final RecyclerView rvCode, final TitleView titleView, final TextView tvFirst, final TextView tvSecond, final TextView tvCoin, final TextView tvCopy, final TextView tvNum, final TextView tvPoint, final TextView tvShareRules, final View dividerFirst, final View dividerSecond) {
        super(bindingComponent, root, localFieldCount);
        this.btShare = btShare;
        this.btShareHistory = btShareHistory;
        this.ivImageFirst = ivImageFirst;
        this.ivImageSecond = ivImageSecond;
        this.ivQrcode = ivQrcode;
        this.llContainer = llContainer;
        this.rvCode = rvCode;
        this.titleView = titleView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvCoin = tvCoin;
        this.tvCopy = tvCopy;
        this.tvNum = tvNum;
        this.tvPoint = tvPoint;
        this.tvShareRules = tvShareRules;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }

    public static ShareActivityBinding bind(@NonNull final View view) {
        // The default component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareActivityBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast assumes that the binding the runtime resolves for activity_share is of this
        // type.
        return (ShareActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_share);
    }

    @NonNull
    public static ShareActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // With attachToRoot true the runtime adds the view to root. When root is given, it also
        // supplies LayoutParams for the layout's top view.
        return (ShareActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShareActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // No parent and no attaching, so the root's layout attributes are dropped.
        return (ShareActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, null, false, bindingComponent);
    }

    @Nullable
    public Share getShare() {
        // Returns the value last stored in share, or null if none has been stored yet.
        return this.share;
    }

    /**
     * Declared abstract, so what happens on a new Share, including when views refresh, is defined
     * in the subclass and not here.
     */
    public abstract void setShare(@Nullable final Share share);
}
