/*
 * Holds a LinearLayout root and the four TextViews beneath it that bind requires. inflate builds
 * the layout from qfmd_layout_gongxiao and passes it to bind. bind looks up the four ids in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException whose
 * message carries that id's resource name. Callers therefore never get a partly filled binding.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QfmdLayoutGongxiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor after bind's null checks, so each of these four fields is
   * non-null for the life of the binding.
   */
  @NonNull
  public final TextView tvQifuLampDesc;

  @NonNull
  public final TextView tvQifuLampDetail;

  @NonNull
  public final TextView tvQifuLampEffect;

  @NonNull
  public final TextView tvQifuLampName;

  private QfmdLayoutGongxiaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQifuLampDesc, @NonNull TextView tvQifuLampDetail,
      @NonNull TextView tvQifuLampEffect, @NonNull TextView tvQifuLampName) {
    this.rootView = rootView;
    this.tvQifuLampDesc = tvQifuLampDesc;
    this.tvQifuLampDetail = tvQifuLampDetail;
    this.tvQifuLampEffect = tvQifuLampEffect;
    this.tvQifuLampName = tvQifuLampName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdLayoutGongxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdLayoutGongxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets the parent supply layout params
    // without attaching it yet. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.qfmd_layout_gongxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdLayoutGongxiaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, if tv_qifu_lamp_detail and tv_qifu_lamp_name are both absent, the message names
    // tv_qifu_lamp_detail because it is checked first.
    missingId: {
      id = R.id.tv_qifu_lamp_desc;
      TextView tvQifuLampDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQifuLampDesc == null) {
        break missingId;
      }

      id = R.id.tv_qifu_lamp_detail;
      TextView tvQifuLampDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvQifuLampDetail == null) {
        break missingId;
      }

      id = R.id.tv_qifu_lamp_effect;
      TextView tvQifuLampEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvQifuLampEffect == null) {
        break missingId;
      }

      id = R.id.tv_qifu_lamp_name;
      TextView tvQifuLampName = ViewBindings.findChildViewById(rootView, id);
      if (tvQifuLampName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new QfmdLayoutGongxiaoBinding((LinearLayout) rootView, tvQifuLampDesc,
          tvQifuLampDetail, tvQifuLampEffect, tvQifuLampName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
