/*
 * Declares the data-binding type for elrevan_activity_vip: ten view fields set by the constructor,
 * plus three bindable variables for two list adapters and a view model. All inflate and bind
 * helpers route to ViewDataBinding, which creates the concrete binding for this layout id and
 * returns it as this type. Overloads without a component use DataBindingUtil's default component.
 * Callers set the view model and adapters through the abstract setters after inflating.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.widget.BaseTopView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Data-binding base for elrevan_activity_vip. The setters are abstract and this class never assigns
 * the m fields itself, so the getters return only what an implementation stores.
 */
public abstract class ElrevanActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatTextView btnBuy2;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProduct2;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final BaseTopView topView;

  @NonNull
  public final TextView tvLimit;

  @Bindable
  protected BaseMultiTypeAdapter mPageAdapter;

  @Bindable
  protected BaseMultiTypeAdapter mProductAdapter;

  @Bindable
  protected ElrevanVipViewModel mVm;

  /**
   * _root is the inflated layout root and _localFieldCount is passed straight to ViewDataBinding;
   * the view arguments are stored as given, with no null checks here.
   */
  protected ElrevanActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBuy, AppCompatTextView btnBuy2, LinearLayout llLimitTime,
      LinearLayout llTop, RecyclerView rvPage, RecyclerView rvProduct, RecyclerView rvProduct2,
      MultipleStatusView stateView, BaseTopView topView, TextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnBuy2 = btnBuy2;
    this.llLimitTime = llLimitTime;
    this.llTop = llTop;
    this.rvPage = rvPage;
    this.rvProduct = rvProduct;
    this.rvProduct2 = rvProduct2;
    this.stateView = stateView;
    this.topView = topView;
    this.tvLimit = tvLimit;
  }

  public abstract void setPageAdapter(@Nullable BaseMultiTypeAdapter pageAdapter);

  @Nullable
  public BaseMultiTypeAdapter getPageAdapter() {
    return mPageAdapter;
  }

  public abstract void setProductAdapter(@Nullable BaseMultiTypeAdapter productAdapter);

  @Nullable
  public BaseMultiTypeAdapter getProductAdapter() {
    return mProductAdapter;
  }

  public abstract void setVm(@Nullable ElrevanVipViewModel vm);

  @Nullable
  public ElrevanVipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ElrevanActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows attachToRoot; the component is DataBindingUtil's default, which is null
    // unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElrevanActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElrevanActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, and the explicit type argument fixes the
    // returned binding type.
    return ViewDataBinding.<ElrevanActivityVipBinding>inflateInternal(inflater, R.layout.elrevan_activity_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElrevanActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElrevanActivityVipBinding>inflateInternal(inflater, R.layout.elrevan_activity_vip, null, false, component);
  }

  public static ElrevanActivityVipBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component; the bind overload above passes the default one.
   */
  @Deprecated
  public static ElrevanActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding created is the one for elrevan_activity_vip. The view
    // should be the root of that layout.
    return (ElrevanActivityVipBinding)bind(component, view, R.layout.elrevan_activity_vip);
  }
}
