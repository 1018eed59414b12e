/*
 * Binds the shengxiao_peidui_fenxi layout, whose root is itself the RecyclerView, so bind does no
 * child lookup and rootView and rvDec are the same object.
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

public final class ShengxiaoPeiduiFenxiBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvDec;

  private ShengxiaoPeiduiFenxiBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvDec) {
    this.rootView = rootView;
    this.rvDec = rvDec;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoPeiduiFenxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoPeiduiFenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_peidui_fenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoPeiduiFenxiBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored and fail only
    // on later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is stored twice so callers can use either getRoot() or rvDec.
    RecyclerView rvDec = (RecyclerView) rootView;

    return new ShengxiaoPeiduiFenxiBinding((RecyclerView) rootView, rvDec);
  }
}
