/*
 * Declares the data-binding type for the lj_core_activity_user_score_record layout: three views
 * with IDs exposed as final fields, plus two bindable variables, a record adapter and a
 * score-record view model. The setters are abstract, so a subclass supplies the rebinding logic,
 * while the getters just return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding with this layout ID, using DataBindingUtil's default component unless one is
 * passed in.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter;
import mmc.fortunetelling.pray.elraro.viewmodel.UserScoreRecordVM;

public abstract class LjCoreActivityUserScoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vATvChooseRecord;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  @Bindable
  protected BuddhaNumRecordAdapter mMAdapter;

  @Bindable
  protected UserScoreRecordVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding will
   * watch.
   */
  protected LjCoreActivityUserScoreRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView vATvChooseRecord, BaseTopView vBaseTopView,
      SmartRefreshLayout vSrlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vATvChooseRecord = vATvChooseRecord;
    this.vBaseTopView = vBaseTopView;
    this.vSrlRefresh = vSrlRefresh;
  }

  /**
   * Implementations store the adapter and schedule a rebind; getMAdapter returns whatever was last
   * set, or null before any call.
   */
  public abstract void setMAdapter(@Nullable BuddhaNumRecordAdapter mAdapter);

  @Nullable
  public BuddhaNumRecordAdapter getMAdapter() {
    return mMAdapter;
  }

  public abstract void setVm(@Nullable UserScoreRecordVM vm);

  @Nullable
  public UserScoreRecordVM getVm() {
    return mVm;
  }

  @NonNull
  public static LjCoreActivityUserScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so the root comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LjCoreActivityUserScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LjCoreActivityUserScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LjCoreActivityUserScoreRecordBinding>inflateInternal(inflater, R.layout.lj_core_activity_user_score_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LjCoreActivityUserScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LjCoreActivityUserScoreRecordBinding>inflateInternal(inflater, R.layout.lj_core_activity_user_score_record, null, false, component);
  }

  public static LjCoreActivityUserScoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjCoreActivityUserScoreRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding registered for this layout ID on view; the cast
    // relies on that layout mapping to this type.
    return (LjCoreActivityUserScoreRecordBinding)bind(component, view, R.layout.lj_core_activity_user_score_record);
  }
}
