/*
 * Binds alc_widget_item2x3, a FrameLayout root with an SVGAImageView under R.id.ivImage and a
 * TextView under R.id.tvName. The inflate overloads build the tree, and bind finds both views in a
 * fixed order before creating the binding. The binding only holds these references afterwards.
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

/** Binds the FrameLayout root of alc_widget_item2x3: ivImage, tvName. */
public final class AlcWidgetItem2x3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under R.id.ivImage must be an SVGAImageView here. A plain ImageView would pass the id
   * lookup but fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivImage;

  @NonNull
  public final TextView tvName;

  private AlcWidgetItem2x3Binding(@NonNull FrameLayout rootView, @NonNull SVGAImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWidgetItem2x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWidgetItem2x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself rather than parent, since the inflater is never asked to attach. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.alc_widget_item2x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWidgetItem2x3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      SVGAImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AlcWidgetItem2x3Binding((FrameLayout) rootView, ivImage, tvName);
    }
    // Resolves the failed id to its resource name, so the exception says which of the two views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
