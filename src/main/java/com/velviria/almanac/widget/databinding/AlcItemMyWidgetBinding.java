/*
 * Wraps an inflated alc_item_my_widget tree and exposes its four required child views as final
 * fields. inflate builds the tree, optionally attaches it, and hands the root to bind. bind looks
 * up each child by id in a fixed order and either constructs the binding or throws, naming the
 * first id it could not find.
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

/** Binds the FrameLayout root of alc_item_my_widget: ivImage, tvName, tvInstall, ivDelete. */
public final class AlcItemMyWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so callers get no TextView or ImageView methods without a cast; the same
   * holds for ivDelete.
   */
  @NonNull
  public final View tvInstall;

  @NonNull
  public final View ivDelete;

  private AlcItemMyWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvName, @NonNull View tvInstall, @NonNull View ivDelete) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvInstall = tvInstall;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemMyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemMyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the layout params.
    // Attaching is then done explicitly, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.alc_item_my_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemMyWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought. For
    // example, an absent tvName leaves id equal to R.id.tvName for the message below.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      View tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      View ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout and fails with ClassCastException
      // otherwise.
      return new AlcItemMyWidgetBinding((FrameLayout) rootView, ivImage, tvName, tvInstall, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
