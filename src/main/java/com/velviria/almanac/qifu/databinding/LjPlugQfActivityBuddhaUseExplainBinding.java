/*
 * Abstract data binding for the use-explanation layout. It exposes the layout's tab strip and
 * ViewPager2 as public final fields and offers static factories that inflate or bind that layout
 * through ViewDataBinding. The concrete subclass locates the views and runs the binding passes.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.qifu.R;

public abstract class LjPlugQfActivityBuddhaUseExplainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout vTl;

  @NonNull
  public final ViewPager2 vVp2;

  /**
   * The subclass passes in the views it located; _localFieldCount is the number of observed fields
   * it tracks.
   */
  protected LjPlugQfActivityBuddhaUseExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout vTl, ViewPager2 vVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTl = vTl;
    this.vVp2 = vVp2;
  }

  @NonNull
  public static LjPlugQfActivityBuddhaUseExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugQfActivityBuddhaUseExplainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding object created for it;
    // attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<LjPlugQfActivityBuddhaUseExplainBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha_use_explain, root, attachToRoot, component);
  }

  @NonNull
  public static LjPlugQfActivityBuddhaUseExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugQfActivityBuddhaUseExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LjPlugQfActivityBuddhaUseExplainBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha_use_explain, null, false, component);
  }

  public static LjPlugQfActivityBuddhaUseExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjPlugQfActivityBuddhaUseExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view came from this
    // layout.
    return (LjPlugQfActivityBuddhaUseExplainBinding)bind(component, view, R.layout.lj_plug_qf_activity_buddha_use_explain);
  }
}
