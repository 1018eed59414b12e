/*
 * Gives typed access to four views of a dialog layout and offers static factories. The constructor
 * stores the views once. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding. The library returns the implementation it maps to that layout, and the casts
 * narrow it to this type.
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

/**
 * Abstract data-binding base for qifu_gongfeng_overdue_dialog.
 */
public abstract class QifuGongfengOverdueDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button qifuButton;

  @NonNull
  public final ImageView qifuClose;

  @NonNull
  public final TextView qifuTitle;

  @NonNull
  public final TextView qifuTv1;

  /**
   * The views are stored as given, with no null checks. Because the fields are final, they stay
   * fixed for the binding's life.
   */
  protected QifuGongfengOverdueDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button qifuButton,
      ImageView qifuClose,
      TextView qifuTitle,
      TextView qifuTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qifuButton = qifuButton;
    this.qifuClose = qifuClose;
    this.qifuTitle = qifuTitle;
    this.qifuTv1 = qifuTv1;
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static QifuGongfengOverdueDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QifuGongfengOverdueDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (QifuGongfengOverdueDialogBinding)ViewDataBinding.bind(component, view, R.layout.qifu_gongfeng_overdue_dialog);
  }

  @NonNull
  public static QifuGongfengOverdueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuGongfengOverdueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the XML root's layout params are not applied.
    return (QifuGongfengOverdueDialogBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.qifu_gongfeng_overdue_dialog, null, false, component);
  }

  @NonNull
  public static QifuGongfengOverdueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QifuGongfengOverdueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QifuGongfengOverdueDialogBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.qifu_gongfeng_overdue_dialog, root, attachToRoot, component);
  }
}
