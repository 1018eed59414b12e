/*
 * Gives typed access to nine views of alc_layout_yiji_2x2: five TextViews, two background
 * ImageViews and two FrameLayouts, under a FrameLayout root. The inflate overloads build the tree
 * and hand its root to bind, which resolves every id in a fixed order before calling the private
 * constructor. A single missing view makes bind throw, so no partly filled binding is ever
 * returned.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_layout_yiji_2x2: alcWidgetDate, alcWidgetJiText, alcWidgetLunarDate, alcWidgetWeek, alcWidgetYiText, ivTopBg, ivBottomBg, llTitle, llBottom. */
public final class AlcLayoutYiji2x2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to FrameLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alcWidgetDate;

  @NonNull
  public final TextView alcWidgetJiText;

  @NonNull
  public final TextView alcWidgetLunarDate;

  @NonNull
  public final TextView alcWidgetWeek;

  @NonNull
  public final TextView alcWidgetYiText;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final FrameLayout llBottom;

  /**
   * Only bind calls this, once every lookup has returned non-null. Five TextView parameters and
   * two FrameLayout parameters share types, so mixing up their order would compile and silently
   * bind the wrong views.
   */
  private AlcLayoutYiji2x2Binding(@NonNull FrameLayout rootView, @NonNull TextView alcWidgetDate, @NonNull TextView alcWidgetJiText, @NonNull TextView alcWidgetLunarDate, @NonNull TextView alcWidgetWeek, @NonNull TextView alcWidgetYiText, @NonNull ImageView ivTopBg, @NonNull ImageView ivBottomBg, @NonNull FrameLayout llTitle, @NonNull FrameLayout llBottom) {
    this.rootView = rootView;
    this.alcWidgetDate = alcWidgetDate;
    this.alcWidgetJiText = alcWidgetJiText;
    this.alcWidgetLunarDate = alcWidgetLunarDate;
    this.alcWidgetWeek = alcWidgetWeek;
    this.alcWidgetYiText = alcWidgetYiText;
    this.ivTopBg = ivTopBg;
    this.ivBottomBg = ivBottomBg;
    this.llTitle = llTitle;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutYiji2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutYiji2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view itself is returned. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.alc_layout_yiji_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutYiji2x2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and the first null breaks out. For example, with
    // ivTopBg absent, the five TextView lookups succeed and the sixth fails. The message then
    // names ivTopBg, and llTitle and llBottom are not checked.
    missingId: {
      id = R.id.alc_widget_date;
      TextView alcWidgetDate = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetDate == null) {
        break missingId;
      }

      id = R.id.alc_widget_ji_text;
      TextView alcWidgetJiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetJiText == null) {
        break missingId;
      }

      id = R.id.alc_widget_lunar_date;
      TextView alcWidgetLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetLunarDate == null) {
        break missingId;
      }

      id = R.id.alc_widget_week;
      TextView alcWidgetWeek = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWeek == null) {
        break missingId;
      }

      id = R.id.alc_widget_yi_text;
      TextView alcWidgetYiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetYiText == null) {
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

      id = R.id.llBottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Reached only when all nine views were found, and it passes them in lookup order.
      return new AlcLayoutYiji2x2Binding((FrameLayout) rootView, alcWidgetDate, alcWidgetJiText, alcWidgetLunarDate, alcWidgetWeek, alcWidgetYiText, ivTopBg, ivBottomBg, llTitle, llBottom);
    }
    // id here is always the lookup that returned null, and it is turned into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
