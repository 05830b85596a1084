/*
 * Gives typed access to the views of the activity_new_phonelogin layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and hands its root to bind. bind looks up
 * twenty-one required views by id in a fixed order and passes them to the private constructor,
 * which stores them in final fields. If any view is missing, bind throws and names the first
 * missing id, so a finished binding never holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityNewPhoneloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLoginPage;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final CheckBox cbloginphone;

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
   * Typed as a plain View, so any view class under this id satisfies the lookup. Only View methods
   * are available without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivAccountDel;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivHidePassword;

  /**
   * A RoundedImageView from an external library. The lookup fails if the layout puts another type
   * under this id.
   */
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView leftReturn;

  @NonNull
  public final TextView remark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGetCode;

  /**
   * An AutoLinkTextView from an external library. Link detection and click handling, if any, are
   * left to whoever uses the field.
   */
  @NonNull
  public final AutoLinkTextView tvPact;

  /**
   * Only bind calls this, after checking each view for null. Parameter and argument order must
   * stay in step, because many parameters share the same type.
   */
  private ActivityNewPhoneloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountLoginPage, @NonNull TextView btLogin,
      @NonNull CheckBox cbloginphone, @NonNull ConstraintLayout codeLoginPage,
      @NonNull EditText etAccount, @NonNull EditText etAccountPassword, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull View indicator, @NonNull ImageView ivAccountDel,
      @NonNull ImageView ivDel, @NonNull ImageView ivHidePassword, @NonNull RoundedImageView ivLogo,
      @NonNull ImageView leftReturn, @NonNull TextView remark, @NonNull Toolbar toolbar,
      @NonNull TextView topTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvGetCode, @NonNull AutoLinkTextView tvPact) {
    this.rootView = rootView;
    this.accountLoginPage = accountLoginPage;
    this.btLogin = btLogin;
    this.cbloginphone = cbloginphone;
    this.codeLoginPage = codeLoginPage;
    this.etAccount = etAccount;
    this.etAccountPassword = etAccountPassword;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.indicator = indicator;
    this.ivAccountDel = ivAccountDel;
    this.ivDel = ivDel;
    this.ivHidePassword = ivHidePassword;
    this.ivLogo = ivLogo;
    this.leftReturn = leftReturn;
    this.remark = remark;
    this.toolbar = toolbar;
    this.topTitle = topTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGetCode = tvGetCode;
    this.tvPact = tvPact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneloginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only gives the inflater a source for
    // layout params, and attachment happens below if requested.
    View root = inflater.inflate(R.layout.activity_new_phonelogin, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast to succeed. findViewById also matches
   * the root view itself, not only its children.
   */
  @NonNull
  public static ActivityNewPhoneloginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and drops to the throw below, with id set to the
    // last lookup attempted.
    missingId: {
      id = R.id.accountLoginPage;
      ConstraintLayout accountLoginPage = rootView.findViewById(id);
      if (accountLoginPage == null) {
        // Only the first missing view is reported. For example, if accountLoginPage and btLogin
        // exist but cbloginphone does not, the message names cbloginphone and the remaining ids go
        // unchecked.
        break missingId;
      }

      id = R.id.btLogin;
      TextView btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cbloginphone;
      CheckBox cbloginphone = rootView.findViewById(id);
      if (cbloginphone == null) {
        break missingId;
      }

      id = R.id.codeLoginPage;
      ConstraintLayout codeLoginPage = rootView.findViewById(id);
      if (codeLoginPage == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etAccountPassword;
      EditText etAccountPassword = rootView.findViewById(id);
      if (etAccountPassword == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAccountDel;
      ImageView ivAccountDel = rootView.findViewById(id);
      if (ivAccountDel == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivHidePassword;
      ImageView ivHidePassword = rootView.findViewById(id);
      if (ivHidePassword == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.leftReturn;
      ImageView leftReturn = rootView.findViewById(id);
      if (leftReturn == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPact;
      // The last lookup, so getting past this check means all twenty-one views were found.
      AutoLinkTextView tvPact = rootView.findViewById(id);
      if (tvPact == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameters one for one.
      return new ActivityNewPhoneloginBinding((ConstraintLayout) rootView, accountLoginPage,
          btLogin, cbloginphone, codeLoginPage, etAccount, etAccountPassword, etCode, etPhone,
          indicator, ivAccountDel, ivDel, ivHidePassword, ivLogo, leftReturn, remark, toolbar,
          topTitle, tv1, tv2, tvGetCode, tvPact);
    }
    // getResourceName gives the full package:type/entry name of the failed id. It needs id to
    // still hold the value set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
