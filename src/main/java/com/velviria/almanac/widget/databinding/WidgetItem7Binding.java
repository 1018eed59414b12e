/*
 * Binds widget_item7, whose FrameLayout root holds a LinearLayout content container, one
 * SVGAImageView and one name TextView. inflate creates the tree and passes the root to bind, which
 * finds the three children or throws naming the first absent one.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.opensource.svgaplayer.SVGAImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of widget_item7: llContent, ivImage1, tvName1. */
public final class WidgetItem7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SVGAImageView ivImage1;

  @NonNull
  public final TextView tvName1;

  private WidgetItem7Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent, @NonNull SVGAImageView ivImage1, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.ivImage1 = ivImage1;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItem7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a true attachToParent then
    // adds it by addView and needs a parent.
    View root = inflater.inflate(R.layout.widget_item7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItem7Binding bind(@NonNull View rootView) {
    int id;
    // llContent is searched first, then ivImage1 and tvName1; each lookup searches below the
    // root's children, not only the children themselves, so the image and name may sit inside
    // llContent.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      // Casting requires the root to be a FrameLayout; the binding keeps it as that type for
      // getRoot.
      return new WidgetItem7Binding((FrameLayout) rootView, llContent, ivImage1, tvName1);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
