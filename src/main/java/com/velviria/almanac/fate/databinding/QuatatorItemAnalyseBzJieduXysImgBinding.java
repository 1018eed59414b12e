/*
 * Declares the base binding for the quatator_item_analyse_bz_jiedu_xys_img layout. Instances come
 * from the static inflate or bind methods, which pass this layout id to ViewDataBinding and use
 * DataBindingUtil's default component when none is given. The abstract setData must store its
 * argument in mData, because getData returns that field.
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
import com.velviria.almanac.fate.bean.MgIcons;

/**
 * Abstract binding for quatator_item_analyse_bz_jiedu_xys_img. Its only variable is data of type
 * MgIcons, and it exposes no view fields.
 */
@SuppressWarnings("unchecked")
public abstract class QuatatorItemAnalyseBzJieduXysImgBinding extends ViewDataBinding {
  @Bindable
  protected MgIcons mData;

  /**
   * No view arguments are taken. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected QuatatorItemAnalyseBzJieduXysImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MgIcons data);

  @Nullable
  public MgIcons getData() {
    return mData;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root, and root may be null.
   */
  @NonNull
  public static QuatatorItemAnalyseBzJieduXysImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params apply to the root view.
   */
  @NonNull
  public static QuatatorItemAnalyseBzJieduXysImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseBzJieduXysImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduXysImgBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_xys_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseBzJieduXysImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduXysImgBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_xys_img, null, false, component);
  }

  /**
   * The view must come from quatator_item_analyse_bz_jiedu_xys_img, since binding is looked up by
   * that layout id.
   */
  public static QuatatorItemAnalyseBzJieduXysImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzJieduXysImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException when the binding found for this layout id belongs to another
    // class.
    return (QuatatorItemAnalyseBzJieduXysImgBinding)bind(component, view, R.layout.quatator_item_analyse_bz_jiedu_xys_img);
  }
}
