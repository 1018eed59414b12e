/*
 * Binds widget_item4: a FrameLayout root with two SVGAImageView images, each paired with a name
 * TextView. inflate builds the tree and hands the root to bind, which either finds all four
 * children and wraps them in an immutable binding or throws for the first missing one.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.opensource.svgaplayer.SVGAImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of widget_item4: ivImage1, tvName1, ivImage2, tvName2. */
public final class WidgetItem4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView ivImage1;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final SVGAImageView ivImage2;

  @NonNull
  public final TextView tvName2;

  /**
   * Private; bind calls it only after all four lookups return non-null views.
   */
  private WidgetItem4Binding(@NonNull FrameLayout rootView, @NonNull SVGAImageView ivImage1, @NonNull TextView tvName1, @NonNull SVGAImageView ivImage2, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.tvName1 = tvName1;
    this.ivImage2 = ivImage2;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so only layout params come from the parent; attaching is done by
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItem4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches ivImage1, tvName1, ivImage2, tvName2 in turn; if both name views are absent, the
      // first break happens at tvName1, so only tvName1 appears in the message.
      id = R.id.ivImage1;
      SVGAImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      SVGAImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type fails this cast.
      return new WidgetItem4Binding((FrameLayout) rootView, ivImage1, tvName1, ivImage2, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
