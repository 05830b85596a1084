/*
 * Declares typed view fields for the activity_gift_new layout on top of the data-binding runtime.
 * The instance itself comes from ViewDataBinding.bind or inflateInternal, which resolve a binding
 * for the layout id. Each static method here only supplies that layout id and a component, then
 * casts the result. Overloads without a component fill in DataBindingUtil.getDefaultComponent(),
 * so every path ends in one of the three deprecated methods.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellerel.core.R;

public abstract class GiftNewActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Protected, so instances come only from a subclass. localFieldCount goes unchanged to
     * ViewDataBinding, which sizes its observed-field slots from it.
     */
    protected GiftNewActivityBinding(final Object bindingComponent, final View root, final int localFieldCount, final EditText etSearch, final ImageView ivClose, final LinearLayout linearLayout, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static GiftNewActivityBinding bind(@NonNull final View view) {
        // The default component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftNewActivityBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast assumes that the binding the runtime resolves for activity_gift_new is of this
        // type.
        return (GiftNewActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_gift_new);
    }

    @NonNull
    public static GiftNewActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftNewActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftNewActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // With attachToRoot true the runtime adds the view to root, and in every case root, when
        // given, supplies the layout's LayoutParams.
        return (GiftNewActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_new, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GiftNewActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching, so the root's layout
        // attributes are dropped.
        return (GiftNewActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_new, null, false, bindingComponent);
    }
}
