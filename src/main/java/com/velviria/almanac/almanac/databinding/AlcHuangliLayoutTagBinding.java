/*
 * Binds the almanac tag section, rooted at a ConstraintLayout: a NestedRecyclerView of tags and a
 * DrawableTextView labelled as a more control. inflate builds the view from its layout resource
 * and calls bind. bind requires both children and throws NullPointerException naming the first
 * missing id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.NestedRecyclerView;
import com.velviria.almanac.widget.DrawableTextView;

public final class AlcHuangliLayoutTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedRecyclerView rvTag;

  @NonNull
  public final DrawableTextView tvMore;

  private AlcHuangliLayoutTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedRecyclerView rvTag, @NonNull DrawableTextView tvMore) {
    this.rootView = rootView;
    this.rvTag = rvTag;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcHuangliLayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcHuangliLayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly when requested; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.alc_huangli_layout_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcHuangliLayoutTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The recycler is checked first, so if both views are missing, the error names rvTag.
      id = R.id.rvTag;
      NestedRecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvMore;
      // The view at this id must be a DrawableTextView; a plain TextView there fails the cast
      // instead of reaching the missing-view error.
      DrawableTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the field type
      // returned by getRoot.
      return new AlcHuangliLayoutTagBinding((ConstraintLayout) rootView, rvTag, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
