/*
 * Declares the data-binding surface of alc_health_listview: five public view fields and two
 * bindable variables, a HealthViewModel and a RecyclerView.ItemDecoration, whose setters
 * AlcHealthListviewBindingImpl implements. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All of them end in inflateInternal or bind with
 * R.layout.alc_health_listview and cast the result to this type.
 */
package com.velviria.almanac.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.vm.HealthViewModel;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlcHealthListviewBinding extends ViewDataBinding {
  @NonNull
  public final ListView alcBaseListview;

  @NonNull
  public final AppCompatImageView ivPictureBg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * The subclass reads vm.pullState from it to drive stateView; with vm null, stateView is given a
   * null state.
   */
  @Bindable
  protected HealthViewModel mVm;

  /**
   * Passed to BindingAdapters.setRvDecoration for rvContent on each pass where it, or everything,
   * is dirty.
   */
  @Bindable
  protected ItemDecoration mItemDecoration;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 1, for vm.pullState.
   */
  protected AlcHealthListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView alcBaseListview, AppCompatImageView ivPictureBg, RecyclerView rvContent, MultipleStatusView stateView, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alcBaseListview = alcBaseListview;
    this.ivPictureBg = ivPictureBg;
    this.rvContent = rvContent;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AlcHealthListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcHealthListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlcHealthListviewBinding)inflateInternal(inflater, R.layout.alc_health_listview, root, attachToRoot, component);
  }

  @NonNull
  public static AlcHealthListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the root's layout_* attributes are not applied
   * until a caller adds it to a parent.
   */
  @Deprecated
  @NonNull
  public static AlcHealthListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlcHealthListviewBinding)inflateInternal(inflater, R.layout.alc_health_listview, null, false, component);
  }

  public static AlcHealthListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcHealthListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated alc_health_listview layout; the layout id selects
    // the binding class.
    return (AlcHealthListviewBinding)bind(component, view, R.layout.alc_health_listview);
  }

  @Nullable
  public HealthViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable HealthViewModel vm);

  @Nullable
  public ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Implementations store the decoration, set its dirty bit and request a rebind; rvContent
   * receives it only when executeBindings runs.
   */
  public abstract void setItemDecoration(@Nullable ItemDecoration itemDecoration);

}
