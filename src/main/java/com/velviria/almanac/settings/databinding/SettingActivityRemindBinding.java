/*
 * Binds the views of the setting_activity_remind layout to typed fields, so callers reach each
 * child without looking it up again. The inflate overloads build the view tree unattached, add it
 * to the parent only when asked, and then pass the root to bind. bind looks up every required
 * child by its ID in a fixed order. If all are found, it builds the instance through the private
 * constructor; at the first missing ID it stops and throws a NullPointerException that names that
 * ID's resource. An instance holds only these view references, and getRoot returns the top
 * ConstraintLayout.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * Holds one final reference per view of the layout. Every reference is non-null once an instance
 * exists, because bind checks each lookup before it calls the constructor.
 */
public final class SettingActivityRemindBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  /**
   * The five cl fields are ConstraintLayout children, each found by its own ID below the root.
   * They are distinct from rootView, even though the type is the same.
   */
  @NonNull
  public final ConstraintLayout clCalendarRemind;

  @NonNull
  public final ConstraintLayout clChuYiRemind;

  @NonNull
  public final ConstraintLayout clDialogRemind;

  @NonNull
  public final ConstraintLayout clWeekQuataTorRemind;

  @NonNull
  public final ConstraintLayout clQuataTorRemind;

  @NonNull
  public final ImageView ivCalendarDrop;

  @NonNull
  public final ImageView ivQiFuDrop;

  @NonNull
  public final ImageView ivQuataTorDrop;

  /**
   * The six SwitchCompat fields are only held here; reading or changing their checked state is
   * left to whoever uses this binding.
   */
  @NonNull
  public final SwitchCompat swChuYi;

  @NonNull
  public final SwitchCompat swDayQuataTor;

  @NonNull
  public final SwitchCompat swDialogQuataTor;

  @NonNull
  public final SwitchCompat swOpenNotify;

  @NonNull
  public final SwitchCompat swSpecialDay;

  @NonNull
  public final SwitchCompat swWeekQuataTor;

  @NonNull
  public final TextView tvCalendarRemind;

  /**
   * DrawableTextView fields are looked up and stored exactly like the plain TextView fields; the
   * lookup casts the found view to this type.
   */
  @NonNull
  public final DrawableTextView tvChuYi;

  @NonNull
  public final TextView tvChuYiDemo;

  @NonNull
  public final DrawableTextView tvDayQuataTor;

  @NonNull
  public final TextView tvDayQuataTorDemo;

  @NonNull
  public final DrawableTextView tvDialogSetting;

  @NonNull
  public final TextView tvPreviewDialog;

  @NonNull
  public final TextView tvQiFuRemind;

  @NonNull
  public final TextView tvReceiveRemind;

  @NonNull
  public final DrawableTextView tvSpecialDay;

  @NonNull
  public final TextView tvSpecialDayDemo;

  @NonNull
  public final DrawableTextView tvWeekQuataTor;

  @NonNull
  public final TextView tvWeekQuataTorDemo;

  @NonNull
  public final TextView tvQuataTorRemind;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * only stores references and performs no lookups.
   */
  private SettingActivityRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull ConstraintLayout clCalendarRemind,
      @NonNull ConstraintLayout clChuYiRemind, @NonNull ConstraintLayout clDialogRemind,
      @NonNull ConstraintLayout clWeekQuataTorRemind, @NonNull ConstraintLayout clQuataTorRemind,
      @NonNull ImageView ivCalendarDrop, @NonNull ImageView ivQiFuDrop,
      @NonNull ImageView ivQuataTorDrop, @NonNull SwitchCompat swChuYi,
      @NonNull SwitchCompat swDayQuataTor, @NonNull SwitchCompat swDialogQuataTor,
      @NonNull SwitchCompat swOpenNotify, @NonNull SwitchCompat swSpecialDay,
      @NonNull SwitchCompat swWeekQuataTor, @NonNull TextView tvCalendarRemind,
      @NonNull DrawableTextView tvChuYi, @NonNull TextView tvChuYiDemo,
      @NonNull DrawableTextView tvDayQuataTor, @NonNull TextView tvDayQuataTorDemo,
      @NonNull DrawableTextView tvDialogSetting, @NonNull TextView tvPreviewDialog,
      @NonNull TextView tvQiFuRemind, @NonNull TextView tvReceiveRemind,
      @NonNull DrawableTextView tvSpecialDay, @NonNull TextView tvSpecialDayDemo,
      @NonNull DrawableTextView tvWeekQuataTor, @NonNull TextView tvWeekQuataTorDemo,
      @NonNull TextView tvQuataTorRemind) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.clCalendarRemind = clCalendarRemind;
    this.clChuYiRemind = clChuYiRemind;
    this.clDialogRemind = clDialogRemind;
    this.clWeekQuataTorRemind = clWeekQuataTorRemind;
    this.clQuataTorRemind = clQuataTorRemind;
    this.ivCalendarDrop = ivCalendarDrop;
    this.ivQiFuDrop = ivQiFuDrop;
    this.ivQuataTorDrop = ivQuataTorDrop;
    this.swChuYi = swChuYi;
    this.swDayQuataTor = swDayQuataTor;
    this.swDialogQuataTor = swDialogQuataTor;
    this.swOpenNotify = swOpenNotify;
    this.swSpecialDay = swSpecialDay;
    this.swWeekQuataTor = swWeekQuataTor;
    this.tvCalendarRemind = tvCalendarRemind;
    this.tvChuYi = tvChuYi;
    this.tvChuYiDemo = tvChuYiDemo;
    this.tvDayQuataTor = tvDayQuataTor;
    this.tvDayQuataTorDemo = tvDayQuataTorDemo;
    this.tvDialogSetting = tvDialogSetting;
    this.tvPreviewDialog = tvPreviewDialog;
    this.tvQiFuRemind = tvQiFuRemind;
    this.tvReceiveRemind = tvReceiveRemind;
    this.tvSpecialDay = tvSpecialDay;
    this.tvSpecialDayDemo = tvSpecialDayDemo;
    this.tvWeekQuataTor = tvWeekQuataTor;
    this.tvWeekQuataTorDemo = tvWeekQuataTorDemo;
    this.tvQuataTorRemind = tvQuataTorRemind;
  }

  /**
   * Returns the same view that was passed to bind, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater gets null and builds no parent-derived layout params
   * for the root.
   */
  @NonNull
  public static SettingActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Passing
    // false keeps the inflater from attaching the view, so attaching happens at most once, in the
    // step below.
    View root = inflater.inflate(R.layout.setting_activity_remind, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable; for example,
    // inflate(inflater, null, true) throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception comes after the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById. rootView must be the layout's
   * ConstraintLayout root, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static SettingActivityRemindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several views are missing. If both
      // actionbar and swChuYi were absent, only actionbar would be named, because the break
      // happens at the first failure.
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.clCalendarRemind;
      ConstraintLayout clCalendarRemind = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarRemind == null) {
        break missingId;
      }

      id = R.id.clChuYiRemind;
      ConstraintLayout clChuYiRemind = ViewBindings.findChildViewById(rootView, id);
      if (clChuYiRemind == null) {
        break missingId;
      }

      id = R.id.clDialogRemind;
      ConstraintLayout clDialogRemind = ViewBindings.findChildViewById(rootView, id);
      if (clDialogRemind == null) {
        break missingId;
      }

      id = R.id.clWeekQuataTorRemind;
      ConstraintLayout clWeekQuataTorRemind = ViewBindings.findChildViewById(rootView, id);
      if (clWeekQuataTorRemind == null) {
        break missingId;
      }

      id = R.id.clQuataTorRemind;
      ConstraintLayout clQuataTorRemind = ViewBindings.findChildViewById(rootView, id);
      if (clQuataTorRemind == null) {
        break missingId;
      }

      id = R.id.ivCalendarDrop;
      ImageView ivCalendarDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarDrop == null) {
        break missingId;
      }

      id = R.id.ivQiFuDrop;
      ImageView ivQiFuDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivQiFuDrop == null) {
        break missingId;
      }

      id = R.id.ivQuataTorDrop;
      ImageView ivQuataTorDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivQuataTorDrop == null) {
        break missingId;
      }

      id = R.id.swChuYi;
      SwitchCompat swChuYi = ViewBindings.findChildViewById(rootView, id);
      if (swChuYi == null) {
        break missingId;
      }

      id = R.id.swDayQuataTor;
      SwitchCompat swDayQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (swDayQuataTor == null) {
        break missingId;
      }

      id = R.id.swDialogQuataTor;
      SwitchCompat swDialogQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (swDialogQuataTor == null) {
        break missingId;
      }

      id = R.id.swOpenNotify;
      SwitchCompat swOpenNotify = ViewBindings.findChildViewById(rootView, id);
      if (swOpenNotify == null) {
        break missingId;
      }

      id = R.id.swSpecialDay;
      SwitchCompat swSpecialDay = ViewBindings.findChildViewById(rootView, id);
      if (swSpecialDay == null) {
        break missingId;
      }

      id = R.id.swWeekQuataTor;
      SwitchCompat swWeekQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (swWeekQuataTor == null) {
        break missingId;
      }

      id = R.id.tvCalendarRemind;
      TextView tvCalendarRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarRemind == null) {
        break missingId;
      }

      id = R.id.tvChuYi;
      DrawableTextView tvChuYi = ViewBindings.findChildViewById(rootView, id);
      if (tvChuYi == null) {
        break missingId;
      }

      id = R.id.tvChuYiDemo;
      TextView tvChuYiDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvChuYiDemo == null) {
        break missingId;
      }

      id = R.id.tvDayQuataTor;
      DrawableTextView tvDayQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (tvDayQuataTor == null) {
        break missingId;
      }

      id = R.id.tvDayQuataTorDemo;
      TextView tvDayQuataTorDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayQuataTorDemo == null) {
        break missingId;
      }

      id = R.id.tvDialogSetting;
      DrawableTextView tvDialogSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSetting == null) {
        break missingId;
      }

      id = R.id.tvPreviewDialog;
      TextView tvPreviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDialog == null) {
        break missingId;
      }

      id = R.id.tvQiFuRemind;
      TextView tvQiFuRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvQiFuRemind == null) {
        break missingId;
      }

      id = R.id.tvReceiveRemind;
      TextView tvReceiveRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRemind == null) {
        break missingId;
      }

      id = R.id.tvSpecialDay;
      DrawableTextView tvSpecialDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDay == null) {
        break missingId;
      }

      id = R.id.tvSpecialDayDemo;
      TextView tvSpecialDayDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDayDemo == null) {
        break missingId;
      }

      id = R.id.tvWeekQuataTor;
      DrawableTextView tvWeekQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekQuataTor == null) {
        break missingId;
      }

      id = R.id.tvWeekQuataTorDemo;
      TextView tvWeekQuataTorDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekQuataTorDemo == null) {
        break missingId;
      }

      id = R.id.tvQuataTorRemind;
      TextView tvQuataTorRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvQuataTorRemind == null) {
        break missingId;
      }

      // Reached only after all 29 lookups have found a view. Each lookup's generic return is cast
      // to the declared local type, so a view of the wrong class under a right ID fails at its
      // assignment, not here.
      return new SettingActivityRemindBinding((ConstraintLayout) rootView, actionbar,
          clCalendarRemind, clChuYiRemind, clDialogRemind, clWeekQuataTorRemind, clQuataTorRemind,
          ivCalendarDrop, ivQiFuDrop, ivQuataTorDrop, swChuYi, swDayQuataTor, swDialogQuataTor,
          swOpenNotify, swSpecialDay, swWeekQuataTor, tvCalendarRemind, tvChuYi, tvChuYiDemo,
          tvDayQuataTor, tvDayQuataTorDemo, tvDialogSetting, tvPreviewDialog, tvQiFuRemind,
          tvReceiveRemind, tvSpecialDay, tvSpecialDayDemo, tvWeekQuataTor, tvWeekQuataTorDemo,
          tvQuataTorRemind);
    }
    // Reached only through a break. At that point, id still holds the ID of the view just found
    // missing, so getResourceName yields that entry's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
