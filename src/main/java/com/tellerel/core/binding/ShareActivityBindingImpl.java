/*
 * Binds activity_share to a single Share variable. setShare, called directly or through
 * setVariable with BR.share, stores it, sets dirty bit 1 and schedules a pass. executeBindings
 * then copies the Share's fields into tvCoin, tvNum, tvPoint and tvShareRules. The constructor
 * maps eighteen slots, the root plus seventeen views with ids. Its invalidateAll sets bit 2, so
 * the first pass fills the texts even before a Share is set.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.AutoHeightImage;
import com.elvonex.core.beans.Share;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

/**
 * Binding of activity_share; executeBindings pushes the bound Share's coins, invites, points and
 * rules into their text views.
 */
public class ShareActivityBindingImpl extends ShareActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: share, 0x2: invalidateAll
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btShare, 1);
        sViewsWithIds.put(R.id.btShareHistory, 2);
        sViewsWithIds.put(R.id.ivImageFirst, 3);
        sViewsWithIds.put(R.id.ivImageSecond, 4);
        sViewsWithIds.put(R.id.ivQrcode, 5);
        sViewsWithIds.put(R.id.llContainer, 6);
        sViewsWithIds.put(R.id.rvCode, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.tvFirst, 9);
        sViewsWithIds.put(R.id.tvSecond, 10);
        sViewsWithIds.put(R.id.tvCoin, 11);
        sViewsWithIds.put(R.id.tvCopy, 12);
        sViewsWithIds.put(R.id.tvNum, 13);
        sViewsWithIds.put(R.id.tvPoint, 14);
        sViewsWithIds.put(R.id.tvShareRules, 15);
        sViewsWithIds.put(R.id.dividerFirst, 16);
        sViewsWithIds.put(R.id.dividerSecond, 17);
    }

    public ShareActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slot 0 is the root LinearLayout and slots 1 to 17 follow sViewsWithIds; the casts in the
        // next constructor must match the layout's view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ShareActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (AutoHeightImage) bindings[3],
                (AutoHeightImage) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[7],
                (TitleView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
                (View) bindings[16], (View) bindings[17]);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending share bit with 2; both bits lead to the same work in
            // executeBindings, so nothing is lost.
            this.mDirtyFlags = 2L;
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
        // BR.share is 1; any other id, such as BR._all (0), returns false and stores nothing.
        if (BR.share == variableId) {
            setShare((Share) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShare(@Nullable final Share share) {
        this.share = share;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged tells this binding's observers that share changed, and
        // requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.share);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setShare arriving while the texts
            // are set raises a fresh bit and brings another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 covers both bits: after setShare (1) or invalidateAll (2) all four texts are set;
        // with neither bit the views keep their text.
        if ((dirtyFlags & 3L) != 0L) {
            final Share share = this.share;
            // A null Share sets all four views to empty text instead of keeping old values.
            this.tvCoin.setText(share == null ? null : share.getCoin());
            this.tvNum.setText(share == null ? null : share.getNum());
            this.tvPoint.setText(share == null ? null : share.getPoint());
            this.tvShareRules.setText(share == null ? null : share.getRules());
        }
    }
}
