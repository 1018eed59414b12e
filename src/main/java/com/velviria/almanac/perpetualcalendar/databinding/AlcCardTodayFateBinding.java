/*
 * Declares the data-binding contract for alc_card_today_fate: six view fields, two bindable
 * variables, and abstract setters that a subclass implements. The static inflate and bind methods
 * go through ViewDataBinding with this layout id and cast the result to this type. Overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.DrawableTextView;
import com.velviria.almanac.widget.QuataTorCardView;

import oms.mmc.repository.dto.model.AdBlockModel;

/**
 * Data-binding base for alc_card_today_fate. Views come from the generated subclass. mData and
 * mAdapter are applied to rvCalraVio only when bindings execute, not when they are set.
 */
public abstract class AlcCardTodayFateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockContent;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvCalraVio;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final DrawableTextView tvMore;

  @NonNull
  public final QuataTorCardView vQuataTor;

  /**
   * The subclass reads this and passes its adList to rvCalraVio; a null value leaves that list
   * null.
   */
  @Bindable
  protected AdBlockModel mData;

  /**
   * Handed to rvCalraVio together with the list taken from mData.
   */
  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  protected AlcCardTodayFateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockContent, View divider, RecyclerView rvCalraVio, TextView tvCardTitle,
      DrawableTextView tvMore, QuataTorCardView vQuataTor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockContent = blockContent;
    this.divider = divider;
    this.rvCalraVio = rvCalraVio;
    this.tvCardTitle = tvCardTitle;
    this.tvMore = tvMore;
    this.vQuataTor = vQuataTor;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching views
   * during the call.
   */
  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AlcCardTodayFateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlcCardTodayFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlcCardTodayFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.alc_card_today_fate and returns the binding data binding
    // associates with that layout, cast to this type.
    return ViewDataBinding.<AlcCardTodayFateBinding>inflateInternal(inflater, R.layout.alc_card_today_fate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlcCardTodayFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlcCardTodayFateBinding>inflateInternal(inflater, R.layout.alc_card_today_fate, null, false, component);
  }

  /**
   * Unlike the view-binding classes, this method does no per-id null checks of its own.
   */
  public static AlcCardTodayFateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcCardTodayFateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id asks data binding for the binding class matching it; the cast assumes
    // that class is this type.
    return (AlcCardTodayFateBinding)bind(component, view, R.layout.alc_card_today_fate);
  }
}
