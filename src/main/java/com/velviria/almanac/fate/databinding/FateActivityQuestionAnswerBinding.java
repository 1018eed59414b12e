/*
 * Declares the data-binding holder for fate_activity_question_answer: four required views plus a
 * FateQuestionAnswerViewModel variable named vm. The class is abstract; setVm is left to a
 * subclass, and getVm only returns whatever that subclass stored in mVm. Every static entry point
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, passing DataBindingUtil's
 * default component when the caller gives none, so the data-binding library picks and constructs
 * the concrete class.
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
import com.velviria.almanac.fate.viewModel.FateQuestionAnswerViewModel;
import com.velviria.almanac.fate.widget.EmptyAndLoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 占卜问答 模块
 */
public abstract class FateActivityQuestionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyAndLoadView vEmptyBox;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final SmartRefreshLayout vSmartRefresh;

  @NonNull
  public final TextView vTvQuestionDec;

  @Bindable
  protected FateQuestionAnswerViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields it must track for this layout.
   */
  protected FateActivityQuestionAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyAndLoadView vEmptyBox, RecyclerView vRvContent,
      SmartRefreshLayout vSmartRefresh, TextView vTvQuestionDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmptyBox = vEmptyBox;
    this.vRvContent = vRvContent;
    this.vSmartRefresh = vSmartRefresh;
    this.vTvQuestionDec = vTvQuestionDec;
  }

  public abstract void setVm(@Nullable FateQuestionAnswerViewModel vm);

  @Nullable
  public FateQuestionAnswerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FateActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form keeps the detached-or-attached choice of the caller and only adds
    // the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component may be null; attachToParent is passed through to the inflation unchanged.
    return ViewDataBinding.<FateActivityQuestionAnswerBinding>inflateInternal(inflater, R.layout.fate_activity_question_answer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FateActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateActivityQuestionAnswerBinding>inflateInternal(inflater, R.layout.fate_activity_question_answer, null, false, component);
  }

  public static FateActivityQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateActivityQuestionAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, since the lookup is keyed by
    // its layout id.
    return (FateActivityQuestionAnswerBinding) bind(component, view, R.layout.fate_activity_question_answer);
  }
}
