/*
 * Declares the binding for the solar-term details item. It exposes tvName and tvSubName and holds
 * a SolarTermsDetails value, and leaves writing that value into the views to the subclass through
 * setData. Every static inflate and bind method resolves to the almanac_item_solar_terms_details
 * layout, and uses DataBindingUtil's default component when the caller passes none.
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
import com.velviria.almanac.almanac.bean.SolarTermsDetails;

public abstract class AlmanacItemSolarTermsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  @Bindable
  protected SolarTermsDetails mData;

  protected AlmanacItemSolarTermsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static AlmanacItemSolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemSolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacItemSolarTermsDetailsBinding)inflateInternal(inflater, R.layout.almanac_item_solar_terms_details, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemSolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemSolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return (AlmanacItemSolarTermsDetailsBinding)inflateInternal(inflater, R.layout.almanac_item_solar_terms_details, null, false, component);
  }

  public static AlmanacItemSolarTermsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemSolarTermsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
    // view was built from this layout.
    return (AlmanacItemSolarTermsDetailsBinding)bind(component, view, R.layout.almanac_item_solar_terms_details);
  }

  @Nullable
  public SolarTermsDetails getData() {
    return mData;
  }

  /**
   * The concrete binding stores the value and schedules a rebind. The views change only at the
   * next executeBindings.
   */
  public abstract void setData(@Nullable SolarTermsDetails data);

}
