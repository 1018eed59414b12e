/*
 * Binding base for the resource image screen. A subclass constructor passes in the title bar, the
 * image RecyclerView and the MultipleStatusView, and two bindable variables hold a
 * ResourceViewModel and a BaseMultiTypeAdapter. The static inflate and bind overloads reach
 * inflateInternal or bind with this layout's id, using DataBindingUtil's default component unless
 * one is given. Setting the variables is left to a subclass through the abstract setters.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.main.R;
import com.velviria.almanac.main.vm.ResourceViewModel;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Data-binding base for R.layout.alc_activity_resource_img, with the view model and the list
 * adapter as variables.
 */
public abstract class AlcActivityResourceImgBinding extends ViewDataBinding {
  @NonNull
  public final AppThemeTitleBar actionBar;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final MultipleStatusView stateView;

  @Bindable
  protected ResourceViewModel mVm;

  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  /**
   * Each view is kept as a public final field, so callers reach it directly from the binding.
   */
  protected AlcActivityResourceImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppThemeTitleBar actionBar, RecyclerView rvImg, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvImg = rvImg;
    this.stateView = stateView;
  }

  public abstract void setVm(@Nullable ResourceViewModel vm);

  /**
   * Returns whatever a subclass's setVm stored in mVm, and null until then.
   */
  @Nullable
  public ResourceViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AlcActivityResourceImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlcActivityResourceImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlcActivityResourceImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned without a cast.
    return ViewDataBinding.<AlcActivityResourceImgBinding>inflateInternal(inflater, R.layout.alc_activity_resource_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlcActivityResourceImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root itself.
    return ViewDataBinding.<AlcActivityResourceImgBinding>inflateInternal(inflater, R.layout.alc_activity_resource_img, null, false, component);
  }

  public static AlcActivityResourceImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcActivityResourceImgBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding here, so the result is cast to this type.
    return (AlcActivityResourceImgBinding)bind(component, view, R.layout.alc_activity_resource_img);
  }
}
