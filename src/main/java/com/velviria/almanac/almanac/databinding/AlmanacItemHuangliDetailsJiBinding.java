/*
 * Typed handle for the almanac_item_huangli_details_ji layout, with two views fixed at
 * construction and three bindable variables. The setters are abstract, so a subclass must record
 * dirty bits and schedule rebinds. Every static inflate or bind overload passes the layout id to
 * ViewDataBinding.inflateInternal or bind. When no component is given, DataBindingUtil's default
 * component is used, and the result is cast to this type.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.HuangLiDetails;
import com.velviria.almanac.almanac.bean.HuangLiDetailsData;
import com.velviria.almanac.widget.DrawableTextView;

public abstract class AlmanacItemHuangliDetailsJiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJi;

  @NonNull
  public final DrawableTextView tvJiToggle;

  /**
   * The getters only read these fields, so a change must go through the matching setter or no
   * rebind is scheduled.
   */
  @Bindable
  protected HuangLiDetailsData mData;

  @Bindable
  protected MultiTypeAdapter mJiAdapter;

  @Bindable
  protected HuangLiDetails mPickerJiData;

  protected AlmanacItemHuangliDetailsJiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvJi, DrawableTextView tvJiToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJi = rvJi;
    this.tvJiToggle = tvJiToggle;
  }

  public abstract void setData(@Nullable HuangLiDetailsData data);

  @Nullable
  public HuangLiDetailsData getData() {
    return mData;
  }

  public abstract void setJiAdapter(@Nullable MultiTypeAdapter jiAdapter);

  @Nullable
  public MultiTypeAdapter getJiAdapter() {
    return mJiAdapter;
  }

  public abstract void setPickerJiData(@Nullable HuangLiDetails pickerJiData);

  @Nullable
  public HuangLiDetails getPickerJiData() {
    return mPickerJiData;
  }

  @NonNull
  public static AlmanacItemHuangliDetailsJiBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false, so no parent layout params apply and
    // the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemHuangliDetailsJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AlmanacItemHuangliDetailsJiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacItemHuangliDetailsJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads above end up here and supply the default component.
    return ViewDataBinding.<AlmanacItemHuangliDetailsJiBinding>inflateInternal(inflater, R.layout.almanac_item_huangli_details_ji, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemHuangliDetailsJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemHuangliDetailsJiBinding>inflateInternal(inflater, R.layout.almanac_item_huangli_details_ji, null, false, component);
  }

  @Deprecated
  public static AlmanacItemHuangliDetailsJiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library map the view to this layout's binding class; the cast assumes
    // the view came from that layout.
    return (AlmanacItemHuangliDetailsJiBinding)bind(component, view, R.layout.almanac_item_huangli_details_ji);
  }
}
