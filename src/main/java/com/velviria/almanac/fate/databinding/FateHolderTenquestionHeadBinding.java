/*
 * Declares the data-binding view type for fate_holder_tenquestion_head, exposing four child views
 * and a bindable TenQuestionData variable named bean. Each factory routes to
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id, which return the
 * concrete subclass registered for the layout. Storing the bean is left to the abstract setBean,
 * while getBean only returns mBean. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.velviria.almanac.fate.bean.TenQuestionData;
import com.velviria.almanac.fate.widget.FateLockBoxView;

public abstract class FateHolderTenquestionHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvGuaTitle;

  @NonNull
  public final FateLockBoxView vLockBox;

  @NonNull
  public final RecyclerView vRvGua;

  @Bindable
  protected TenQuestionData mBean;

  protected FateHolderTenquestionHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAnalysis, TextView tvGuaTitle, FateLockBoxView vLockBox,
      RecyclerView vRvGua) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnalysis = tvAnalysis;
    this.tvGuaTitle = tvGuaTitle;
    this.vLockBox = vLockBox;
    this.vRvGua = vRvGua;
  }

  public abstract void setBean(@Nullable TenQuestionData bean);

  @Nullable
  public TenQuestionData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderTenquestionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderTenquestionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the layout is added to parent, but the binding's root is still
    // the inflated layout.
    return ViewDataBinding.<FateHolderTenquestionHeadBinding>inflateInternal(inflater, R.layout.fate_holder_tenquestion_head, parent, attachToParent, component);
  }

  @NonNull
  public static FateHolderTenquestionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderTenquestionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root layout params are not resolved until the view is
    // added somewhere.
    return ViewDataBinding.<FateHolderTenquestionHeadBinding>inflateInternal(inflater, R.layout.fate_holder_tenquestion_head, null, false, component);
  }

  public static FateHolderTenquestionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderTenquestionHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind finds the subclass by layout id; the cast assumes view was inflated from
    // fate_holder_tenquestion_head.
    return (FateHolderTenquestionHeadBinding)bind(component, view, R.layout.fate_holder_tenquestion_head);
  }
}
