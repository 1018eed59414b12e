/*
 * Gives typed access to the fate_holder_today_kaiyun layout through three public view fields, set
 * once in the constructor, and static bind and inflate factories that all resolve to that layout.
 * The non-deprecated factories pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the work through ViewDataBinding's bind or inflateInternal and cast the
 * result back to this type.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;

public abstract class FateHolderTodayKaiyunBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRvKaiYunList;

  @NonNull
  public final TextView vTvSubtitle;

  @NonNull
  public final TextView vTvTitle;

  protected FateHolderTodayKaiyunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRvKaiYunList, TextView vTvSubtitle, TextView vTvTitle) {
    // The views arrive already located in the layout; the fields are final, so this is the only
    // place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvKaiYunList = vRvKaiYunList;
    this.vTvSubtitle = vTvSubtitle;
    this.vTvTitle = vTvTitle;
  }

  public static FateHolderTodayKaiyunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderTodayKaiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderTodayKaiyunBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from fate_holder_today_kaiyun, the layout id passed
    // alongside it.
    return (FateHolderTodayKaiyunBinding) bind(component, view, R.layout.fate_holder_today_kaiyun);
  }

  @Deprecated
  @NonNull
  public static FateHolderTodayKaiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FateHolderTodayKaiyunBinding) inflateInternal(inflater, R.layout.fate_holder_today_kaiyun, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderTodayKaiyunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderTodayKaiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned unattached, so the
    // caller must add it to a parent itself.
    return (FateHolderTodayKaiyunBinding) inflateInternal(inflater, R.layout.fate_holder_today_kaiyun, null, false, component);
  }
}
