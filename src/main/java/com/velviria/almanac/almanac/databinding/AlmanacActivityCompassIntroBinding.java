/*
 * Data-binding base for the compass introduction layout. It holds final references to the seven
 * views found in that layout and one bindable CompassIntroVm slot. Its static inflate and bind
 * entry points all resolve to R.layout.almanac_activity_compass_intro. The overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take one. Those
 * hand the work to ViewDataBinding.inflateInternal or bind, then cast the result to this type, and
 * a concrete subclass must supply setVm.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.luopan.vm.CompassIntroVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.NewCompassView;

public abstract class AlmanacActivityCompassIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView HdCompassIntroduceTvContent;

  @NonNull
  public final ConstraintLayout blockCompassInfo;

  @NonNull
  public final AppCompatTextView btnButton;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final View vCompassBottom;

  @NonNull
  public final AppCompatTextView vCompassInfoTitle;

  @NonNull
  public final NewCompassView vCompassView;

  @Bindable
  protected CompassIntroVm mVm;

  /**
   * Only a subclass or same-package code can call this. The view arguments arrive in field order,
   * and _localFieldCount sets how many observable slots the base class keeps for that subclass.
   */
  protected AlmanacActivityCompassIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView HdCompassIntroduceTvContent, ConstraintLayout blockCompassInfo, AppCompatTextView btnButton, AppThemeTitleBar titleBar, View vCompassBottom, AppCompatTextView vCompassInfoTitle, NewCompassView vCompassView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HdCompassIntroduceTvContent = HdCompassIntroduceTvContent;
    this.blockCompassInfo = blockCompassInfo;
    this.btnButton = btnButton;
    this.titleBar = titleBar;
    this.vCompassBottom = vCompassBottom;
    this.vCompassInfoTitle = vCompassInfoTitle;
    this.vCompassView = vCompassView;
  }

  @NonNull
  public static AlmanacActivityCompassIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null.
    // With false, root only lends its layout parameters to the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacActivityCompassIntroBinding)inflateInternal(inflater, R.layout.almanac_activity_compass_intro, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacActivityCompassIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacActivityCompassIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, LayoutInflater drops the root's own layout attributes until the caller
    // adds it to a container.
    return (AlmanacActivityCompassIntroBinding)inflateInternal(inflater, R.layout.almanac_activity_compass_intro, null, false, component);
  }

  public static AlmanacActivityCompassIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacActivityCompassIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view's contents, selects which binding is built, so view must be the
    // root of an almanac_activity_compass_intro layout.
    return (AlmanacActivityCompassIntroBinding)bind(component, view, R.layout.almanac_activity_compass_intro);
  }

  @Nullable
  public CompassIntroVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable CompassIntroVm vm);

}
