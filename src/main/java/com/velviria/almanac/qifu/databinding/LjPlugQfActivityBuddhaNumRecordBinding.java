/*
 * Declares the data-binding base for the layout lj_plug_qf_activity_buddha_num_record. It holds a
 * top bar and a SmartRefreshLayout as public final view fields, plus two bindable variables: a
 * BuddhaNumRecordAdapter and a BuddhaNumRecordVM. The setters are abstract and left to a concrete
 * subclass, and the getters only return the stored fields, which stay null until set. The inflate
 * and bind overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated forms that pass this layout id to ViewDataBinding.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter;
import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaNumRecordVM;

public abstract class LjPlugQfActivityBuddhaNumRecordBinding extends ViewDataBinding {
  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  /**
   * Null until setBuddhaNumRecordAdapter runs; the getter below returns it unchanged.
   */
  @Bindable
  protected BuddhaNumRecordAdapter mBuddhaNumRecordAdapter;

  @Bindable
  protected BuddhaNumRecordVM mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view fields arrive already resolved.
   */
  protected LjPlugQfActivityBuddhaNumRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTopView vBaseTopView, SmartRefreshLayout vSrlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBaseTopView = vBaseTopView;
    this.vSrlRefresh = vSrlRefresh;
  }

  public abstract void setBuddhaNumRecordAdapter(@Nullable BuddhaNumRecordAdapter buddhaNumRecordAdapter);

  @Nullable
  public BuddhaNumRecordAdapter getBuddhaNumRecordAdapter() {
    return mBuddhaNumRecordAdapter;
  }

  public abstract void setVm(@Nullable BuddhaNumRecordVM vm);

  @Nullable
  public BuddhaNumRecordVM getVm() {
    return mVm;
  }

  @NonNull
  public static LjPlugQfActivityBuddhaNumRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugQfActivityBuddhaNumRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<LjPlugQfActivityBuddhaNumRecordBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha_num_record, null, false, component);
  }

  @NonNull
  public static LjPlugQfActivityBuddhaNumRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugQfActivityBuddhaNumRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LjPlugQfActivityBuddhaNumRecordBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha_num_record, root, attachToRoot, component);
  }

  public static LjPlugQfActivityBuddhaNumRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjPlugQfActivityBuddhaNumRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (LjPlugQfActivityBuddhaNumRecordBinding)bind(component, view, R.layout.lj_plug_qf_activity_buddha_num_record);
  }
}
