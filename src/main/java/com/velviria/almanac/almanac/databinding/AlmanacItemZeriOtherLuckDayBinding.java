/*
 * Declares the binding for an item that shows a date and a lunar string. It exposes tvDate and
 * tvLunar and holds an AlmanacData value, which the subclass turns into text through setData. The
 * static inflate and bind methods all resolve to almanac_item_zeri_other_luck_day, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

public abstract class AlmanacItemZeriOtherLuckDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunar;

  @Bindable
  protected AlmanacData mData;

  protected AlmanacItemZeriOtherLuckDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvLunar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvLunar = tvLunar;
  }

  @NonNull
  public static AlmanacItemZeriOtherLuckDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemZeriOtherLuckDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacItemZeriOtherLuckDayBinding)inflateInternal(inflater, R.layout.almanac_item_zeri_other_luck_day, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemZeriOtherLuckDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemZeriOtherLuckDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root must be added to a
    // parent by the caller.
    return (AlmanacItemZeriOtherLuckDayBinding)inflateInternal(inflater, R.layout.almanac_item_zeri_other_luck_day, null, false, component);
  }

  public static AlmanacItemZeriOtherLuckDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemZeriOtherLuckDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating; the cast relies on the view
    // coming from this layout.
    return (AlmanacItemZeriOtherLuckDayBinding)bind(component, view, R.layout.almanac_item_zeri_other_luck_day);
  }

  @Nullable
  public AlmanacData getData() {
    return mData;
  }

  /**
   * The concrete binding stores the value and schedules a rebind. Both texts change at the next
   * executeBindings.
   */
  public abstract void setData(@Nullable AlmanacData data);

}
