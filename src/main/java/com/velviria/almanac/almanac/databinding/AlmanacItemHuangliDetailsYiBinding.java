/*
 * Typed handle for the almanac_item_huangli_details_yi layout, exposing a RecyclerView and a
 * toggle view plus three bindable variables. Only the getters are concrete; a subclass must
 * implement the setters so that they record changes and schedule rebinds. Each static factory
 * forwards the layout id to ViewDataBinding.inflateInternal or bind. When no component is given,
 * DataBindingUtil.getDefaultComponent fills in, and the result is cast to this type.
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

public abstract class AlmanacItemHuangliDetailsYiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvYi;

  @NonNull
  public final DrawableTextView tvYiToggle;

  @Bindable
  protected HuangLiDetailsData mData;

  @Bindable
  protected HuangLiDetails mPickerYiData;

  @Bindable
  protected MultiTypeAdapter mYiAdapter;

  protected AlmanacItemHuangliDetailsYiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvYi, DrawableTextView tvYiToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvYi = rvYi;
    this.tvYiToggle = tvYiToggle;
  }

  public abstract void setData(@Nullable HuangLiDetailsData data);

  @Nullable
  public HuangLiDetailsData getData() {
    return mData;
  }

  public abstract void setPickerYiData(@Nullable HuangLiDetails pickerYiData);

  @Nullable
  public HuangLiDetails getPickerYiData() {
    return mPickerYiData;
  }

  public abstract void setYiAdapter(@Nullable MultiTypeAdapter yiAdapter);

  @Nullable
  public MultiTypeAdapter getYiAdapter() {
    return mYiAdapter;
  }

  @NonNull
  public static AlmanacItemHuangliDetailsYiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemHuangliDetailsYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binds an existing view of this layout rather than inflating a new one.
   */
  public static AlmanacItemHuangliDetailsYiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacItemHuangliDetailsYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component reach here with the default component.
    return ViewDataBinding.<AlmanacItemHuangliDetailsYiBinding>inflateInternal(inflater, R.layout.almanac_item_huangli_details_yi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemHuangliDetailsYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemHuangliDetailsYiBinding>inflateInternal(inflater, R.layout.almanac_item_huangli_details_yi, null, false, component);
  }

  @Deprecated
  public static AlmanacItemHuangliDetailsYiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the cast assumes
    // the view was inflated from this layout.
    return (AlmanacItemHuangliDetailsYiBinding)bind(component, view, R.layout.almanac_item_huangli_details_yi);
  }
}
