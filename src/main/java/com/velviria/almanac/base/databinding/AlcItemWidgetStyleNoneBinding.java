/*
 * Wraps the inflated alc_item_widget_style_none view tree and exposes its single required child,
 * ivNone, as a final field. inflate creates the layout, adds it to the given parent only when
 * asked, and passes the root to bind. bind looks the child up once and throws if it is absent.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.base.R;

/** Binds the LinearLayout root of alc_item_widget_style_none: ivNone. */
public final class AlcItemWidgetStyleNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNone;

  private AlcItemWidgetStyleNoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNone) {
    this.rootView = rootView;
    this.ivNone = ivNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemWidgetStyleNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemWidgetStyleNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater only takes the parent's layout params; attaching is
    // done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_item_widget_style_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemWidgetStyleNoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNone;
      ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }

      return new AlcItemWidgetStyleNoneBinding((LinearLayout) rootView, ivNone);
    }
    // Reached only through the break: getResourceName turns the missing id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
