/*
 * Typed handle for the dream_ui_search layout. It exposes two views with ids, the loading view and
 * the title bar, and three bindable values: a bar title string, a DreamSearchViewModel and a
 * DreamSearchAdapter. The constructor only stores the two views that a subclass has resolved. The
 * abstract setters leave storing and applying each value to that subclass, and the getters return
 * the protected fields. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and end in inflateInternal or bind for R.layout.dream_ui_search.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.dream.adapter.DreamSearchAdapter;
import com.velviria.almanac.feature.dream.vm.DreamSearchViewModel;

public abstract class DreamUiSearchBinding extends ViewDataBinding {

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView vLoadView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;

  @Bindable
  protected String mBarTitle;

  @Bindable
  protected DreamSearchViewModel mVm;

  @Bindable
  protected DreamSearchAdapter mSearchAdapter;

  protected DreamUiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galravan.widget.multiple.MultipleStatusView vLoadView,
      com.velviria.almanac.widget.AppThemeTitleBar vTitleBar) {
    // The observed-field count comes from the subclass and is passed up unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoadView = vLoadView;
    this.vTitleBar = vTitleBar;
  }

  public abstract void setBarTitle(@Nullable String barTitle);

  @Nullable
  public String getBarTitle() {
    return mBarTitle;
  }

  public abstract void setVm(@Nullable DreamSearchViewModel vm);

  @Nullable
  public DreamSearchViewModel getVm() {
    return mVm;
  }

  public abstract void setSearchAdapter(@Nullable DreamSearchAdapter searchAdapter);

  @Nullable
  public DreamSearchAdapter getSearchAdapter() {
    return mSearchAdapter;
  }

  @NonNull
  public static DreamUiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamUiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamUiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Returns an unattached root, which the caller must place in a container.
    return (DreamUiSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dream_ui_search, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DreamUiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root is used for layout params, and it becomes the parent only when attachToRoot is true.
    return (DreamUiSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dream_ui_search, root, attachToRoot, _bindingComponent);
  }

  public static DreamUiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamUiSearchBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Attaches a binding to an existing dream_ui_search view tree.
    return (DreamUiSearchBinding)bind(_bindingComponent, view, R.layout.dream_ui_search);
  }
}
