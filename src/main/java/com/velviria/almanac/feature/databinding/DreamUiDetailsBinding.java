/*
 * Typed handle for the dream_ui_details layout. It holds six views with ids as public final fields
 * and one bindable DreamDetailsViewModel. The constructor only stores views that the subclass has
 * already pulled out of the bindings array. Storing the model, observing its values and writing
 * them to the views is left to the subclass's setVm. The static overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and end in inflateInternal or bind with
 * R.layout.dream_ui_details.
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

public abstract class DreamUiDetailsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout blockLock;

  @NonNull
  public final android.widget.TextView btnAdvert;

  @NonNull
  public final android.widget.TextView btnVip;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView vLoadView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar vTitleBar;

  @Bindable
  protected com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel mVm;

  protected DreamUiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout blockLock,
      android.widget.TextView btnAdvert,
      android.widget.TextView btnVip,
      android.widget.TextView tvDescription,
      com.galravan.widget.multiple.MultipleStatusView vLoadView,
      com.velviria.almanac.widget.AppThemeTitleBar vTitleBar) {
    // The subclass passes 4 here, one slot for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLock = blockLock;
    this.btnAdvert = btnAdvert;
    this.btnVip = btnVip;
    this.tvDescription = tvDescription;
    this.vLoadView = vLoadView;
    this.vTitleBar = vTitleBar;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel vm);

  @Nullable
  public com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DreamUiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamUiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamUiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (DreamUiDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dream_ui_details, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DreamUiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return (DreamUiDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dream_ui_details, root, attachToRoot, _bindingComponent);
  }

  public static DreamUiDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamUiDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Attaches a binding to an already inflated dream_ui_details tree.
    return (DreamUiDetailsBinding)bind(_bindingComponent, view, R.layout.dream_ui_details);
  }
}
