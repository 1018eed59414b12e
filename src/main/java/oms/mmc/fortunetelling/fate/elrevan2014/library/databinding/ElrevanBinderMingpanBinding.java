/*
 * Declares the data-binding surface of elrevan_binder_mingpan: the views that have ids, and one
 * bindable DataBean variable. A generated subclass supplies the views through the protected
 * constructor and implements setBean. The static inflate and bind methods send the layout id and a
 * binding component, by default DataBindingUtil's default component, into ViewDataBinding's own
 * factory methods. Those methods build and return the concrete binding, cast to this type.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;

/**
 * Data-binding base for R.layout.elrevan_binder_mingpan. The views are fixed at construction, and
 * the DataBean variable is bound through setBean.
 */
public abstract class ElrevanBinderMingpanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLiuNian;

  @NonNull
  public final ConstraintLayout clLiuYue;

  @NonNull
  public final ConstraintLayout clXianTian;

  @NonNull
  public final ProgressBar pbXianTian;

  @NonNull
  public final TextView tvJiXiong;

  @NonNull
  public final TextView tvJiXiongPercent;

  @NonNull
  public final TextView tvLiuNian;

  @NonNull
  public final TextView tvLiuYue;

  @NonNull
  public final TextView tvMingGong;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYueMingGong;

  @NonNull
  public final TextView tvYunTitle;

  /**
   * The bound DataBean. It stays null until setBean is called, is written by the subclass, and is
   * read by getBean and by the subclass's binding pass.
   */
  @Bindable
  protected DataBean mBean;

  /**
   * The view arguments arrive in a fixed order that the subclass must match. _localFieldCount is
   * forwarded to ViewDataBinding, and the subclass passes 0.
   */
  protected ElrevanBinderMingpanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLiuNian, ConstraintLayout clLiuYue, ConstraintLayout clXianTian,
      ProgressBar pbXianTian, TextView tvJiXiong, TextView tvJiXiongPercent, TextView tvLiuNian,
      TextView tvLiuYue, TextView tvMingGong, TextView tvSubTitle1, TextView tvSubTitle2,
      TextView tvSubTitle3, TextView tvTip1, TextView tvTip2, TextView tvTip3, TextView tvTitle,
      TextView tvYueMingGong, TextView tvYunTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiuNian = clLiuNian;
    this.clLiuYue = clLiuYue;
    this.clXianTian = clXianTian;
    this.pbXianTian = pbXianTian;
    this.tvJiXiong = tvJiXiong;
    this.tvJiXiongPercent = tvJiXiongPercent;
    this.tvLiuNian = tvLiuNian;
    this.tvLiuYue = tvLiuYue;
    this.tvMingGong = tvMingGong;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
    this.tvYueMingGong = tvYueMingGong;
    this.tvYunTitle = tvYunTitle;
  }

  /**
   * Abstract so the subclass can both store the bean and mark it dirty for the next binding pass.
   */
  public abstract void setBean(@Nullable DataBean bean);

  @Nullable
  public DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ElrevanBinderMingpanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElrevanBinderMingpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElrevanBinderMingpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding that data binding
    // creates for that layout, typed by the explicit type argument.
    return ViewDataBinding.<ElrevanBinderMingpanBinding>inflateInternal(inflater, R.layout.elrevan_binder_mingpan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElrevanBinderMingpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, the same as the one-argument inflate but with a caller-chosen
    // component.
    return ViewDataBinding.<ElrevanBinderMingpanBinding>inflateInternal(inflater, R.layout.elrevan_binder_mingpan, null, false, component);
  }

  /**
   * view must be the root of an inflated elrevan_binder_mingpan layout. The cast below depends on
   * the binding created for that layout.
   */
  public static ElrevanBinderMingpanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElrevanBinderMingpanBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds or fetches the binding for view by layout id. The cast succeeds
    // only when that layout's binding is this class or a subclass of it.
    return (ElrevanBinderMingpanBinding)bind(component, view, R.layout.elrevan_binder_mingpan);
  }
}
