/*
 * Declares the typed binding for the image item layout: one protected bindable field read through
 * getData, and static inflate and bind entry points. Every entry point resolves
 * R.layout.quatator_item_analyse_cause_guiren_img and returns the result cast to this type.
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
import com.velviria.almanac.fate.bean.AnalyseCauseData;

/**
 * Base for the quatator_item_analyse_cause_guiren_img layout. It holds one bindable
 * AnalyseCauseData.Img, and the concrete class implements setData.
 */
public abstract class QuatatorItemAnalyseCauseGuirenImgBinding extends ViewDataBinding {
  @Bindable
  protected AnalyseCauseData.Img mData;

  protected QuatatorItemAnalyseCauseGuirenImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count tells the base class how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AnalyseCauseData.Img getData() {
    return mData;
  }

  public abstract void setData(@Nullable AnalyseCauseData.Img Data);

  @NonNull
  public static QuatatorItemAnalyseCauseGuirenImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
    // deprecated overloads below.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCauseGuirenImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates the layout into root, attaching only when attachToParent is true, and returns the
    // binding for it.
    return ViewDataBinding.<QuatatorItemAnalyseCauseGuirenImgBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_guiren_img, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static QuatatorItemAnalyseCauseGuirenImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseCauseGuirenImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<QuatatorItemAnalyseCauseGuirenImgBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_guiren_img, null, false, bindingComponent);
  }

  public static QuatatorItemAnalyseCauseGuirenImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseCauseGuirenImgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding found for view is cast to this type, so view is expected to come from this
    // layout.
    return (QuatatorItemAnalyseCauseGuirenImgBinding)bind(bindingComponent, view, R.layout.quatator_item_analyse_cause_guiren_img);
  }
}
