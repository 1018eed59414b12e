/*
 * Declares the binding for a detail layout that shows one period's traits in ten text views above
 * a folklore RecyclerView. It holds four bindable variables: an index, a view model, an adapter
 * and the period's info. The static inflate and bind methods all resolve to inflateInternal or
 * bind with the almanac_fm_shichen_details layout, and return the subclass that implements the
 * setters.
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
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.ShiChen;
import com.velviria.almanac.shichen.adapter.ShiChenFolkloreAdapter;
import com.velviria.almanac.shichen.vm.ShiChenDetailsVm;

public abstract class AlmanacFmShichenDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the view found for its id, and is never
   * null afterwards.
   */
  @NonNull
  public final RecyclerView rvFolklore;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiXiong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWuXing;

  @NonNull
  public final TextView tvXingShen;

  @NonNull
  public final TextView tvYi;

  /**
   * These backing fields are written only by the subclass setters. Each setter also schedules a
   * rebind, so callers should use the setters rather than assigning the fields.
   */
  @Bindable
  protected Integer mCurrentIndex;

  @Bindable
  protected ShiChenDetailsVm mVm;

  @Bindable
  protected ShiChenFolkloreAdapter mAdapter;

  @Bindable
  protected ShiChen mShiChenInfo;

  /**
   * The _localFieldCount argument sizes the table of observable registrations, and the subclass
   * passes 1 for its one LiveData slot.
   */
  protected AlmanacFmShichenDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFolklore, TextView tvAnimal, TextView tvDirection, TextView tvJi, TextView tvJiXiong, TextView tvName, TextView tvOrgan, TextView tvTime, TextView tvWuXing, TextView tvXingShen, TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFolklore = rvFolklore;
    this.tvAnimal = tvAnimal;
    this.tvDirection = tvDirection;
    this.tvJi = tvJi;
    this.tvJiXiong = tvJiXiong;
    this.tvName = tvName;
    this.tvOrgan = tvOrgan;
    this.tvTime = tvTime;
    this.tvWuXing = tvWuXing;
    this.tvXingShen = tvXingShen;
    this.tvYi = tvYi;
  }

  /**
   * The parent is used for layout parameters, and the view is added to it only when attachToRoot
   * is true. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static AlmanacFmShichenDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacFmShichenDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacFmShichenDetailsBinding)inflateInternal(inflater, R.layout.almanac_fm_shichen_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static AlmanacFmShichenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacFmShichenDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlmanacFmShichenDetailsBinding)inflateInternal(inflater, R.layout.almanac_fm_shichen_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. For an unrelated layout, the base-class bind
   * does not produce this type.
   */
  public static AlmanacFmShichenDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacFmShichenDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacFmShichenDetailsBinding)bind(component, view, R.layout.almanac_fm_shichen_details);
  }

  @Nullable
  public Integer getCurrentIndex() {
    return mCurrentIndex;
  }

  /**
   * Setting the index rebinds the whole layout, including the folklore list, because the
   * implementation keeps one dirty bit.
   */
  public abstract void setCurrentIndex(@Nullable Integer currentIndex);

  @Nullable
  public ShiChenDetailsVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ShiChenDetailsVm vm);

  @Nullable
  public ShiChenFolkloreAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable ShiChenFolkloreAdapter adapter);

  @Nullable
  public ShiChen getShiChenInfo() {
    return mShiChenInfo;
  }

  public abstract void setShiChenInfo(@Nullable ShiChen shiChenInfo);

}
