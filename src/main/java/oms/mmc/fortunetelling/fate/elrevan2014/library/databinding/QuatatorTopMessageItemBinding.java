/*
 * Declares the typed views and the bean variable of the top message item, and leaves filling them
 * to a subclass that implements setBean. The inflate overloads all reach
 * ViewDataBinding.inflateInternal, with DataBindingUtil's default component unless one is passed.
 * The bind overloads wrap a view that is already inflated. Both paths return the binding the data
 * binding runtime creates for quatator_top_message_item, typed as this class. Callers set a bean,
 * and the subclass turns it into texts on its next rebind.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvavan.elrevan.lib.system.bean.QuataTorUserBean;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Typed holder for the views of R.layout.quatator_top_message_item. Every public view field is set
 * once at construction and is never null. The data shown comes from mBean.
 */
public abstract class QuatatorTopMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llCaiYun;

  @NonNull
  public final LinearLayout llGanQing;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llJiXing;

  @NonNull
  public final LinearLayout llJiXiong;

  @NonNull
  public final LinearLayout llShiYe;

  @NonNull
  public final LinearLayout llXiongXing;

  @NonNull
  public final LinearLayout llZhuXing;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected QuataTorUserBean mBean;

  /**
   * The subclass calls this after mapping the layout into views. _localFieldCount tells the base
   * class how many observable fields it will track, and each view is stored as passed in.
   */
  protected QuatatorTopMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnter, ImageView ivGender, LinearLayout llCaiYun, LinearLayout llGanQing,
      LinearLayout llHealth, LinearLayout llJiXing, LinearLayout llJiXiong, LinearLayout llShiYe,
      LinearLayout llXiongXing, LinearLayout llZhuXing, TextView tvBirthday, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnter = ivEnter;
    this.ivGender = ivGender;
    this.llCaiYun = llCaiYun;
    this.llGanQing = llGanQing;
    this.llHealth = llHealth;
    this.llJiXing = llJiXing;
    this.llJiXiong = llJiXiong;
    this.llShiYe = llShiYe;
    this.llXiongXing = llXiongXing;
    this.llZhuXing = llZhuXing;
    this.tvBirthday = tvBirthday;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind. The texts update on
   * the next executeBindings, not at once.
   */
  public abstract void setBean(@Nullable QuataTorUserBean bean);

  @Nullable
  public QuataTorUserBean getBean() {
    return mBean;
  }

  @NonNull
  public static QuatatorTopMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorTopMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorTopMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<QuatatorTopMessageItemBinding>inflateInternal(inflater, R.layout.quatator_top_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorTopMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<QuatatorTopMessageItemBinding>inflateInternal(inflater, R.layout.quatator_top_message_item, null, false, component);
  }

  public static QuatatorTopMessageItemBinding bind(@NonNull View view) {
    // Uses the default component. view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must come from quatator_top_message_item.
   */
  @Deprecated
  public static QuatatorTopMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorTopMessageItemBinding)bind(component, view, R.layout.quatator_top_message_item);
  }
}
