/*
 * Exposes the flag image and name text of alc_home_discover_bst_text, whose root is a
 * RelativeLayout. It uses the same two child ids as AlcHomeDiscoverBstImgTextBinding but has no
 * icon. inflate builds the view tree, and bind checks both children before constructing the
 * binding.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

public final class AlcHomeDiscoverBstTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alcHomeDcItemFlagImg;

  @NonNull
  public final TextView alcHomeDcItemNameTv;

  private AlcHomeDiscoverBstTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alcHomeDcItemFlagImg, @NonNull TextView alcHomeDcItemNameTv) {
    this.rootView = rootView;
    this.alcHomeDcItemFlagImg = alcHomeDcItemFlagImg;
    this.alcHomeDcItemNameTv = alcHomeDcItemNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcHomeDiscoverBstTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcHomeDiscoverBstTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens separately, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.alc_home_discover_bst_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcHomeDiscoverBstTextBinding bind(@NonNull View rootView) {
    int id;
    // The flag is checked before the name. If both are absent, the message names
    // alc_home_dc_item_flag_img because the block breaks at that first null.
    missingId: {
      id = R.id.alc_home_dc_item_flag_img;
      ImageView alcHomeDcItemFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDcItemFlagImg == null) {
        break missingId;
      }

      id = R.id.alc_home_dc_item_name_tv;
      TextView alcHomeDcItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDcItemNameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new AlcHomeDiscoverBstTextBinding((RelativeLayout) rootView, alcHomeDcItemFlagImg,
          alcHomeDcItemNameTv);
    }
    // id names the lookup that returned null; it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
