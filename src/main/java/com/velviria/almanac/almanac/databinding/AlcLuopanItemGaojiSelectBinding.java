/*
 * Gives typed access to the alc_luopan_item_gaoji_select layout: a LinearLayout root holding the
 * ivLuoPan image and the tvName text. The inflate overloads create the view tree and hand it to
 * bind. bind resolves both children in order and constructs a binding only when both are found.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlcLuopanItemGaojiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLuoPan;

  @NonNull
  public final TextView tvName;

  private AlcLuopanItemGaojiSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLuoPan, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLuoPan = ivLuoPan;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLuopanItemGaojiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLuopanItemGaojiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_luopan_item_gaoji_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLuopanItemGaojiSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are absent the error names ivLuoPan, the first
    // one checked.
    missingId: {
      id = R.id.ivLuoPan;
      ImageView ivLuoPan = ViewBindings.findChildViewById(rootView, id);
      if (ivLuoPan == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new AlcLuopanItemGaojiSelectBinding((LinearLayout) rootView, ivLuoPan, tvName);
    }
    // Reached only through a break, so id holds the lookup that returned null, and getResourceName
    // turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
