/*
 * Wraps the LinearLayout root of shengxiao_xingge_view along with its title, description, sub-list
 * RecyclerView and detail text. inflate never lets LayoutInflater attach the view; it adds the
 * root to the parent afterwards when asked, then hands it to bind. bind resolves each child by id
 * in a fixed order and throws on the first one it cannot find. The fields keep the views found
 * then, and no later lookups happen.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.shengxiao.R;

/**
 * Binding for R.layout.shengxiao_xingge_view: tvTitle, tvDesc, rvSub, tvDetail required.
 */
public final class ShengxiaoXinggeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvDetail;

  private ShengxiaoXinggeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull RecyclerView rvSub, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.rvSub = rvSub;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoXinggeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoXinggeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML layout params are built for it; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.shengxiao_xingge_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoXinggeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: tvTitle, tvDesc, rvSub, tvDetail. On a failure id still holds the
    // absent view's id. For example, a layout without rvSub leaves id equal to R.id.rvSub when the
    // exception is thrown.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ShengxiaoXinggeViewBinding((LinearLayout) rootView, tvTitle, tvDesc, rvSub, tvDetail);
    }
    // getResourceName gives the readable package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
