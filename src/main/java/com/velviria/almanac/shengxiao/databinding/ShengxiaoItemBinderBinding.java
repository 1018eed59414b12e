/*
 * Binds the shengxiao_item_binder layout, a LinearLayout root holding a single RecyclerView,
 * rvGrid. inflate builds the view tree and passes its root to bind, which finds rvGrid among the
 * root's descendants and throws when it is absent. With only one required view, bind checks it
 * directly rather than using a labelled block.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoItemBinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGrid;

  private ShengxiaoItemBinderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGrid) {
    this.rootView = rootView;
    this.rvGrid = rvGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while false defers attaching to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shengxiao_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemBinderBinding bind(@NonNull View rootView) {
    int id = R.id.rvGrid;
    RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
    if (rvGrid == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the bound root to be a LinearLayout.
    return new ShengxiaoItemBinderBinding((LinearLayout) rootView, rvGrid);
  }
}
