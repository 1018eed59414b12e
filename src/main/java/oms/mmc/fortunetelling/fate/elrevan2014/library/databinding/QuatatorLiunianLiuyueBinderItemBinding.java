/*
 * Declares the view and the data variable of the year/month entry layout and the static ways to
 * get a binding for it. The inflate overloads without a component pass the default binding
 * component, and all of them end in inflateInternal with this layout id; bind wraps a view already
 * inflated from this layout. setData is left to the implementing class, which records a dirty bit
 * and schedules the title update, while getData just returns the last value set.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for R.layout.quatator_liunian_liuyue_binder_item: one entry of a year/month block, its title.
 */
public abstract class QuatatorLiunianLiuyueBinderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected oms.mmc.repository.dto.model.AdContentModel mData;

  protected QuatatorLiunianLiuyueBinderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel data);

  @Nullable
  public oms.mmc.repository.dto.model.AdContentModel getData() {
    return mData;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static QuatatorLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorLiunianLiuyueBinderItemBinding>inflateInternal(inflater, R.layout.quatator_liunian_liuyue_binder_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorLiunianLiuyueBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorLiunianLiuyueBinderItemBinding>inflateInternal(inflater, R.layout.quatator_liunian_liuyue_binder_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated quatator_liunian_liuyue_binder_item layout.
   */
  public static QuatatorLiunianLiuyueBinderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorLiunianLiuyueBinderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorLiunianLiuyueBinderItemBinding)bind(component, view, R.layout.quatator_liunian_liuyue_binder_item);
  }
}
