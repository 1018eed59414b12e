/*
 * Gives typed access to the month question layout, whose only exposed view is a RecyclerView. An
 * instance is created by a static inflate overload through ViewDataBinding.inflateInternal, or by
 * bind on a view already inflated from this layout. The subclass constructor supplies the
 * RecyclerView. The overloads without a component argument delegate to the deprecated ones,
 * passing DataBindingUtil's default component.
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
 * Binding for R.layout.fate_holder_month_question.
 */
public abstract class FateHolderMonthQuestionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the binding itself never fills this list, so adapters are
   * attached elsewhere.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vRvParentContent;

  protected FateHolderMonthQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView vRvParentContent) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvParentContent = vRvParentContent;
  }

  @NonNull
  public static FateHolderMonthQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent lets the inflater compute layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderMonthQuestionBinding>inflateInternal(inflater, R.layout.fate_holder_month_question, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderMonthQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderMonthQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller owns placing the returned root.
    return ViewDataBinding.<FateHolderMonthQuestionBinding>inflateInternal(inflater, R.layout.fate_holder_month_question, null, false, component);
  }

  public static FateHolderMonthQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderMonthQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses this layout's id, so the returned binding can be cast to this type.
    return (FateHolderMonthQuestionBinding)bind(component, view, R.layout.fate_holder_month_question);
  }
}
