/*
 * Declares the data-binding class for the qifu_fragment_xuyuan layout, with three public view
 * fields: an ImageView, a ConstraintLayout and a Button. The short inflate and bind forms supply
 * DataBindingUtil.getDefaultComponent() and forward. The component forms ask ViewDataBinding to
 * build the binding for R.layout.qifu_fragment_xuyuan.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

public abstract class QifuFragmentXuyuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qifuCardIv;

  @NonNull
  public final ConstraintLayout qifuXuanyuanLayout;

  @NonNull
  public final Button qifuXuyuanBtn;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the three views as given;
   * subclasses supply them.
   */
  protected QifuFragmentXuyuanBinding(Object _bindingComponent, View _root,
      int _localFieldCurrent, ImageView qifuCardIv, ConstraintLayout qifuXuanyuanLayout,
      Button qifuXuyuanBtn) {
    super(_bindingComponent, _root, _localFieldCurrent);
    this.qifuCardIv = qifuCardIv;
    this.qifuXuanyuanLayout = qifuXuanyuanLayout;
    this.qifuXuyuanBtn = qifuXuyuanBtn;
  }

  @NonNull
  public static QifuFragmentXuyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is true, root receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QifuFragmentXuyuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuFragmentXuyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding built for this layout, typed as this class.
    return ViewDataBinding.<QifuFragmentXuyuanBinding>inflateInternal(inflater, R.layout.qifu_fragment_xuyuan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QifuFragmentXuyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QifuFragmentXuyuanBinding>inflateInternal(inflater, R.layout.qifu_fragment_xuyuan, null, false, component);
  }

  public static QifuFragmentXuyuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QifuFragmentXuyuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build over view; the result is
    // cast to this type.
    return (QifuFragmentXuyuanBinding) ViewDataBinding.bind(component, view, R.layout.qifu_fragment_xuyuan);
  }
}
