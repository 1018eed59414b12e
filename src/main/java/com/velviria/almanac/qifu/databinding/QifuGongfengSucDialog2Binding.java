/*
 * Gives typed access to a success dialog's two buttons and close image, with static factories.
 * Every inflate and bind call reaches ViewDataBinding with R.layout.qifu_gongfeng_suc_dialog2. The
 * library supplies the implementation that fills the fields through the protected constructor. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

/**
 * Abstract data-binding base for qifu_gongfeng_suc_dialog2.
 */
public abstract class QifuGongfengSucDialog2Binding extends ViewDataBinding {
  @NonNull
  public final Button qifuButtonDeng;

  @NonNull
  public final Button qifuButtonFy;

  @NonNull
  public final ImageView qifuClose;

  /**
   * The fields are final and set here as given, so the three views stay fixed for the binding's
   * life.
   */
  protected QifuGongfengSucDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button qifuButtonDeng,
      Button qifuButtonFy,
      ImageView qifuClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qifuButtonDeng = qifuButtonDeng;
    this.qifuButtonFy = qifuButtonFy;
    this.qifuClose = qifuClose;
  }

  public static QifuGongfengSucDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QifuGongfengSucDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // Given a view from this layout, the inherited static bind returns a plain ViewDataBinding,
    // hence the cast.
    return (QifuGongfengSucDialog2Binding)ViewDataBinding.bind(component, view, R.layout.qifu_gongfeng_suc_dialog2);
  }

  @NonNull
  public static QifuGongfengSucDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuGongfengSucDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and the layout params from the XML root are not
    // applied.
    return (QifuGongfengSucDialog2Binding)ViewDataBinding.inflateInternal(inflater,
        R.layout.qifu_gongfeng_suc_dialog2, null, false, component);
  }

  @NonNull
  public static QifuGongfengSucDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends layout params; attachToRoot also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuGongfengSucDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QifuGongfengSucDialog2Binding)ViewDataBinding.inflateInternal(inflater,
        R.layout.qifu_gongfeng_suc_dialog2, root, attachToRoot, component);
  }
}
