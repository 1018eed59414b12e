/*
 * Wraps the LinearLayout root of shengxiao_xingzuo_item and its two RecyclerViews, which bind
 * resolves by id in order and then keeps. inflate adds the root to the parent itself only when
 * asked, then passes it to bind. bind throws as soon as one list is absent.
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

/**
 * Binding for R.layout.shengxiao_xingzuo_item: rvFirst, rvSecond required.
 */
public final class ShengxiaoXingzuoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  private ShengxiaoXingzuoItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvSecond) {
    this.rootView = rootView;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoXingzuoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoXingzuoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the XML layout params; the inflater itself never attaches
    // the view.
    View root = inflater.inflate(R.layout.shengxiao_xingzuo_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoXingzuoItemBinding bind(@NonNull View rootView) {
    int id;
    // rvFirst is looked up before rvSecond, so if both are absent the error names rvFirst.
    missingId: {
      id = R.id.rvFirst;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rvSecond;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new ShengxiaoXingzuoItemBinding((LinearLayout) rootView, rvFirst, rvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first list that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
