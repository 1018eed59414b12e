/*
 * Wraps a layout whose root view is itself a RecyclerView and exposes that one view both as the
 * root and as rvBlock. Unlike the data-binding classes, it holds no variables and never rebinds.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.fate.R;

public final class FateHolderWeekYunBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBlock;

  private FateHolderWeekYunBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvBlock) {
    this.rootView = rootView;
    this.rvBlock = rvBlock;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderWeekYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderWeekYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout params come from parent, then adds the view
    // itself. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fate_holder_week_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderWeekYunBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so rvBlock and rootView refer to the same object.
    RecyclerView rvBlock = (RecyclerView) rootView;

    return new FateHolderWeekYunBinding((RecyclerView) rootView, rvBlock);
  }
}
