/*
 * Gives typed access to fifteen views of alc_layout_weth_4x2: ten TextViews, three ImageViews, a
 * LinearLayout and a FrameLayout, all under a FrameLayout root. Control runs from either inflate
 * overload to bind, which finds every view by id and only then calls the private constructor.
 * Callers set text and images through the public final fields. The binding keeps no other state
 * and never looks views up again after construction.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_layout_weth_4x2: alcWidgetWethCityText, alcWidgetWethDateDay, alcWidgetWethDateText, alcWidgetWethJiText, alcWidgetWethLunarText, alcWidgetWethTempText, alcWidgetWethTimeText, alcWidgetWethWeekText, alcWidgetWethWethnameText, alcWidgetWethYiText, alcWidgetWethIconImage, llBottom, ivTopBg, ivBottomBg, llTitle. */
public final class AlcLayoutWeth4x2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to FrameLayout, so a root of another type
   * fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alcWidgetWethCityText;

  @NonNull
  public final TextView alcWidgetWethDateDay;

  @NonNull
  public final TextView alcWidgetWethDateText;

  @NonNull
  public final TextView alcWidgetWethJiText;

  @NonNull
  public final TextView alcWidgetWethLunarText;

  @NonNull
  public final TextView alcWidgetWethTempText;

  @NonNull
  public final TextView alcWidgetWethTimeText;

  @NonNull
  public final TextView alcWidgetWethWeekText;

  @NonNull
  public final TextView alcWidgetWethWethnameText;

  @NonNull
  public final TextView alcWidgetWethYiText;

  @NonNull
  public final ImageView alcWidgetWethIconImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final FrameLayout llTitle;

  private AlcLayoutWeth4x2Binding(@NonNull FrameLayout rootView, @NonNull TextView alcWidgetWethCityText, @NonNull TextView alcWidgetWethDateDay, @NonNull TextView alcWidgetWethDateText, @NonNull TextView alcWidgetWethJiText, @NonNull TextView alcWidgetWethLunarText, @NonNull TextView alcWidgetWethTempText, @NonNull TextView alcWidgetWethTimeText, @NonNull TextView alcWidgetWethWeekText, @NonNull TextView alcWidgetWethWethnameText, @NonNull TextView alcWidgetWethYiText, @NonNull ImageView alcWidgetWethIconImage, @NonNull LinearLayout llBottom, @NonNull ImageView ivTopBg, @NonNull ImageView ivBottomBg, @NonNull FrameLayout llTitle) {
    this.rootView = rootView;
    this.alcWidgetWethCityText = alcWidgetWethCityText;
    this.alcWidgetWethDateDay = alcWidgetWethDateDay;
    this.alcWidgetWethDateText = alcWidgetWethDateText;
    this.alcWidgetWethJiText = alcWidgetWethJiText;
    this.alcWidgetWethLunarText = alcWidgetWethLunarText;
    this.alcWidgetWethTempText = alcWidgetWethTempText;
    this.alcWidgetWethTimeText = alcWidgetWethTimeText;
    this.alcWidgetWethWeekText = alcWidgetWethWeekText;
    this.alcWidgetWethWethnameText = alcWidgetWethWethnameText;
    this.alcWidgetWethYiText = alcWidgetWethYiText;
    this.alcWidgetWethIconImage = alcWidgetWethIconImage;
    this.llBottom = llBottom;
    this.ivTopBg = ivTopBg;
    this.ivBottomBg = ivBottomBg;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Without a parent, the root's
   * layout_ attributes are not turned into layout params, so the container it is later added to
   * decides its size.
   */
  @NonNull
  public static AlcLayoutWeth4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeth4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the inflated root itself
    // rather than parent. parent only supplies layout params here, and adding the root to it is
    // done by hand below.
    View root = inflater.inflate(R.layout.alc_layout_weth_4x2, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException. On false the
    // root comes back detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeth4x2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break and still holds the id
    // of the lookup that failed.
    int id;
    // Lookups run in field order and stop at the first null. For example, if
    // alc_widget_weth_temp_text is absent, the five earlier lookups succeed and the sixth returns
    // null. id keeps R.id.alc_widget_weth_temp_text, and the nine later ids are never searched. A
    // view found under a right id but of another class fails its assignment with
    // ClassCastException instead.
    missingId: {
      id = R.id.alc_widget_weth_city_text;
      TextView alcWidgetWethCityText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethCityText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_date_day;
      TextView alcWidgetWethDateDay = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethDateDay == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_date_text;
      TextView alcWidgetWethDateText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethDateText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_ji_text;
      TextView alcWidgetWethJiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethJiText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_lunar_text;
      TextView alcWidgetWethLunarText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethLunarText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_temp_text;
      TextView alcWidgetWethTempText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethTempText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_time_text;
      TextView alcWidgetWethTimeText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethTimeText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_week_text;
      TextView alcWidgetWethWeekText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethWeekText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_wethname_text;
      TextView alcWidgetWethWethnameText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethWethnameText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_yi_text;
      TextView alcWidgetWethYiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethYiText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_icon_image;
      ImageView alcWidgetWethIconImage = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethIconImage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.llTitle;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the same order as the
      // lookups and the fields.
      return new AlcLayoutWeth4x2Binding((FrameLayout) rootView, alcWidgetWethCityText, alcWidgetWethDateDay, alcWidgetWethDateText, alcWidgetWethJiText, alcWidgetWethLunarText, alcWidgetWethTempText, alcWidgetWethTimeText, alcWidgetWethWeekText, alcWidgetWethWethnameText, alcWidgetWethYiText, alcWidgetWethIconImage, llBottom, ivTopBg, ivBottomBg, llTitle);
    }
    // getResourceName turns the failed int id back into its full resource name, so the message
    // points at a named view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers of bind and both
    // inflate overloads get no compile-time sign that it can occur.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
