/*
 * Exposes the three NoticeItemView children of activity_notice_settings as typed fields on top of
 * the data-binding runtime. Each static bind or inflate overload fixes that layout id and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. Each then ends in
 * ViewDataBinding.bind or inflateInternal, whose result is cast to this abstract type.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class NoticeSettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final NoticeItemView vGameNotice;
    @NonNull
    public final NoticeItemView vGiftNotice;
    @NonNull
    public final NoticeItemView vSignNotice;

    /**
     * Protected, so instances come only from a subclass. The views are stored exactly as passed
     * in, with no null checks here.
     */
    protected NoticeSettingsActivityBinding(final Object bindingComponent, final View root, final int localFieldCount, final NoticeItemView vGameNotice, final NoticeItemView vGiftNotice, final NoticeItemView vSignNotice) {
        super(bindingComponent, root, localFieldCount);
        this.vGameNotice = vGameNotice;
        this.vGiftNotice = vGiftNotice;
        this.vSignNotice = vSignNotice;
    }

    public static NoticeSettingsActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeSettingsActivityBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast assumes that the binding the runtime resolves for activity_notice_settings is
        // of this type.
        return (NoticeSettingsActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_notice_settings);
    }

    @NonNull
    public static NoticeSettingsActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoticeSettingsActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // root, when given, supplies LayoutParams for the layout's top view. With attachToRoot
        // false the caller still has to add the returned root to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoticeSettingsActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (NoticeSettingsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_settings, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NoticeSettingsActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // No parent means the root's layout_* attributes are dropped and the view stays detached.
        return (NoticeSettingsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_settings, null, false, bindingComponent);
    }
}
