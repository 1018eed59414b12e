/*
 * Binds layout fate_item_mingge_jiedu: a root LinearLayout holding an ImageView, a nested
 * LinearLayout, a RecyclerView and two TextViews. inflate inflates the layout and calls bind,
 * which looks up the five children in the order their fields are declared and builds the instance
 * only when every one is present. A missing child stops the lookup with a NullPointerException
 * naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateItemMinggeJieduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImageCover;

  @NonNull
  public final LinearLayout vLlImageBox;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView vRvImageList;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvTitle;

  private FateItemMinggeJieduBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vImageCover, @NonNull LinearLayout vLlImageBox,
      @NonNull RecyclerView vRvImageList, @NonNull TextView vTvContent,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vImageCover = vImageCover;
    this.vLlImageBox = vLlImageBox;
    this.vRvImageList = vRvImageList;
    this.vTvContent = vTvContent;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemMinggeJieduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemMinggeJieduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fate_item_mingge_jiedu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemMinggeJieduBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so after a break the code below the
      // block knows which view was missing.
      id = R.id.vImageCover;
      ImageView vImageCover = ViewBindings.findChildViewById(rootView, id);
      if (vImageCover == null) {
        break missingId;
      }

      id = R.id.vLlImageBox;
      LinearLayout vLlImageBox = ViewBindings.findChildViewById(rootView, id);
      if (vLlImageBox == null) {
        break missingId;
      }

      id = R.id.vRvImageList;
      RecyclerView vRvImageList = ViewBindings.findChildViewById(rootView, id);
      if (vRvImageList == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // All five views are known to be non-null here; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new FateItemMinggeJieduBinding((LinearLayout) rootView, vImageCover, vLlImageBox,
          vRvImageList, vTvContent, vTvTitle);
    }
    // For example, a layout that has vImageCover and vLlImageBox but no vRvImageList fails here
    // with a message ending in id/vRvImageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
