/*
 * Wraps the galmerio_no_vip_guide_dialog layout so callers reach its background image, go image
 * and more-text view through typed fields instead of repeated lookups. Both inflate overloads hand
 * the new root to bind, and bind alone calls the private constructor, so a binding object exists
 * only after every lookup has succeeded.
 */
package com.velviria.almanac.qifu.databinding;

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

import com.velviria.almanac.qifu.R;

/**
 * Holds the views of galmerio_no_vip_guide_dialog, whose root is a RelativeLayout. All three
 * children must exist for bind to return.
 */
public final class GalmerioNoVipGuideDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvMore;

  private GalmerioNoVipGuideDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivGo, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGo = ivGo;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalmerioNoVipGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalmerioNoVipGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent.
    // parent still supplies layout parameters, and the explicit addView below does the attaching.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.galmerio_no_vip_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalmerioNoVipGuideDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes this
      // throw ClassCastException.
      return new GalmerioNoVipGuideDialogBinding((RelativeLayout) rootView, ivBg, ivGo, tvMore);
    }
    // id still holds the lookup that failed. For example, with iv_bg found and iv_go absent it is
    // R.id.iv_go, and getResourceName turns it into a package:id/iv_go style string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
