/*
 * Declares the binding for a label item. It exposes tvLabel and holds a HuangLiDetails value,
 * which the subclass writes into the label through setData. Every inflate and bind method resolves
 * to the almanac_item_yiji_label layout, with DataBindingUtil's default component when none is
 * given.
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
import com.velviria.almanac.almanac.bean.HuangLiDetails;

public abstract class AlmanacItemYijiLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected HuangLiDetails mData;

  protected AlmanacItemYijiLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static AlmanacItemYijiLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemYijiLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacItemYijiLabelBinding)inflateInternal(inflater, R.layout.almanac_item_yiji_label, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemYijiLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemYijiLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root to a parent itself.
    return (AlmanacItemYijiLabelBinding)inflateInternal(inflater, R.layout.almanac_item_yiji_label, null, false, component);
  }

  public static AlmanacItemYijiLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemYijiLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of creating a new one.
    return (AlmanacItemYijiLabelBinding)bind(component, view, R.layout.almanac_item_yiji_label);
  }

  @Nullable
  public HuangLiDetails getData() {
    return mData;
  }

  /**
   * The concrete binding stores the value and sets the dirty bit. The label text changes only at
   * the next executeBindings.
   */
  public abstract void setData(@Nullable HuangLiDetails data);

}
