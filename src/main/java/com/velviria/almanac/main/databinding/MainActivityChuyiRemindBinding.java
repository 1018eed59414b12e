/*
 * Gives typed access to the twelve views of main_activity_chuyi_remind: a close image, five
 * TextViews (tvYear, tvLunarYear, tvLunarMonth, tvLunarDay, tvFestival), a RollView, two
 * DrawableTextViews, a Button, and a LinearLayout with a SwitchCompat. The layout is loaded by
 * inflate or handed directly to bind. bind checks the IDs one by one and constructs the binding
 * only when none is missing, so callers can use every field without null checks. Field values are
 * fixed at construction and refer to views inside the root that getRoot returns.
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
import com.velviria.almanac.main.view.RollView;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * View binding for main_activity_chuyi_remind.
 */
public final class MainActivityChuyiRemindBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; a different root class fails at that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final TextView tvLunarMonth;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final RollView rollView;

  @NonNull
  public final DrawableTextView tvWNL;

  @NonNull
  public final DrawableTextView tvQuataTor;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final SwitchCompat swFloat;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private MainActivityChuyiRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvYear,
      @NonNull TextView tvLunarYear,
      @NonNull TextView tvLunarMonth,
      @NonNull TextView tvLunarDay,
      @NonNull TextView tvFestival,
      @NonNull RollView rollView,
      @NonNull DrawableTextView tvWNL,
      @NonNull DrawableTextView tvQuataTor,
      @NonNull Button btnBegin,
      @NonNull LinearLayout llFloat,
      @NonNull SwitchCompat swFloat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvYear = tvYear;
    this.tvLunarYear = tvLunarYear;
    this.tvLunarMonth = tvLunarMonth;
    this.tvLunarDay = tvLunarDay;
    this.tvFestival = tvFestival;
    this.rollView = rollView;
    this.tvWNL = tvWNL;
    this.tvQuataTor = tvQuataTor;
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
  public static MainActivityChuyiRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityChuyiRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root rather than the parent comes back for bind;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.main_activity_chuyi_remind, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityChuyiRemindBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, a layout without btnBegin passes nine
      // lookups, id becomes R.id.btnBegin, and the error names that view.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvLunarYear;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      id = R.id.tvLunarMonth;
      TextView tvLunarMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarMonth == null) {
        break missingId;
      }

      id = R.id.tvLunarDay;
      TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.rollView;
      // The lookup is generic, so the declared type sets the cast; a view with this ID that is not
      // a RollView fails here with ClassCastException.
      RollView rollView = ViewBindings.findChildViewById(rootView, id);
      if (rollView == null) {
        break missingId;
      }

      id = R.id.tvWNL;
      DrawableTextView tvWNL = ViewBindings.findChildViewById(rootView, id);
      if (tvWNL == null) {
        break missingId;
      }

      id = R.id.tvQuataTor;
      DrawableTextView tvQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuataTor == null) {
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

      // Runs only if all twelve views were found, which is what lets every field be non-null.
      return new MainActivityChuyiRemindBinding((ConstraintLayout) rootView, ivClose, tvYear, tvLunarYear, tvLunarMonth, tvLunarDay, tvFestival, rollView, tvWNL, tvQuataTor, btnBegin, llFloat, swFloat);
    }
    // Reached only through a break, so id is always the first missing view and never one that was
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
