/*
 * Typed binding for the fate_fragment_new_main layout. It holds six views from that layout and a
 * nullable FateViewModel, and FateFragmentNewMainBindingImpl stores the model and pushes its
 * values into the views. Callers get an instance from the static methods rather than the
 * constructor: each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and each bind overload attaches to a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.viewModel.FateViewModel;
import com.velviria.almanac.widget.BaseTopView;

public abstract class FateFragmentNewMainBinding extends ViewDataBinding {
  @NonNull
  public final BaseTopView fateTopview;

  @NonNull
  public final ImageView vImageCover;

  @NonNull
  public final RecyclerView vRvFateContent;

  @NonNull
  public final LinearLayout vTvBuyBtn;

  @NonNull
  public final TextView vTvChange;

  @NonNull
  public final TextView vTvName;

  /**
   * Written only by setVm in the subclass, so it is null until a model is set or after null is
   * passed.
   */
  @Bindable
  protected FateViewModel mVm;

  /**
   * The subclass passes the views it found in the inflated layout. It also passes
   * _localFieldCount, the number of observed fields: 4 in FateFragmentNewMainBindingImpl, one per
   * LiveData it watches.
   */
  protected FateFragmentNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTopView fateTopview, ImageView vImageCover, RecyclerView vRvFateContent,
      LinearLayout vTvBuyBtn, TextView vTvChange, TextView vTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fateTopview = fateTopview;
    this.vImageCover = vImageCover;
    this.vRvFateContent = vRvFateContent;
    this.vTvBuyBtn = vTvBuyBtn;
    this.vTvChange = vTvChange;
    this.vTvName = vTvName;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so every bound
   * view is recomputed from the new model.
   */
  public abstract void setVm(@Nullable FateViewModel vm);

  @Nullable
  public FateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateFragmentNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateFragmentNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached hierarchy, and the caller must add
    // getRoot() to its own container.
    return (FateFragmentNewMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_fragment_new_main, null, false, bindingComponent);
  }

  @NonNull
  public static FateFragmentNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateFragmentNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return (FateFragmentNewMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fate_fragment_new_main, root, attachToRoot, bindingComponent);
  }

  public static FateFragmentNewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentNewMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from fate_fragment_new_main.
    return (FateFragmentNewMainBinding)bind(bindingComponent, view, R.layout.fate_fragment_new_main);
  }
}
