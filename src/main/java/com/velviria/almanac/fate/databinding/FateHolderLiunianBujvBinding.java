/*
 * Declares the typed binding for fate_holder_liunian_bujv: a content RecyclerView, a remarks and a
 * title text view, and a bindable LiuNianData. Static factories inflate the layout or bind an
 * existing view. How the bean reaches the views is left to a subclass through the abstract
 * setBean.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.LiuNianData;

public abstract class FateHolderLiunianBujvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final TextView vTvRemarks;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Stored for subclasses and returned unchanged by getBean. It is null until a subclass sets it.
   */
  @Bindable
  protected LiuNianData mBean;

  /**
   * The three views are stored in the order given, so callers must pass them as content list,
   * remarks, then title.
   */
  protected FateHolderLiunianBujvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRvContent, TextView vTvRemarks, TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvContent = vRvContent;
    this.vTvRemarks = vTvRemarks;
    this.vTvTitle = vTvTitle;
  }

  public abstract void setBean(@Nullable LiuNianData bean);

  @Nullable
  public LiuNianData getBean() {
    return mBean;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static FateHolderLiunianBujvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderLiunianBujvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderLiunianBujvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderLiunianBujvBinding>inflateInternal(inflater, R.layout.fate_holder_liunian_bujv, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderLiunianBujvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderLiunianBujvBinding>inflateInternal(inflater, R.layout.fate_holder_liunian_bujv, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from fate_holder_liunian_bujv, using the default
   * component.
   */
  public static FateHolderLiunianBujvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderLiunianBujvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create, and the result is cast to this
    // type.
    return (FateHolderLiunianBujvBinding)ViewDataBinding.bind(component, view, R.layout.fate_holder_liunian_bujv);
  }
}
