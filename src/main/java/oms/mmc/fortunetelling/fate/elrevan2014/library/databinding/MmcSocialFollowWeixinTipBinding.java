/*
 * Binds mmc_social_follow_weixin_tip, a RelativeLayout root that holds a LinearLayout container,
 * an ImageView and a Button. inflate builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks up the three children in a fixed order and stops at the first
 * missing one. The binding keeps direct references, so callers reach the views without further
 * lookups.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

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

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class MmcSocialFollowWeixinTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout weixinFloatDlgBoxCenter;

  /**
   * The field name mirrors the resource ID weixin_float_dlg_btn_colse used in bind.
   */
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
    // The tree is inflated detached and attached by addView only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mmc_social_follow_weixin_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmcSocialFollowWeixinTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If the close image and the copy button were both absent, id
    // would hold R.id.weixin_float_dlg_btn_colse, because the block exits at the first null and
    // the copy lookup never runs.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new MmcSocialFollowWeixinTipBinding((RelativeLayout) rootView, weixinFloatDlgBoxCenter,
          weixinFloatDlgBtnColse, weixinFloatDlgBtnCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
