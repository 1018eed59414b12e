/*
 * Holds the twelve views of main_activity_jieqi_remind: a close image, a CornerImageView, six
 * TextViews (tvMonth, tvDay, tvWeek, tvLunarYear, tvFestival, tvSave), a DrawableTextView, a
 * Button, and a LinearLayout with a SwitchCompat. Unlike the chuyi and festival bindings, it has
 * no RollView, and tvSave is a plain TextView where those bindings have a second DrawableTextView.
 * The layout reaches bind either through inflate or directly. bind resolves each ID in field order
 * and returns the binding only when none is missing.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.velviria.almanac.widget.DrawableTextView;

/**
 * View binding for main_activity_jieqi_remind.
 */
public final class MainActivityJieqiRemindBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout; a different root class
   * fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as the project's CornerImageView, so a plain ImageView with this ID fails with
   * ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final CornerImageView ivImg;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final DrawableTextView tvWNL;

  /**
   * Declared as TextView, so any TextView subclass with this ID passes the lookup.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final SwitchCompat swFloat;

  /**
   * Private, so instances come only from bind once all twelve views are found.
   */
  private MainActivityJieqiRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull CornerImageView ivImg,
      @NonNull TextView tvMonth,
      @NonNull TextView tvDay,
      @NonNull TextView tvWeek,
      @NonNull TextView tvLunarYear,
      @NonNull TextView tvFestival,
      @NonNull DrawableTextView tvWNL,
      @NonNull TextView tvSave,
      @NonNull Button btnBegin,
      @NonNull LinearLayout llFloat,
      @NonNull SwitchCompat swFloat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvMonth = tvMonth;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
    this.tvLunarYear = tvLunarYear;
    this.tvFestival = tvFestival;
    this.tvWNL = tvWNL;
    this.tvSave = tvSave;
    this.btnBegin = btnBegin;
    this.llFloat = llFloat;
    this.swFloat = swFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityJieqiRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityJieqiRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root that bind needs; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.main_activity_jieqi_remind, parent, false);
    // Attaching requires a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityJieqiRemindBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, a layout without
      // tvWeek passes four lookups, and the error names tvWeek.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      CornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvLunarYear;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvWNL;
      DrawableTextView tvWNL = ViewBindings.findChildViewById(rootView, id);
      if (tvWNL == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.swFloat;
      SwitchCompat swFloat = ViewBindings.findChildViewById(rootView, id);
      if (swFloat == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the binding is null.
      return new MainActivityJieqiRemindBinding((ConstraintLayout) rootView, ivClose, ivImg, tvMonth, tvDay, tvWeek, tvLunarYear, tvFestival, tvWNL, tvSave, btnBegin, llFloat, swFloat);
    }
    // Reached only through a break; the resource name in package:id/entry form makes the message
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
