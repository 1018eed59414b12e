/*
 * Holds six views of quatator_dialog_today_luck, an ImageView and five TextViews, as public final
 * fields filled by the protected constructor. The only factory, inflate, inflates the layout
 * through the data binding library with no parent and the default component.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;

/**
 * Data binding for the today's-luck dialog: its views only, no variables.
 */
public abstract class QuatatorDialogTodayLuckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView tvLuckContent;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  protected QuatatorDialogTodayLuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, TextView btnFinish, TextView tvLuckContent, TextView tvTip2,
      TextView tvTips, TextView tvTitle) {
    // Hands the component, root and observable field count to ViewDataBinding before storing the
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.tvLuckContent = tvLuckContent;
    this.tvTip2 = tvTip2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static QuatatorDialogTodayLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root has no layout params until a container
    // adds it; the object returned is the binding the library maps to this layout id.
    return ViewDataBinding.<QuatatorDialogTodayLuckBinding>inflateInternal(inflater, R.layout.quatator_dialog_today_luck, null, false, DataBindingUtil.getDefaultComponent());
  }
}
