/*
 * Wraps alc_item_widget_style_normal and keeps its two TextViews, tvName and tvVip, as final
 * fields. Instances come only from inflate or bind, since the constructor is private. bind
 * resolves tvName first and then tvVip, and if either is missing it throws a NullPointerException
 * that names it.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.base.R;

/** Binds the FrameLayout root of alc_item_widget_style_normal: tvName, tvVip. */
public final class AlcItemWidgetStyleNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  private AlcItemWidgetStyleNormalBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemWidgetStyleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemWidgetStyleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_item_widget_style_normal, parent, false);
    // The parent lends only its layout params during inflation; the root joins it through addView
    // and only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemWidgetStyleNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error: if both ids are missing, tvName is reported, because
      // the block breaks at the first failure.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new AlcItemWidgetStyleNormalBinding((FrameLayout) rootView, tvName, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
