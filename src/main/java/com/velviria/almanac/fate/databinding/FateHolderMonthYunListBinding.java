/*
 * Finds a RecyclerView and the lock box under the LinearLayout root of the month yun list layout
 * and exposes them. inflate always inflates without attaching, adds the root to parent only when
 * asked, and then calls bind. bind looks up rvBlock before vLockBox and throws a
 * NullPointerException naming the first id it cannot find. No adapter or layout manager is set on
 * the RecyclerView here.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.FateLockBoxView;

public final class FateHolderMonthYunListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBlock;

  @NonNull
  public final FateLockBoxView vLockBox;

  private FateHolderMonthYunListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBlock, @NonNull FateLockBoxView vLockBox) {
    this.rootView = rootView;
    this.rvBlock = rvBlock;
    this.vLockBox = vLockBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderMonthYunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderMonthYunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the result, and parent only supplies layout params at
    // this step.
    View root = inflater.inflate(R.layout.fate_holder_month_yun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderMonthYunListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvBlock;
      RecyclerView rvBlock = ViewBindings.findChildViewById(rootView, id);
      if (rvBlock == null) {
        break missingId;
      }

      id = R.id.vLockBox;
      FateLockBoxView vLockBox = ViewBindings.findChildViewById(rootView, id);
      if (vLockBox == null) {
        break missingId;
      }

      return new FateHolderMonthYunListBinding((LinearLayout) rootView, rvBlock, vLockBox);
    }
    // Reached only through break, with id holding the lookup that failed, for example
    // R.id.vLockBox when rvBlock was found but the lock box was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
