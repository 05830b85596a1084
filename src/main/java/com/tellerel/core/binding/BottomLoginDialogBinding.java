/*
 * Holds direct references to the views of the dialog_bottom_login layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout, optionally attaches it
 * to a parent, and hands the root to bind. bind finds each of the eighteen child views by id,
 * stops at the first one that is missing, and otherwise passes them with the root to the private
 * constructor. The result is a fixed holder: every view field is final and set once, and getRoot
 * returns the root ConstraintLayout that bind was given.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellerel.core.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Implements the view-binding contract, so code written against any ViewBinding can reach this
 * dialog's top view through getRoot.
 */
public final class BottomLoginDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout accountLoginPage;
    @NonNull
    public final TextView btLogin;
    /**
     * Filled from R.id.cbloginphone, whose spelling differs from the field name.
     */
    @NonNull
    public final CheckBox cbLoginPhone;
    @NonNull
    public final ConstraintLayout codeLoginPage;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etAccountPassword;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    /**
     * Typed as plain View, so bind applies no cast here and any view class under R.id.indicator is
     * accepted.
     */
    @NonNull
    public final View indicator;
    @NonNull
    public final ImageView ivAccountDel;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivHidePassword;
    /**
     * Filled from R.id.switch_login, whose spelling differs from the field name.
     */
    @NonNull
    public final TextView switchLogin;
    /**
     * Filled from R.id.tv1, and tvHint2 below from R.id.tv2. If the layout drops either id while R
     * still defines it elsewhere, the code still compiles and bind fails at runtime with the
     * missing-view error.
     */
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final AutoLinkTextView tvPact;
    /**
     * Private and reachable only through getRoot. It is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to build an instance. It stores the references without
     * checks and relies on bind's null tests for the non-null guarantee on every field.
     */
    private BottomLoginDialogBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout accountLoginPage, @NonNull final TextView btLogin, @NonNull final CheckBox cbLoginPhone, @NonNull final ConstraintLayout codeLoginPage, @NonNull final EditText etAccount, @NonNull final EditText etAccountPassword, @NonNull final EditText etCode, @NonNull final EditText etPhone, @NonNull final View indicator, @NonNull final ImageView ivAccountDel, @NonNull final ImageView ivClose, @NonNull final ImageView ivDel, @NonNull final ImageView ivHidePassword, @NonNull final TextView switchLogin, @NonNull final TextView tvHint1, @NonNull final TextView tvHint2, @NonNull final TextView tvGetCode, @NonNull final AutoLinkTextView tvPact) {
        this.rootView = rootView;
        this.accountLoginPage = accountLoginPage;
        this.btLogin = btLogin;
        this.cbLoginPhone = cbLoginPhone;
        this.codeLoginPage = codeLoginPage;
        this.etAccount = etAccount;
        this.etAccountPassword = etAccountPassword;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.indicator = indicator;
        this.ivAccountDel = ivAccountDel;
        this.ivClose = ivClose;
        this.ivDel = ivDel;
        this.ivHidePassword = ivHidePassword;
        this.switchLogin = switchLogin;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvGetCode = tvGetCode;
        this.tvPact = tvPact;
    }

    /**
     * rootView must be the top element of dialog_bottom_login, because findViewById searches that
     * view and its descendants. Each result is cast to the field's type, so a view of another
     * class under a matching id throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static BottomLoginDialogBinding bind(@NonNull final View rootView) {
        // Looks up every child view in order; the first missing one is reported by its resource name
        int accountLoginPageView = R.id.accountLoginPage;
        // accountLoginPageView is reused as the id currently being looked up. Each step overwrites
        // it before its lookup, so when a check fails it still holds the failing id. Example: if
        // etCode is absent, the lookups up to etAccountPassword succeed, the variable is set to
        // R.id.etCode, findViewById returns null, and control drops out of the nesting to the
        // throw with that id.
        final ConstraintLayout accountLoginPage = (ConstraintLayout) rootView.findViewById(accountLoginPageView);
        if (accountLoginPage != null) {
            accountLoginPageView = R.id.btLogin;
            final TextView btLogin = (TextView) rootView.findViewById(accountLoginPageView);
            if (btLogin != null) {
                accountLoginPageView = R.id.cbloginphone;
                final CheckBox cbLoginPhone = (CheckBox) rootView.findViewById(accountLoginPageView);
                if (cbLoginPhone != null) {
                    accountLoginPageView = R.id.codeLoginPage;
                    final ConstraintLayout codeLoginPage = (ConstraintLayout) rootView.findViewById(accountLoginPageView);
                    if (codeLoginPage != null) {
                        accountLoginPageView = R.id.etAccount;
                        final EditText etAccount = (EditText) rootView.findViewById(accountLoginPageView);
                        if (etAccount != null) {
                            accountLoginPageView = R.id.etAccountPassword;
                            final EditText etAccountPassword = (EditText) rootView.findViewById(accountLoginPageView);
                            if (etAccountPassword != null) {
                                accountLoginPageView = R.id.etCode;
                                final EditText etCode = (EditText) rootView.findViewById(accountLoginPageView);
                                if (etCode != null) {
                                    accountLoginPageView = R.id.etPhone;
                                    final EditText etPhone = (EditText) rootView.findViewById(accountLoginPageView);
                                    if (etPhone != null) {
                                        accountLoginPageView = R.id.indicator;
                                        final View indicator = rootView.findViewById(accountLoginPageView);
                                        if (indicator != null) {
                                            accountLoginPageView = R.id.ivAccountDel;
                                            final ImageView ivAccountDel = (ImageView) rootView.findViewById(accountLoginPageView);
                                            if (ivAccountDel != null) {
                                                accountLoginPageView = R.id.ivClose;
                                                final ImageView ivClose = (ImageView) rootView.findViewById(accountLoginPageView);
                                                if (ivClose != null) {
                                                    accountLoginPageView = R.id.ivDel;
                                                    final ImageView ivDel = (ImageView) rootView.findViewById(accountLoginPageView);
                                                    if (ivDel != null) {
                                                        accountLoginPageView = R.id.ivHidePassword;
                                                        final ImageView ivHidePassword = (ImageView) rootView.findViewById(accountLoginPageView);
                                                        if (ivHidePassword != null) {
                                                            accountLoginPageView = R.id.switch_login;
                                                            final TextView switchLogin = (TextView) rootView.findViewById(accountLoginPageView);
                                                            if (switchLogin != null) {
                                                                accountLoginPageView = R.id.tv1;
                                                                final TextView tvHint1 = (TextView) rootView.findViewById(accountLoginPageView);
                                                                if (tvHint1 != null) {
                                                                    accountLoginPageView = R.id.tv2;
                                                                    final TextView tvHint2 = (TextView) rootView.findViewById(accountLoginPageView);
                                                                    if (tvHint2 != null) {
                                                                        accountLoginPageView = R.id.tvGetCode;
                                                                        final TextView tvGetCode = (TextView) rootView.findViewById(accountLoginPageView);
                                                                        if (tvGetCode != null) {
                                                                            accountLoginPageView = R.id.tvPact;
                                                                            final AutoLinkTextView tvPact = (AutoLinkTextView) rootView.findViewById(accountLoginPageView);
                                                                            if (tvPact != null) {
                                                                                // Reached only when all eighteen lookups returned a
                                                                                // view. The cast of rootView requires the layout's
                                                                                // top element to be a ConstraintLayout.
                                                                                return new BottomLoginDialogBinding((ConstraintLayout) rootView,
                                                                                        accountLoginPage, btLogin, cbLoginPhone, codeLoginPage, etAccount,
                                                                                        etAccountPassword, etCode, etPhone, indicator, ivAccountDel,
                                                                                        ivClose, ivDel, ivHidePassword, switchLogin, tvHint1,
                                                                                        tvHint2, tvGetCode, tvPact);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form, so in the example above the name
        // ends in id/etCode. It throws Resources.NotFoundException if the id has no name in these
        // resources.
        final String id = rootView.getResources().getResourceName(accountLoginPageView);
        // An unchecked exception, so callers need no try block. The message names only the first
        // missing view, even when later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no LayoutParams and the view
     * is left detached.
     */
    @NonNull
    public static BottomLoginDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomLoginDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to parent from the
        // root's layout attributes, while attaching stays under this method's control.
        final View view = inflater.inflate(R.layout.dialog_bottom_login, parent, false);
        if (attachToParent) {
            // Adding the view here, instead of inflating with attach set to true, keeps the
            // inflated root as the value given to bind, because inflate with attach true returns
            // the parent. attachToParent may be true only with a non-null parent, since addView is
            // called on it.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
