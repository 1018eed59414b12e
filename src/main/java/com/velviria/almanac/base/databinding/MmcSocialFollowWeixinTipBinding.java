/*
 * Binds the three child views of the mmc_social_follow_weixin_tip layout to typed final fields
 * under a RelativeLayout root. Both inflate overloads end in bind. bind looks up each child by id
 * and either builds the holder or throws, naming the first id it could not find. Callers then
 * reach the views through the public fields and getRoot.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class MmcSocialFollowWeixinTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout weixinFloatDlgBoxCenter;

  @NonNull
  public final ImageView weixinFloatDlgBtnColse;

  @NonNull
  public final Button weixinFloatDlgBtnCopy;

  private MmcSocialFollowWeixinTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout weixinFloatDlgBoxCenter, @NonNull ImageView weixinFloatDlgBtnColse,
      @NonNull Button weixinFloatDlgBtnCopy) {
    this.rootView = rootView;
    this.weixinFloatDlgBoxCenter = weixinFloatDlgBoxCenter;
    this.weixinFloatDlgBtnColse = weixinFloatDlgBtnColse;
    this.weixinFloatDlgBtnCopy = weixinFloatDlgBtnCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmcSocialFollowWeixinTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmcSocialFollowWeixinTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params for the root while
    // inflate still returns the inflated root rather than the parent; attaching is then done by
    // hand below, so attachToParent may only be true with a non-null parent.
    View root = inflater.inflate(R.layout.mmc_social_follow_weixin_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmcSocialFollowWeixinTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.weixin_float_dlg_box_center;
      LinearLayout weixinFloatDlgBoxCenter = ViewBindings.findChildViewById(rootView, id);
      if (weixinFloatDlgBoxCenter == null) {
        break missingId;
      }

      id = R.id.weixin_float_dlg_btn_colse;
      ImageView weixinFloatDlgBtnColse = ViewBindings.findChildViewById(rootView, id);
      if (weixinFloatDlgBtnColse == null) {
        break missingId;
      }

      id = R.id.weixin_float_dlg_btn_copy;
      Button weixinFloatDlgBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (weixinFloatDlgBtnCopy == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout; any other root type fails here
      // with a ClassCastException, not a missing-id error.
      return new MmcSocialFollowWeixinTipBinding((RelativeLayout) rootView,
          weixinFloatDlgBoxCenter, weixinFloatDlgBtnColse, weixinFloatDlgBtnCopy);
    }
    // Reached only through a break, so id still holds the lookup that failed; a missing copy
    // button, for example, is reported by the full resource name of weixin_float_dlg_btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
