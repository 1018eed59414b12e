/*
 * Wraps the alc_item_luopan layout, a LinearLayout root with two ImageViews, ivLock and ivLuoPan,
 * and a TextView, tvName. The inflate overloads build the tree and delegate to bind. bind finds
 * each child by id in that order and throws a NullPointerException naming the first one missing.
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

public final class AlcItemLuopanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivLock and ivLuoPan share a type, so only their ids keep them apart. bind cannot detect the
   * ids being swapped in the layout.
   */
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLuoPan;

  @NonNull
  public final TextView tvName;

  private AlcItemLuopanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock, @NonNull ImageView ivLuoPan, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivLuoPan = ivLuoPan;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemLuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself reaches bind. Adding it to parent
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_item_luopan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemLuopanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the failure path after the block reports the view
    // that was not found.
    missingId: {
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AlcItemLuopanBinding((LinearLayout) rootView, ivLock, ivLuoPan, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
