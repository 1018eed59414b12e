/*
 * Declares the data-binding view type for the fate_holder_question_dec layout, exposing its title,
 * lock box and content list as final fields. Every inflate and bind factory goes to
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id, which return the
 * concrete subclass for the layout; FateHolderQuestionDecBindingImpl is that subclass here.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the ones
 * taking it are deprecated.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.FateLockBoxView;
import com.textutils.textview.view.SuperTextView;

public abstract class FateHolderQuestionDecBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvTitle;

  @NonNull
  public final FateLockBoxView vLockBox;

  @NonNull
  public final RecyclerView vRvContentList;

  /**
   * Subclasses pass in child views already resolved from the layout; the Impl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected FateHolderQuestionDecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView tvTitle, FateLockBoxView vLockBox, RecyclerView vRvContentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vLockBox = vLockBox;
    this.vRvContentList = vRvContentList;
  }

  @NonNull
  public static FateHolderQuestionDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderQuestionDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the layout is added to parent, yet the returned binding's root
    // is still the inflated layout, not the parent.
    return ViewDataBinding.<FateHolderQuestionDecBinding>inflateInternal(inflater, R.layout.fate_holder_question_dec, parent, attachToParent, component);
  }

  @NonNull
  public static FateHolderQuestionDecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderQuestionDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved until the view is
    // added to some container.
    return ViewDataBinding.<FateHolderQuestionDecBinding>inflateInternal(inflater, R.layout.fate_holder_question_dec, null, false, component);
  }

  public static FateHolderQuestionDecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderQuestionDecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fate_holder_question_dec; the inherited bind picks
    // the class from that layout id.
    return (FateHolderQuestionDecBinding)bind(component, view, R.layout.fate_holder_question_dec);
  }
}
