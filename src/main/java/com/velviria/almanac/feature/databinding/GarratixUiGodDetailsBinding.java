/*
 * Declares the binding for the garratix_ui_god_details screen: twelve public view references plus
 * two bindable variables, a GarraTixGodDetailsVm and a GarraTixGodAdapter. A subclass passes the
 * views into the constructor, which stores them in final fields so callers can reach them directly
 * after inflation. The static inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads reach ViewDataBinding's bind with it. Both use the default
 * binding component when none is given. setVm and setGodsAdapter are abstract, while getVm and
 * getGodsAdapter return whatever value was last stored.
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
import com.velviria.almanac.feature.garratix.adapter.GarraTixGodAdapter;
import com.velviria.almanac.feature.garratix.vm.GarraTixGodDetailsVm;

public abstract class GarratixUiGodDetailsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout blockGarraTix;

  @NonNull
  public final android.widget.LinearLayout blockShakeTips;

  @NonNull
  public final android.widget.TextView btnShake;

  @NonNull
  public final android.widget.ImageView ivAnimQt;

  @NonNull
  public final android.widget.ImageView ivBottomBg;

  @NonNull
  public final android.widget.ImageView ivGod;

  @NonNull
  public final android.widget.ImageView ivLight;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  /**
   * RecyclerView for the gods list. This class never assigns godsAdapter to it; it only stores the
   * adapter variable.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGods;

  @NonNull
  public final android.widget.TextView tvSignCount;

  /**
   * Status view from the galravan widget package; this class does not change its state.
   */
  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView vLoadView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;

  /**
   * The screen's view model. It is null until setVm is called, and getVm returns it as stored.
   */
  @Bindable
  protected GarraTixGodDetailsVm mVm;

  /**
   * The adapter variable kept alongside the vm; this class only stores and returns it.
   */
  @Bindable
  protected GarraTixGodAdapter mGodsAdapter;

  protected GarratixUiGodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout blockGarraTix,
      android.widget.LinearLayout blockShakeTips,
      android.widget.TextView btnShake,
      android.widget.ImageView ivAnimQt,
      android.widget.ImageView ivBottomBg,
      android.widget.ImageView ivGod,
      android.widget.ImageView ivLight,
      android.widget.ImageView ivTopBg,
      androidx.recyclerview.widget.RecyclerView rvGods,
      android.widget.TextView tvSignCount,
      com.galravan.widget.multiple.MultipleStatusView vLoadView,
      com.velviria.almanac.widget.AppThemeTitleBar vTitleBar) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockGarraTix = blockGarraTix;
    this.blockShakeTips = blockShakeTips;
    this.btnShake = btnShake;
    this.ivAnimQt = ivAnimQt;
    this.ivBottomBg = ivBottomBg;
    this.ivGod = ivGod;
    this.ivLight = ivLight;
    this.ivTopBg = ivTopBg;
    this.rvGods = rvGods;
    this.tvSignCount = tvSignCount;
    this.vLoadView = vLoadView;
    // All twelve views are assigned as given, with no null check here. The @NonNull on each field
    // relies on the subclass passing views it found in the layout.
    this.vTitleBar = vTitleBar;
  }

  public abstract void setVm(@Nullable GarraTixGodDetailsVm vm);

  @Nullable
  public GarraTixGodDetailsVm getVm() {
    return mVm;
  }

  public abstract void setGodsAdapter(@Nullable GarraTixGodAdapter godsAdapter);

  @Nullable
  public GarraTixGodAdapter getGodsAdapter() {
    return mGodsAdapter;
  }

  @NonNull
  public static GarratixUiGodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarratixUiGodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached and must be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarratixUiGodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (GarratixUiGodDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_ui_god_details, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GarratixUiGodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GarratixUiGodDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garratix_ui_god_details, root, attachToRoot, _bindingComponent);
  }

  public static GarratixUiGodDetailsBinding bind(@NonNull View view) {
    // Uses the default component, which is null if none has been registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarratixUiGodDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GarratixUiGodDetailsBinding)bind(_bindingComponent, view, R.layout.garratix_ui_god_details);
  }
}
