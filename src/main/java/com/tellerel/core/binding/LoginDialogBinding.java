/*
 * A concrete data binding with no variables or observed fields. The public constructor has
 * ViewDataBinding.mapBindings gather the root and four id-tagged views into a five-slot array, and
 * the private constructor passes four of those views to BindingBase. mDirtyFlags is the only
 * mutable state and is always read or written under the instance lock. invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it without touching any view.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public class LoginDialogBinding extends BindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Binding indices of the layout's views that carry an id
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so the id-tagged views take slots 1 to 4 and
        // mapBindings is sized 5.
        sViewsWithIds.put(R.id.close, 1);
        LoginDialogBinding.sViewsWithIds.put(R.id.iv1, 2);
        LoginDialogBinding.sViewsWithIds.put(R.id.cancel, 3);
        LoginDialogBinding.sViewsWithIds.put(R.id.login, 4);
    }

    public LoginDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, LoginDialogBinding.sIncludes, LoginDialogBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is set, so a rebind scheduled from here sees
        // pending work through hasPendingBindings.
        this.requestRebind();
    }

    private LoginDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go in the order 3, 1, 2, 4 (cancel, close, iv1, login) to follow BindingBase's
        // constructor. 0 is passed as localFieldCount because nothing is observed.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4]);
        // -1 marks every flag bit dirty until invalidateAll below replaces it with 1 and requests
        // the first rebind.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
