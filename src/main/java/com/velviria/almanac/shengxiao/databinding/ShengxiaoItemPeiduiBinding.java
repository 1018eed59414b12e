/*
 * Binds the shengxiao_item_peidui layout, a ConstraintLayout root with a NestedRecyclerView,
 * rvSub, and two TextViews, tvName and tvTotal. inflate builds the tree and hands its root to
 * bind. bind checks the three ids in order, keeps the current one in id, and breaks out of the
 * labelled block at the first one that is missing. It constructs the binding only when all three
 * are found, so its fields are never null.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.base.view.NestedRecyclerView;

public final class ShengxiaoItemPeiduiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the NestedRecyclerView class from the base view package, so the lookup result is
   * used as that class rather than as a plain RecyclerView.
   */
  @NonNull
  public final NestedRecyclerView rvSub;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  private ShengxiaoItemPeiduiBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedRecyclerView rvSub, @NonNull TextView tvName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvSub = rvSub;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemPeiduiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemPeiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is added to it only by the addView that
    // follows, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.shengxiao_item_peidui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemPeiduiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSub;
      NestedRecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ShengxiaoItemPeiduiBinding((ConstraintLayout) rootView, rvSub, tvName, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
