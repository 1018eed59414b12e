/*
 * Declares the data-binding class for the qifu_fragment_shangxiang layout, holding eleven public
 * view references set once in the constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward. The component forms call ViewDataBinding with
 * R.layout.qifu_fragment_shangxiang, which builds the concrete subclass.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

public abstract class QifuFragmentShangxiangBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goldAnimLayout;

  @NonNull
  public final ImageView goldIv;

  @NonNull
  public final Button qifuBackBtn;

  @NonNull
  public final ImageView qifuGod;

  @NonNull
  public final TextView qifuTipsTv;

  @NonNull
  public final LinearLayout shangxiangAnimLayout;

  @NonNull
  public final Button shangxiangBtn01;

  @NonNull
  public final LinearLayout shangxiangGuideLayout;

  @NonNull
  public final ImageView shangxiangIv;

  /**
   * QifuFragmentShangxiangBindingImpl fills this from slot 0, which is the root view of the
   * layout.
   */
  @NonNull
  public final ConstraintLayout shangxiangLayout;

  @NonNull
  public final ImageView xiangluIv;

  /**
   * Takes the three ViewDataBinding arguments first, then one view per field in declaration order.
   */
  protected QifuFragmentShangxiangBinding(Object _bindingComponent, View _root,
      int _localFieldCurrent, LinearLayout goldAnimLayout, ImageView goldIv, Button qifuBackBtn,
      ImageView qifuGod, TextView qifuTipsTv, LinearLayout shangxiangAnimLayout,
      Button shangxiangBtn01, LinearLayout shangxiangGuideLayout, ImageView shangxiangIv,
      ConstraintLayout shangxiangLayout, ImageView xiangluIv) {
    super(_bindingComponent, _root, _localFieldCurrent);
    this.goldAnimLayout = goldAnimLayout;
    this.goldIv = goldIv;
    this.qifuBackBtn = qifuBackBtn;
    this.qifuGod = qifuGod;
    this.qifuTipsTv = qifuTipsTv;
    this.shangxiangAnimLayout = shangxiangAnimLayout;
    this.shangxiangBtn01 = shangxiangBtn01;
    this.shangxiangGuideLayout = shangxiangGuideLayout;
    this.shangxiangIv = shangxiangIv;
    this.shangxiangLayout = shangxiangLayout;
    this.xiangluIv = xiangluIv;
  }

  @NonNull
  public static QifuFragmentShangxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QifuFragmentShangxiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuFragmentShangxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated tree is added to root; the
    // returned binding still refers to the layout's own views.
    return ViewDataBinding.<QifuFragmentShangxiangBinding>inflateInternal(inflater, R.layout.qifu_fragment_shangxiang, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QifuFragmentShangxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: parent is null and attachToRoot is false.
    return ViewDataBinding.<QifuFragmentShangxiangBinding>inflateInternal(inflater, R.layout.qifu_fragment_shangxiang, null, false, component);
  }

  public static QifuFragmentShangxiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QifuFragmentShangxiangBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds over view; the result is
    // cast to this type.
    return (QifuFragmentShangxiangBinding) ViewDataBinding.bind(component, view, R.layout.qifu_fragment_shangxiang);
  }
}
