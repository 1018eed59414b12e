/*
 * Declares typed references to the wish-page views, its two bindable variables, and the static
 * factories that create a binding for the layout. Every inflate overload ends in inflateInternal
 * with R.layout.lj_plug_wish_fragment, and every bind overload ends in ViewDataBinding.bind with
 * that id. The data-binding library then builds the implementation it maps to that layout, and
 * that implementation fills these fields through the protected constructor. Callers set the view
 * model and adapter on that object and read them back through the getters.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mmc.wish.main.WishViewModel;
import oms.mmc.fast.multitype.RAdapter;

/**
 * Holds the id-bearing views of the wish page layout and its two bindable variables (the view
 * model and the list adapter); the subclass implements the setters.
 */
public abstract class LjPlugWishFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vATvMessageCount;

  @NonNull
  public final BaseTopView vBaseTopViewHomeWish;

  @NonNull
  public final ConstraintLayout vClHomeWishTop;

  @NonNull
  public final AppCompatImageView vIvHomeChatMessage;

  @NonNull
  public final AppCompatImageView vIvHomeWishSearcher;

  @NonNull
  public final ImageView vIvHomeWishTopBg;

  @NonNull
  public final ImageView vIvWishBanner;

  @NonNull
  public final ImageView vIvWishBg;

  @NonNull
  public final LinearLayout vLlWishPower;

  @NonNull
  public final NestedScrollView vNslWish;

  @NonNull
  public final RecyclerView vRvWish;

  @NonNull
  public final SmartRefreshLayout vSRLWish;

  @NonNull
  public final TextView vTvWishCount;

  @NonNull
  public final TextView vTvWishTitle;

  /**
   * Holds whatever the implementation's setVm last stored. It is null until then, and getVm
   * returns it unchanged.
   */
  @Bindable
  protected WishViewModel mVm;

  /**
   * Same contract as mVm, for the list adapter.
   */
  @Bindable
  protected RAdapter mAdapter;

  /**
   * _localFieldCount tells the base how many observable fields the implementation tracks. The
   * fourteen view arguments are stored as given, with no null checks, and stay fixed because the
   * fields are final.
   */
  protected LjPlugWishFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vATvMessageCount, BaseTopView vBaseTopViewHomeWish,
      ConstraintLayout vClHomeWishTop, AppCompatImageView vIvHomeChatMessage,
      AppCompatImageView vIvHomeWishSearcher, ImageView vIvHomeWishTopBg, ImageView vIvWishBanner,
      ImageView vIvWishBg, LinearLayout vLlWishPower, NestedScrollView vNslWish,
      RecyclerView vRvWish, SmartRefreshLayout vSRLWish, TextView vTvWishCount,
      TextView vTvWishTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vATvMessageCount = vATvMessageCount;
    this.vBaseTopViewHomeWish = vBaseTopViewHomeWish;
    this.vClHomeWishTop = vClHomeWishTop;
    this.vIvHomeChatMessage = vIvHomeChatMessage;
    this.vIvHomeWishSearcher = vIvHomeWishSearcher;
    this.vIvHomeWishTopBg = vIvHomeWishTopBg;
    this.vIvWishBanner = vIvWishBanner;
    this.vIvWishBg = vIvWishBg;
    this.vLlWishPower = vLlWishPower;
    this.vNslWish = vNslWish;
    this.vRvWish = vRvWish;
    this.vSRLWish = vSRLWish;
    this.vTvWishCount = vTvWishCount;
    this.vTvWishTitle = vTvWishTitle;
  }

  public abstract void setVm(@Nullable WishViewModel vm);

  @Nullable
  public WishViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates without a parent, so the view is not attached and the root's layout params from the
   * XML are not applied.
   */
  @NonNull
  public static LjPlugWishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; with attachToRoot true the view is also added to it.
   */
  @NonNull
  public static LjPlugWishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The overloads without a component reach this one with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static LjPlugWishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LjPlugWishFragmentBinding>inflateInternal(inflater, R.layout.lj_plug_wish_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LjPlugWishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LjPlugWishFragmentBinding>inflateInternal(inflater, R.layout.lj_plug_wish_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static LjPlugWishFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LjPlugWishFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(Object, View, int) returns a plain ViewDataBinding, hence the
    // cast.
    return (LjPlugWishFragmentBinding)bind(component, view, R.layout.lj_plug_wish_fragment);
  }
}
