/*
 * Exposes the qifu_huanyuan_suc_dialog layout's single button and close image as public final
 * fields, and offers static bind and inflate entry points. Every entry point passes this layout's
 * id to ViewDataBinding and casts the result to this type. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). A subclass sets the two fields once, through the
 * protected constructor.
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
 * Abstract data-binding base for qifu_huanyuan_suc_dialog.
 */
public abstract class QifuHuanyuanSucDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button qifuButton01;

  @NonNull
  public final ImageView qifuXuyuanClose;

  /**
   * The subclass QifuHuanyuanSucDialogBindingImpl passes 0 for _localFieldCount, as it watches no
   * fields.
   */
  protected QifuHuanyuanSucDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button qifuButton01,
      ImageView qifuXuyuanClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qifuButton01 = qifuButton01;
    this.qifuXuyuanClose = qifuXuyuanClose;
  }

  public static QifuHuanyuanSucDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QifuHuanyuanSucDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from qifu_huanyuan_suc_dialog; the layout id picks
    // the binding class.
    return (QifuHuanyuanSucDialogBinding)ViewDataBinding.bind(component, view, R.layout.qifu_huanyuan_suc_dialog);
  }

  @NonNull
  public static QifuHuanyuanSucDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuHuanyuanSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view tree itself.
    return (QifuHuanyuanSucDialogBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.qifu_huanyuan_suc_dialog, null, false, component);
  }

  @NonNull
  public static QifuHuanyuanSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuHuanyuanSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above but with the caller's parent and attach choice, passed through
    // unchanged.
    return (QifuHuanyuanSucDialogBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.qifu_huanyuan_suc_dialog, root, attachToRoot, component);
  }
}
