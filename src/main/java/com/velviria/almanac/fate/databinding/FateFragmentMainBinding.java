/*
 * Declares the fields and entry points of the data binding for the fate main fragment layout: a
 * cover image, a fate list, a buy button, a change text, a name text and a view model slot. The
 * static inflate and bind overloads pass the fate_fragment_main layout id to ViewDataBinding
 * helpers, which produce the concrete binding. When no component is given, the default one from
 * DataBindingUtil is used. Subclasses implement setVm to record the model and schedule a rebind.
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

public abstract class FateFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vImageCover;

  @NonNull
  public final RecyclerView vRvFateList;

  @NonNull
  public final LinearLayout vTvBuyBtn;

  @NonNull
  public final TextView vTvChange;

  @NonNull
  public final TextView vTvName;

  @Bindable
  protected FateViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks through local ids.
   */
  protected FateFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vImageCover, RecyclerView vRvFateList, LinearLayout vTvBuyBtn, TextView vTvChange,
      TextView vTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vImageCover = vImageCover;
    this.vRvFateList = vRvFateList;
    this.vTvBuyBtn = vTvBuyBtn;
    this.vTvChange = vTvChange;
    this.vTvName = vTvName;
  }

  public abstract void setVm(@Nullable FateViewModel vm);

  @Nullable
  public FateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateFragmentMainBinding>inflateInternal(inflater, R.layout.fate_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateFragmentMainBinding>inflateInternal(inflater, R.layout.fate_fragment_main, null, false, component);
  }

  public static FateFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being fate_fragment_main.
    return (FateFragmentMainBinding)bind(component, view, R.layout.fate_fragment_main);
  }
}
