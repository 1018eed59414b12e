/*
 * Data-binding base for the compass skin layout, exposing its status view and title bar. It also
 * has three bindable slots: two MultiTypeAdapter instances and a CompassSkinVm. Every inflate and
 * bind overload targets R.layout.almanac_activity_compass_skin, and the ones without a component
 * argument use DataBindingUtil's default component. The setters are abstract, so how each slot is
 * stored and applied is left to a concrete subclass. The getters here read the protected fields
 * back.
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
import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.luopan.vm.CompassSkinVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class AlmanacActivityCompassSkinBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @Bindable
  protected MultiTypeAdapter mCommonAdapter;

  @Bindable
  protected MultiTypeAdapter mHdAdapter;

  @Bindable
  protected CompassSkinVm mVm;

  /**
   * Only the two views are passed up. mCommonAdapter, mHdAdapter and mVm start as null until their
   * setters run.
   */
  protected AlmanacActivityCompassSkinBinding(Object _bindingComponent, View _root, int _localFieldCount, MultipleStatusView statusView, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AlmanacActivityCompassSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null only when attachToRoot is false, since attaching needs a container to add
    // the tree to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacActivityCompassSkinBinding)inflateInternal(inflater, R.layout.almanac_activity_compass_skin, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacActivityCompassSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return (AlmanacActivityCompassSkinBinding)inflateInternal(inflater, R.layout.almanac_activity_compass_skin, null, false, component);
  }

  public static AlmanacActivityCompassSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityCompassSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so view must be the root of an
    // almanac_activity_compass_skin layout.
    return (AlmanacActivityCompassSkinBinding)bind(component, view, R.layout.almanac_activity_compass_skin);
  }

  /**
   * Each getter returns its field as last stored, or null if the matching setter has never run.
   */
  @Nullable
  public MultiTypeAdapter getCommonAdapter() {
    return mCommonAdapter;
  }

  public abstract void setCommonAdapter(@Nullable MultiTypeAdapter commonAdapter);

  @Nullable
  public MultiTypeAdapter getHdAdapter() {
    return mHdAdapter;
  }

  public abstract void setHdAdapter(@Nullable MultiTypeAdapter hdAdapter);

  @Nullable
  public CompassSkinVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable CompassSkinVm vm);

}
