/*
 * Typed data-binding handle for the high month day layout, exposing its tvDay text view. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call the ViewDataBinding helpers with this layout's resource ID and
 * cast the result to this type.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.almanac.R;

public abstract class AlmanacBinderZeriHighMonthDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  /**
   * _localFieldCount tells the base class how many observable slots the binding tracks; the
   * implementation below passes 0 because this layout observes nothing.
   */
  protected AlmanacBinderZeriHighMonthDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so ordinary callers never supply one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderZeriHighMonthDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for this layout's ID;
    // attachToRoot is passed through unchanged.
    return (AlmanacBinderZeriHighMonthDayBinding)inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_day, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderZeriHighMonthDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view group itself.
    return (AlmanacBinderZeriHighMonthDayBinding)inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_day, null, false, component);
  }

  public static AlmanacBinderZeriHighMonthDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderZeriHighMonthDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; it must come from this same layout for the cast to
    // hold.
    return (AlmanacBinderZeriHighMonthDayBinding)bind(component, view, R.layout.almanac_binder_zeri_high_month_day);
  }

}
