/*
 * Binds the remind layout to thirty-three typed view references: a button, a switch, several image
 * views, two dividers, a StatusBarHeightView and a long run of text views, all public final fields
 * next to a private root. inflate creates the view tree and passes its root to bind, and bind can
 * also be called directly on a tree inflated elsewhere. bind finds thirty-two of the views among
 * the root's descendants in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The remaining view, clContent, is the root itself, so a binding
 * is either complete or not created at all.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.velviria.almanac.widget.CornerImageView;
import com.velviria.almanac.widget.DashLineView;
import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fastlist.view.StatusBarHeightView;

/**
 * Holds no state besides references set once in the constructor. It does not listen to or update
 * the views, so text, visibility and click handling belong to whatever code owns the binding.
 */
public final class MainActivityRemindBinding implements ViewBinding {
  /**
   * The same object as clContent, since bind passes the cast root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed only as View, so callers can change its visibility or layout but get no
   * subclass-specific methods without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final DashLineView divider2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CornerImageView ivImg;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final StatusBarHeightView statusView;

  /**
   * Its checked state lives in the view itself; the binding keeps no copy of it.
   */
  @NonNull
  public final SwitchCompat swFloat;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChongSha;

  @NonNull
  public final TextView tvChongShaLabel;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFangWei;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiLabel;

  @NonNull
  public final TextView tvJiShi;

  @NonNull
  public final TextView tvJiWei;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvLuckyLabel;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvWNL, tvWeek and tvQuataTor are DrawableTextView rather than TextView, so the layout must
   * declare that class for these ids or bind fails on the cast.
   */
  @NonNull
  public final DrawableTextView tvWNL;

  @NonNull
  public final DrawableTextView tvWeek;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiLabel;

  @NonNull
  public final DrawableTextView tvQuataTor;

  /**
   * Arguments are stored purely by position, and eighteen parameters are declared as TextView.
   * Swapping two of them in the call at the end of bind still compiles but wires the wrong views
   * to the fields.
   */
  private MainActivityRemindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBegin,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clContent,
      @NonNull View divider1, @NonNull DashLineView divider2, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivIcon, @NonNull CornerImageView ivImg,
      @NonNull LinearLayout llFloat, @NonNull StatusBarHeightView statusView,
      @NonNull SwitchCompat swFloat, @NonNull TextView tvAppName, @NonNull TextView tvChongSha,
      @NonNull TextView tvChongShaLabel, @NonNull TextView tvDay, @NonNull TextView tvFangWei,
      @NonNull TextView tvJi, @NonNull TextView tvJiLabel, @NonNull TextView tvJiShi,
      @NonNull TextView tvJiWei, @NonNull TextView tvLucky, @NonNull TextView tvLuckyLabel,
      @NonNull TextView tvLunarDate, @NonNull TextView tvLunarYear, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull DrawableTextView tvWNL, @NonNull DrawableTextView tvWeek,
      @NonNull TextView tvYearMonth, @NonNull TextView tvYi, @NonNull TextView tvYiLabel,
      @NonNull DrawableTextView tvQuataTor) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.clCenter = clCenter;
    this.clContent = clContent;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.llFloat = llFloat;
    this.statusView = statusView;
    this.swFloat = swFloat;
    this.tvAppName = tvAppName;
    this.tvChongSha = tvChongSha;
    this.tvChongShaLabel = tvChongShaLabel;
    this.tvDay = tvDay;
    this.tvFangWei = tvFangWei;
    this.tvJi = tvJi;
    this.tvJiLabel = tvJiLabel;
    this.tvJiShi = tvJiShi;
    this.tvJiWei = tvJiWei;
    this.tvLucky = tvLucky;
    this.tvLuckyLabel = tvLuckyLabel;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarYear = tvLunarYear;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWNL = tvWNL;
    this.tvWeek = tvWeek;
    this.tvYearMonth = tvYearMonth;
    this.tvYi = tvYi;
    this.tvYiLabel = tvYiLabel;
    this.tvQuataTor = tvQuataTor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. A given parent only supplies
    // layout params until the manual addView below.
    View root = inflater.inflate(R.layout.main_activity_remind, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup, so after any break it names the view that was not
      // found. The thirty-two lookups run in the order written here.
      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      // clContent is not looked up: the root is cast and reused, so it can never trigger the
      // missing-view error and no id is stored for it. The cast throws ClassCastException when the
      // root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.divider1;
      // findChildViewById is generic, so the local's declared type decides the cast. Here that
      // type is plain View, which any view carrying this id satisfies.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      // If the view under divider2 is not a DashLineView, this assignment throws
      // ClassCastException, not the NullPointerException used for absent views.
      DashLineView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivImg;
      CornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.statusView;
      // A custom StatusBarHeightView found like any other child; if the layout declares another
      // class for statusView, the same cast failure applies.
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swFloat;
      SwitchCompat swFloat = ViewBindings.findChildViewById(rootView, id);
      if (swFloat == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvChongSha;
      TextView tvChongSha = ViewBindings.findChildViewById(rootView, id);
      if (tvChongSha == null) {
        break missingId;
      }

      id = R.id.tvChongShaLabel;
      TextView tvChongShaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChongShaLabel == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvFangWei;
      TextView tvFangWei = ViewBindings.findChildViewById(rootView, id);
      if (tvFangWei == null) {
        break missingId;
      }

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvJiLabel;
      TextView tvJiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJiLabel == null) {
        break missingId;
      }

      id = R.id.tvJiShi;
      TextView tvJiShi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShi == null) {
        break missingId;
      }

      id = R.id.tvJiWei;
      TextView tvJiWei = ViewBindings.findChildViewById(rootView, id);
      if (tvJiWei == null) {
        break missingId;
      }

      id = R.id.tvLucky;
      TextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
        break missingId;
      }

      id = R.id.tvLuckyLabel;
      TextView tvLuckyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyLabel == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvLunarYear;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWNL;
      DrawableTextView tvWNL = ViewBindings.findChildViewById(rootView, id);
      if (tvWNL == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      DrawableTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tvYiLabel;
      TextView tvYiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYiLabel == null) {
        break missingId;
      }

      // Only the first missing view in this order is reported. For example, with tvYi and
      // tvQuataTor both absent, the loop breaks at tvYi and the message names tvYi.
      id = R.id.tvQuataTor;
      DrawableTextView tvQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuataTor == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clContent. The remaining arguments
      // must follow the constructor's parameter order exactly.
      return new MainActivityRemindBinding((ConstraintLayout) rootView, btnBegin, clCenter,
          clContent, divider1, divider2, ivBg, ivClose, ivIcon, ivImg, llFloat, statusView, swFloat,
          tvAppName, tvChongSha, tvChongShaLabel, tvDay, tvFangWei, tvJi, tvJiLabel, tvJiShi,
          tvJiWei, tvLucky, tvLuckyLabel, tvLunarDate, tvLunarYear, tvTime, tvTitle, tvWNL, tvWeek,
          tvYearMonth, tvYi, tvYiLabel, tvQuataTor);
    }
    // Reached only by a break, so id holds the failed lookup's id. getResourceName turns it into a
    // readable name such as package:id/tvQuataTor for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
