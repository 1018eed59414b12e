/*
 * Exposes the flag image, icon image and name text of alc_home_discover_bst_img_text, whose root
 * is a FrameLayout. inflate creates the view tree, and bind resolves the three children by id in
 * order. If any child is missing, bind throws a NullPointerException that names it, so a returned
 * binding never holds a null field.
 */
package com.velviria.almanac.discovery.databinding;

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

import com.velviria.almanac.discovery.R;

public final class AlcHomeDiscoverBstImgTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alcHomeDcItemFlagImg;

  @NonNull
  public final ImageView alcHomeDcItemIconImg;

  @NonNull
  public final TextView alcHomeDcItemNameTv;

  private AlcHomeDiscoverBstImgTextBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alcHomeDcItemFlagImg, @NonNull ImageView alcHomeDcItemIconImg,
      @NonNull TextView alcHomeDcItemNameTv) {
    this.rootView = rootView;
    this.alcHomeDcItemFlagImg = alcHomeDcItemFlagImg;
    this.alcHomeDcItemIconImg = alcHomeDcItemIconImg;
    this.alcHomeDcItemNameTv = alcHomeDcItemNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcHomeDiscoverBstImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcHomeDiscoverBstImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false here so the returned view is the layout root and not parent; addView
    // below does the attaching when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_home_discover_bst_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcHomeDiscoverBstImgTextBinding bind(@NonNull View rootView) {
    int id;
    // Order is flag, icon, then name. For example, if the icon is missing, id is
    // alc_home_dc_item_icon_img at the break, the message names it, and the name text is never
    // looked up.
    missingId: {
      id = R.id.alc_home_dc_item_flag_img;
      ImageView alcHomeDcItemFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDcItemFlagImg == null) {
        break missingId;
      }

      id = R.id.alc_home_dc_item_icon_img;
      ImageView alcHomeDcItemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDcItemIconImg == null) {
        break missingId;
      }

      id = R.id.alc_home_dc_item_name_tv;
      TextView alcHomeDcItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDcItemNameTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new AlcHomeDiscoverBstImgTextBinding((FrameLayout) rootView, alcHomeDcItemFlagImg,
          alcHomeDcItemIconImg, alcHomeDcItemNameTv);
    }
    // Reached only after a failed lookup, with id still set to that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
