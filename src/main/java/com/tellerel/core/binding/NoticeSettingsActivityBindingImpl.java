/*
 * Wires activity_notice_settings to its base class. mapBindings fills a four-slot array from the
 * root using sViewsWithIds. Slot 0 is the root LinearLayout, and slots 1 to 3 are the game, gift
 * and sign notice rows, each cast to NoticeItemView. invalidateAll in the constructor sets the
 * dirty flag and requests a pass. executeBindings later resets the flag, and both run under the
 * instance lock.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Binding of activity_notice_settings; it declares no variables, so binding only clears the dirty flag.
 */
public class NoticeSettingsActivityBindingImpl extends NoticeSettingsActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_game_notice, 1);
        sViewsWithIds.put(R.id.v_gift_notice, 2);
        sViewsWithIds.put(R.id.v_sign_notice, 3);
    }

    public NoticeSettingsActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 slots: the root and the three rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoticeSettingsActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The rows must be NoticeItemView in the layout, or the casts throw ClassCastException
        // here.
        super(bindingComponent, root, 0, (NoticeItemView) bindings[1], (NoticeItemView) bindings[2], (NoticeItemView) bindings[3]);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        // setRootTag ties the root view to this binding after its own tag is cleared above.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all a pass does, which makes hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }
}
