/*
 * Wraps a layout whose root view is itself a RecyclerView and exposes that list as vRvUser. Both
 * inflate overloads end in bind, which casts the root and stores it twice, so getRoot and vRvUser
 * return the same object.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.qifu.R;

public final class LjPlugBinderBuddhaPropShopUserBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView vRvUser;

  private LjPlugBinderBuddhaPropShopUserBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView vRvUser) {
    this.rootView = rootView;
    this.vRvUser = vRvUser;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches (last argument false); addView below does the attaching, so
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.lj_plug_binder_buddha_prop_shop_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, because the root is the list itself; a root of any other type fails
    // this cast with ClassCastException.
    RecyclerView vRvUser = (RecyclerView) rootView;

    return new LjPlugBinderBuddhaPropShopUserBinding((RecyclerView) rootView, vRvUser);
  }
}
