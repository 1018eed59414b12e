/*
 * Wraps the shengxiao_xingge_item layout, whose root view is itself a RecyclerView, so bind()
 * needs no child lookup. It casts the root and stores that same object twice, once as rootView and
 * once as rvSub.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoXinggeItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSub;

  /**
   * rvSub and getRoot() refer to the same object, so an adapter or layout manager set through
   * either one is seen through the other.
   */
  private ShengxiaoXinggeItemBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvSub) {
    this.rootView = rootView;
    this.rvSub = rvSub;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoXinggeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoXinggeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_xingge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoXinggeItemBinding bind(@NonNull View rootView) {
    // Needed because nothing below would fail on null: casting null succeeds, and a binding with
    // null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in isn't a RecyclerView.
    RecyclerView rvSub = (RecyclerView) rootView;

    return new ShengxiaoXinggeItemBinding((RecyclerView) rootView, rvSub);
  }
}
