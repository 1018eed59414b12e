/*
 * Binds md_buy_fragment: a RelativeLayout root holding a CouponItemView and two RecyclerViews,
 * groupRv and recycleView. Both inflate overloads pass the new root to bind. bind finds
 * couponView, groupRv and recycleView in that order and throws on the first one missing.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

import com.velviria.callerel.view.CouponItemView;

public final class MdBuyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CouponItemView couponView;

  @NonNull
  public final RecyclerView groupRv;

  /**
   * The two RecyclerView fields are told apart only by their ids, R.id.groupRv and
   * R.id.recycleView, so swapping the ids in the layout swaps what each field points to.
   */
  @NonNull
  public final RecyclerView recycleView;

  private MdBuyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CouponItemView couponView,
      @NonNull RecyclerView groupRv, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.couponView = couponView;
    this.groupRv = groupRv;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. With attachToParent true, addView attaches
    // it, and parent must be non-null.
    View root = inflater.inflate(R.layout.md_buy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdBuyFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.couponView;
      CouponItemView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.groupRv;
      RecyclerView groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // A root other than RelativeLayout fails this cast even after all three children are found.
      return new MdBuyFragmentBinding((RelativeLayout) rootView, couponView, groupRv, recycleView);
    }
    // Example: with couponView present and groupRv absent, id is R.id.groupRv and recycleView is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
