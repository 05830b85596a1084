/*
 * Gives typed access to every view of the activity_game_detail2 layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks each required view up by id in a fixed order. If every lookup succeeds, bind passes the
 * views to the private constructor, which stores them in final fields. If any lookup comes back
 * null, bind throws at once and names the missing id. A finished binding therefore never holds a
 * null view, and the fields do not change after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.tellerel.core.uis.AnimDownloadProgressButton;

import per.wsj.library.AndRatingBar;

public final class ActivityGameDetail2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers see the root as the
   * CoordinatorLayout type that bind cast it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bq;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ConstraintLayout conLiBao;

  @NonNull
  public final ConstraintLayout conQuan;

  @NonNull
  public final ConstraintLayout conQun;

  /**
   * A custom download button from the app's uis package, stored like any other view. This binding
   * only holds it and does no setup.
   */
  @NonNull
  public final AnimDownloadProgressButton download;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final ImageView imgGift;

  /**
   * Despite its img prefix, this view is looked up and typed as a TextView, not an ImageView.
   */
  @NonNull
  public final TextView imgPingfen;

  @NonNull
  public final ImageView imgQuan;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView qunTips;

  @NonNull
  public final AndRatingBar rbStar;

  @NonNull
  public final ImageView rlBg;

  @NonNull
  public final TextView shequ;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ImageView titleMore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topbg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMES;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvQuanDetail;

  @NonNull
  public final TextView tvQuanTips;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvZhekou;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null. The argument order must match the call in bind exactly, because
   * most parameters share a type and a swap would still compile.
   */
  private ActivityGameDetail2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bq, @NonNull LinearLayout close,
      @NonNull ImageView closeImg, @NonNull ConstraintLayout conLiBao,
      @NonNull ConstraintLayout conQuan, @NonNull ConstraintLayout conQun,
      @NonNull AnimDownloadProgressButton download, @NonNull Guideline guideline,
      @NonNull ImageView imgGameIcon, @NonNull ImageView imgGift, @NonNull TextView imgPingfen,
      @NonNull ImageView imgQuan, @NonNull TextView newsTitle, @NonNull TextView qunTips,
      @NonNull AndRatingBar rbStar, @NonNull ImageView rlBg, @NonNull TextView shequ,
      @NonNull TabLayout tab, @NonNull ImageView titleMore, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topbg, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvGameName, @NonNull TextView tvGiftNum, @NonNull TextView tvJoin,
      @NonNull TextView tvMES, @NonNull TextView tvName, @NonNull TextView tvPaiming,
      @NonNull TextView tvPinglun, @NonNull TextView tvQuanDetail, @NonNull TextView tvQuanTips,
      @NonNull TextView tvShoucang, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTui, @NonNull TextView tvZhekou, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bq = bq;
    this.close = close;
    this.closeImg = closeImg;
    this.conLiBao = conLiBao;
    this.conQuan = conQuan;
    this.conQun = conQun;
    this.download = download;
    this.guideline = guideline;
    this.imgGameIcon = imgGameIcon;
    this.imgGift = imgGift;
    this.imgPingfen = imgPingfen;
    this.imgQuan = imgQuan;
    this.newsTitle = newsTitle;
    this.qunTips = qunTips;
    this.rbStar = rbStar;
    this.rlBg = rlBg;
    this.shequ = shequ;
    this.tab = tab;
    this.titleMore = titleMore;
    this.toolbar = toolbar;
    this.topbg = topbg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGameName = tvGameName;
    this.tvGiftNum = tvGiftNum;
    this.tvJoin = tvJoin;
    this.tvMES = tvMES;
    this.tvName = tvName;
    this.tvPaiming = tvPaiming;
    this.tvPinglun = tvPinglun;
    this.tvQuanDetail = tvQuanDetail;
    this.tvQuanTips = tvQuanTips;
    this.tvShoucang = tvShoucang;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTui = tvTui;
    this.tvZhekou = tvZhekou;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root that bind received. Callers pass it to setContentView or attach it to a
   * parent themselves when they used the non-attaching inflate overloads.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asks to attach. Passing parent
    // still lets the inflater build layout params suited to it, and attachment happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_game_detail2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view raises its exception only after the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a view counts as found wherever it
   * sits in the tree. The root itself must be a CoordinatorLayout, or the cast at the end fails
   * with a ClassCastException.
   */
  @NonNull
  public static ActivityGameDetail2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, so control reaches the exception below
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        // Lookups stop at the first null. For example, if appbar is found but bq is missing, id is
        // left at R.id.bq, the message names bq, and the later ids are never checked.
        break missingId;
      }

      id = R.id.bq;
      LinearLayout bq = rootView.findViewById(id);
      if (bq == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.conLiBao;
      ConstraintLayout conLiBao = rootView.findViewById(id);
      if (conLiBao == null) {
        break missingId;
      }

      id = R.id.conQuan;
      ConstraintLayout conQuan = rootView.findViewById(id);
      if (conQuan == null) {
        break missingId;
      }

      id = R.id.conQun;
      ConstraintLayout conQun = rootView.findViewById(id);
      if (conQun == null) {
        break missingId;
      }

      id = R.id.download;
      AnimDownloadProgressButton download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a ConstraintLayout positioning helper, but it is still a view with an id,
      // so it is required like the others.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_gameIcon;
      ImageView imgGameIcon = rootView.findViewById(id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_pingfen;
      TextView imgPingfen = rootView.findViewById(id);
      if (imgPingfen == null) {
        break missingId;
      }

      id = R.id.img_quan;
      ImageView imgQuan = rootView.findViewById(id);
      if (imgQuan == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.qunTips;
      TextView qunTips = rootView.findViewById(id);
      if (qunTips == null) {
        break missingId;
      }

      id = R.id.rbStar;
      // The rating bar type comes from an external library. The lookup treats it like any other
      // view, so a layout that uses a different type for this id would fail at the assignment.
      AndRatingBar rbStar = rootView.findViewById(id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.rlBg;
      ImageView rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.shequ;
      TextView shequ = rootView.findViewById(id);
      if (shequ == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleMore;
      ImageView titleMore = rootView.findViewById(id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topbg;
      ConstraintLayout topbg = rootView.findViewById(id);
      if (topbg == null) {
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

      id = R.id.tv_gameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvMES;
      TextView tvMES = rootView.findViewById(id);
      if (tvMES == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = rootView.findViewById(id);
      if (tvPaiming == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_quan_detail;
      TextView tvQuanDetail = rootView.findViewById(id);
      if (tvQuanDetail == null) {
        break missingId;
      }

      id = R.id.tv_quan_tips;
      TextView tvQuanTips = rootView.findViewById(id);
      if (tvQuanTips == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = rootView.findViewById(id);
      if (tvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tui;
      TextView tvTui = rootView.findViewById(id);
      if (tvTui == null) {
        break missingId;
      }

      id = R.id.tv_zhekou;
      TextView tvZhekou = rootView.findViewById(id);
      if (tvZhekou == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the last lookup, so reaching it without a break means every one of the forty views
      // exists.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The argument order mirrors the constructor's
      // parameter list.
      return new ActivityGameDetail2Binding((CoordinatorLayout) rootView, appbar, bq, close,
          closeImg, conLiBao, conQuan, conQun, download, guideline, imgGameIcon, imgGift, imgPingfen,
          imgQuan, newsTitle, qunTips, rbStar, rlBg, shequ, tab, titleMore, toolbar, topbg, tv1, tv2,
          tvGameName, tvGiftNum, tvJoin, tvMES, tvName, tvPaiming, tvPinglun, tvQuanDetail,
          tvQuanTips, tvShoucang, tvTip, tvTitle, tvTui, tvZhekou, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a descriptive message is raised instead of a null field, so the
    // missing view shows up where binding happens rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
