/*
 * Declares the binding type for the fate_holder_liunian_emotion layout: it exposes five views from
 * that layout as final fields and holds a LiuNianData bean that subclasses bind. The static
 * inflate and bind helpers either use the default DataBindingComponent from DataBindingUtil or, in
 * the deprecated overloads, take an explicit component. All of them end in ViewDataBinding's
 * inflateInternal or bind with the same layout id.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.LiuNianData;
import com.velviria.almanac.fate.widget.FateLockBoxView;

public abstract class FateHolderLiunianEmotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vLlContentBox;

  @NonNull
  public final FateLockBoxView vLockBox;

  @NonNull
  public final RecyclerView vRvBothList;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Marked bindable so it is the bean property; getBean reads it and the subclass's setBean writes
   * it.
   */
  @Bindable
  protected LiuNianData mBean;

  /**
   * The subclass passes in views it has already mapped from the root, and the local field count
   * tells the base class how many observables to track.
   */
  protected FateHolderLiunianEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vLlContentBox, FateLockBoxView vLockBox, RecyclerView vRvBothList,
      RecyclerView vRvContent, TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLlContentBox = vLlContentBox;
    this.vLockBox = vLockBox;
    this.vRvBothList = vRvBothList;
    this.vRvContent = vRvContent;
    this.vTvTitle = vTvTitle;
  }

  /**
   * Subclasses decide whether storing the bean also marks the binding dirty and asks for a rebind.
   */
  public abstract void setBean(@Nullable LiuNianData bean);

  @Nullable
  public LiuNianData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderLiunianEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so parent and attach
    // behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderLiunianEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderLiunianEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderLiunianEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id
    // with the given component.
    return ViewDataBinding.<FateHolderLiunianEmotionBinding>inflateInternal(inflater, R.layout.fate_holder_liunian_emotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderLiunianEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderLiunianEmotionBinding>inflateInternal(inflater, R.layout.fate_holder_liunian_emotion, null, false, component);
  }

  @Deprecated
  public static FateHolderLiunianEmotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view, matched by the same layout id as the
    // inflate helpers.
    return (FateHolderLiunianEmotionBinding)bind(component, view, R.layout.fate_holder_liunian_emotion);
  }
}
