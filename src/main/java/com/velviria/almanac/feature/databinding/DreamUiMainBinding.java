/*
 * Typed handle for the dream_ui_main layout. It keeps nine views with ids as public final fields,
 * plus three bindable values: a DreamViewModel, a DreamHotAdapter and a DreamTypeAdapter. The
 * constructor only stores views that a subclass has already resolved. The three setters are
 * abstract, so storing each value and applying it to the views belongs to that subclass; the
 * getters just read the protected fields back. The static factories match the other bindings:
 * overloads without a component use DataBindingUtil.getDefaultComponent() and reach
 * inflateInternal or bind with R.layout.dream_ui_main.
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
import com.velviria.almanac.feature.dream.adapter.DreamHotAdapter;
import com.velviria.almanac.feature.dream.adapter.DreamTypeAdapter;
import com.velviria.almanac.feature.dream.vm.DreamViewModel;

public abstract class DreamUiMainBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnSearch;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.TextView tvSubTitleHot;

  @NonNull
  public final android.widget.TextView tvSubTitleType;

  @NonNull
  public final android.widget.TextView tvTitleHot;

  @NonNull
  public final android.widget.TextView tvTitleType;

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView vLoadView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;

  @Bindable
  protected DreamHotAdapter mHotAdapter;

  @Bindable
  protected DreamViewModel mVm;

  @Bindable
  protected DreamTypeAdapter mTypeAdapter;

  protected DreamUiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSearch,
      android.widget.EditText etSearch,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.widget.TextView tvSubTitleHot,
      android.widget.TextView tvSubTitleType,
      android.widget.TextView tvTitleHot,
      android.widget.TextView tvTitleType,
      com.galravan.widget.multiple.MultipleStatusView vLoadView,
      com.velviria.almanac.widget.AppThemeTitleBar vTitleBar) {
    // _localFieldCount is whatever the subclass reports for the values it observes; this
    // constructor just forwards it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.nestedScrollView = nestedScrollView;
    this.tvSubTitleHot = tvSubTitleHot;
    this.tvSubTitleType = tvSubTitleType;
    this.tvTitleHot = tvTitleHot;
    this.tvTitleType = tvTitleType;
    this.vLoadView = vLoadView;
    this.vTitleBar = vTitleBar;
  }

  /**
   * Each of the three setters may be called in any order; this class places no order on them.
   */
  public abstract void setHotAdapter(@Nullable DreamHotAdapter hotAdapter);

  @Nullable
  public DreamHotAdapter getHotAdapter() {
    return mHotAdapter;
  }

  public abstract void setVm(@Nullable DreamViewModel vm);

  @Nullable
  public DreamViewModel getVm() {
    return mVm;
  }

  public abstract void setTypeAdapter(@Nullable DreamTypeAdapter typeAdapter);

  @Nullable
  public DreamTypeAdapter getTypeAdapter() {
    return mTypeAdapter;
  }

  @NonNull
  public static DreamUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamUiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The root is returned detached, so the caller must add it to a container.
    return (DreamUiMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dream_ui_main, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DreamUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is false, root only lends layout params to the inflated tree.
    return (DreamUiMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dream_ui_main, root, attachToRoot, _bindingComponent);
  }

  public static DreamUiMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamUiMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds to a view tree of this layout that already exists.
    return (DreamUiMainBinding)bind(_bindingComponent, view, R.layout.dream_ui_main);
  }
}
