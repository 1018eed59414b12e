/*
 * Holds typed references to the qifu_activity_progress layout, a LinearLayout root holding a
 * FrameLayout and a BaseTopView. inflate builds the layout and hands its root to bind. bind finds
 * both children or throws, naming the first one that is missing.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

public final class QifuActivityProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout qifuContainPraywishFt;

  @NonNull
  public final BaseTopView vBaseTopView;

  private QifuActivityProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout qifuContainPraywishFt, @NonNull BaseTopView vBaseTopView) {
    this.rootView = rootView;
    this.qifuContainPraywishFt = qifuContainPraywishFt;
    this.vBaseTopView = vBaseTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params while the root stays the view that is returned. If attachToParent is true and the
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.qifu_activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuActivityProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The FrameLayout is checked before BaseTopView, so if both are absent only
      // qifu_contain_praywish_ft is reported.
      id = R.id.qifu_contain_praywish_ft;
      FrameLayout qifuContainPraywishFt = ViewBindings.findChildViewById(rootView, id);
      if (qifuContainPraywishFt == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new QifuActivityProgressBinding((LinearLayout) rootView, qifuContainPraywishFt,
          vBaseTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
