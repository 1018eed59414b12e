/*
 * Gives typed access to the month description head layout, whose only exposed view is the title
 * TextView. An instance comes either from a static inflate overload, which builds the layout
 * through ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from
 * it. A subclass constructor supplies the title view, which then stays fixed for the object's
 * life. The overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;

/**
 * Binding for R.layout.fate_holder_month_desc_head.
 */
public abstract class FateHolderMonthDescHeadBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so callers can set text on it without a
   * null check.
   */
  @NonNull
  public final android.widget.TextView vTvTitle;

  protected FateHolderMonthDescHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvTitle = vTvTitle;
  }

  @NonNull
  public static FateHolderMonthDescHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets inflation take layout params from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthDescHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderMonthDescHeadBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_head, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderMonthDescHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent argument, the layout is inflated detached and the caller must add the
    // returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthDescHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FateHolderMonthDescHeadBinding>inflateInternal(inflater, R.layout.fate_holder_month_desc_head, null, false, component);
  }

  public static FateHolderMonthDescHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderMonthDescHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves by this layout's id, which is why its result can be cast to this
    // type.
    return (FateHolderMonthDescHeadBinding)bind(component, view, R.layout.fate_holder_month_desc_head);
  }
}
