/*
 * Binds layout fate_item_mingge_bujv, exposing its root LinearLayout, one ImageView
 * (vImageMoreImgOne) and one TextView (vTvTitle). inflate creates the view and passes it to bind,
 * and bind checks that both children exist before building the instance, so neither field is ever
 * null.
 */
package com.velviria.almanac.fate.databinding;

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

import com.velviria.almanac.fate.R;

public final class FateItemMinggeBujvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImageMoreImgOne;

  @NonNull
  public final TextView vTvTitle;

  private FateItemMinggeBujvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vImageMoreImgOne, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vImageMoreImgOne = vImageMoreImgOne;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemMinggeBujvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemMinggeBujvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so attachment happens only through addView below when
    // attachToParent is true; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fate_item_mingge_bujv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemMinggeBujvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so when both views are absent the error names
      // vImageMoreImgOne.
      id = R.id.vImageMoreImgOne;
      ImageView vImageMoreImgOne = ViewBindings.findChildViewById(rootView, id);
      if (vImageMoreImgOne == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root type throws ClassCastException
      // only after both children are found.
      return new FateItemMinggeBujvBinding((LinearLayout) rootView, vImageMoreImgOne, vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
