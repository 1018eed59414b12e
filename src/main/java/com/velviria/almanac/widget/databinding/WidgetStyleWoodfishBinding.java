/*
 * Binds widget_style_woodfish: a FrameLayout root containing a plain ImageView icon, a
 * RelativeLayout container and a TextView. inflate builds the tree and passes its root to bind,
 * which finds the three children in order and builds the binding, or throws for the first that is
 * absent.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of widget_style_woodfish: ivIcon, rlContainer, tvVip. */
public final class WidgetStyleWoodfishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvVip;

  private WidgetStyleWoodfishBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlContainer, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyleWoodfishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyleWoodfishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; attaching is a separate
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_style_woodfish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyleWoodfishBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivIcon, rlContainer, tvVip; with rlContainer missing, the search stops there, tvVip
    // is never checked, and the error names rlContainer.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new WidgetStyleWoodfishBinding((FrameLayout) rootView, ivIcon, rlContainer, tvVip);
    }
    // Builds the message from the full resource name of whichever id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
