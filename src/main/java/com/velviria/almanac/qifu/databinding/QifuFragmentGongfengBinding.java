/*
 * Declares the typed view fields and the static entry points for the qifu_fragment_gongfeng
 * data-binding layout. Every bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout's id. The data binding library then builds the
 * concrete QifuFragmentGongfengBindingImpl, which fills these fields. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(); the ones that take a component
 * are deprecated.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

public abstract class QifuFragmentGongfengBinding extends ViewDataBinding {
  @NonNull
  public final Button qifuBtn01;

  @NonNull
  public final ImageView qifuGongfengIv;

  @NonNull
  public final TextView qifuGongfengTx01;

  @NonNull
  public final TextView qifuGongfengTx02;

  @NonNull
  public final TextView qifuGongfengTx03;

  @NonNull
  public final TextView qifuGongfengTx04;

  @NonNull
  public final ImageView qifuGuideIv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * passes 0, so nothing is observed.
   */
  protected QifuFragmentGongfengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button qifuBtn01, ImageView qifuGongfengIv, TextView qifuGongfengTx01,
      TextView qifuGongfengTx02, TextView qifuGongfengTx03, TextView qifuGongfengTx04,
      ImageView qifuGuideIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qifuBtn01 = qifuBtn01;
    this.qifuGongfengIv = qifuGongfengIv;
    this.qifuGongfengTx01 = qifuGongfengTx01;
    this.qifuGongfengTx02 = qifuGongfengTx02;
    this.qifuGongfengTx03 = qifuGongfengTx03;
    this.qifuGongfengTx04 = qifuGongfengTx04;
    this.qifuGuideIv = qifuGuideIv;
  }

  public static QifuFragmentGongfengBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QifuFragmentGongfengBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding mapped to this layout id, and the cast assumes the view was
    // inflated from qifu_fragment_gongfeng.
    return (QifuFragmentGongfengBinding)ViewDataBinding.bind(component, view, R.layout.qifu_fragment_gongfeng);
  }

  @NonNull
  public static QifuFragmentGongfengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuFragmentGongfengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root in a hierarchy.
    return (QifuFragmentGongfengBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.qifu_fragment_gongfeng, null, false, component);
  }

  @NonNull
  public static QifuFragmentGongfengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuFragmentGongfengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null group, and the inflated view is added to
    // it.
    return (QifuFragmentGongfengBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.qifu_fragment_gongfeng, root, attachToRoot, component);
  }
}
