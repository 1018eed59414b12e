/*
 * Abstract data binding for the prop-shop layout. It holds the recharge and coin-count text views,
 * the load view and the top bar, plus two bindable variables: the shop view model and a multitype
 * RAdapter. Static inflate and bind methods create instances through ViewDataBinding for the fixed
 * layout. The setters are abstract so the concrete subclass can mark its dirty flags and request a
 * rebind. The getters return the stored fields, which stay null until they are set.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseLoadView;
import com.velviria.almanac.widget.BaseTopView;

import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaPropShopVM;

import oms.mmc.fast.multitype.RAdapter;

public abstract class LjPlugQfActivityPropShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vACTVRecharge;

  @NonNull
  public final AppCompatTextView vATVCoinNum;

  @NonNull
  public final BaseLoadView vBaseLoadView;

  @NonNull
  public final BaseTopView vBaseTopView;

  /**
   * Written by the subclass's setVm, and read back by getVm and by the binding pass.
   */
  @Bindable
  protected BuddhaPropShopVM mVm;

  /**
   * Stored and read the same way as mVm, but for the list adapter.
   */
  @Bindable
  protected RAdapter mAdapter;

  /**
   * The argument order is recharge text, coin text, load view, then top bar.
   */
  protected LjPlugQfActivityPropShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView vACTVRecharge, AppCompatTextView vATVCoinNum,
      BaseLoadView vBaseLoadView, BaseTopView vBaseTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vACTVRecharge = vACTVRecharge;
    this.vATVCoinNum = vATVCoinNum;
    this.vBaseLoadView = vBaseLoadView;
    this.vBaseTopView = vBaseTopView;
  }

  @NonNull
  public static LjPlugQfActivityPropShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugQfActivityPropShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed prop-shop layout; attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<LjPlugQfActivityPropShopBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_prop_shop, root, attachToRoot, component);
  }

  @NonNull
  public static LjPlugQfActivityPropShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LjPlugQfActivityPropShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, no parent layout params are applied, and the caller adds the
    // root itself.
    return ViewDataBinding.<LjPlugQfActivityPropShopBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_prop_shop, null, false, component);
  }

  public static LjPlugQfActivityPropShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjPlugQfActivityPropShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the prop-shop layout.
    return (LjPlugQfActivityPropShopBinding)bind(component, view, R.layout.lj_plug_qf_activity_prop_shop);
  }

  /**
   * Implementations must flag the change and request a rebind so that the list refresh runs.
   */
  public abstract void setVm(@Nullable BuddhaPropShopVM vm);

  @Nullable
  public BuddhaPropShopVM getVm() {
    // Returns the last value set, or null if none has been set.
    return mVm;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }
}
