/*
 * Typed data-binding handle for the month header: previous and next buttons, a ViewPager2 of month
 * pages and a date label, plus two bindable inputs, a BaseMultiTypeAdapter for the pager and a
 * ZeRiHighResultVm. Callers supply both through setPagerAdapter and setVm, which the
 * implementation overrides to store the value and schedule a rebind; the getters return whatever
 * was last set, null before that. The static inflate and bind overloads fill in DataBindingUtil's
 * default component and cast the library's result for the header layout's resource ID.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

public abstract class AlmanacBinderZeriHighMonthHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ViewPager2 monthPager;

  @NonNull
  public final TextView tvDate;

  /**
   * Adapter handed to monthPager on the next binding pass; null until setPagerAdapter runs.
   */
  @Bindable
  protected BaseMultiTypeAdapter mPagerAdapter;

  /**
   * View model whose month list and current month feed the pager items and the date label.
   */
  @Bindable
  protected ZeRiHighResultVm mVm;

  /**
   * _localFieldCount is the number of LiveData slots the binding can observe; the implementation
   * passes 2, one for the month list and one for the current month.
   */
  protected AlmanacBinderZeriHighMonthHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnNext, ImageView btnPrevious, ViewPager2 monthPager, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.monthPager = monthPager;
    this.tvDate = tvDate;
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderZeriHighMonthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the cast relies on the
    // library building a subclass of this type for the header layout.
    return (AlmanacBinderZeriHighMonthHeaderBinding)inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_header, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacBinderZeriHighMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderZeriHighMonthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, leaving the caller to add the root to a parent.
    return (AlmanacBinderZeriHighMonthHeaderBinding)inflateInternal(inflater, R.layout.almanac_binder_zeri_high_month_header, null, false, component);
  }

  public static AlmanacBinderZeriHighMonthHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderZeriHighMonthHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of the header layout, otherwise the cast fails.
    return (AlmanacBinderZeriHighMonthHeaderBinding)bind(component, view, R.layout.almanac_binder_zeri_high_month_header);
  }

  @Nullable
  public BaseMultiTypeAdapter getPagerAdapter() {
    return mPagerAdapter;
  }

  /**
   * Left abstract so the implementation can mark the binding dirty and request a rebind as well as
   * store the adapter.
   */
  public abstract void setPagerAdapter(@Nullable BaseMultiTypeAdapter pagerAdapter);

  @Nullable
  public ZeRiHighResultVm getVm() {
    return mVm;
  }

  /**
   * Same contract as setPagerAdapter: store the view model, mark dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable ZeRiHighResultVm vm);

}
