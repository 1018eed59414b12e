/*
 * Binds R.layout.alc_item_solar_terms_health, a title TextView with a RecyclerView, through two
 * bindable variables: a MultiTypeAdapter and a JieQiHealth record. A subclass constructor supplies
 * both views. The implementation turns the record's name into the title and hands the adapter and
 * the record's datas to the list. The static inflate and bind overloads route to inflateInternal
 * or bind with this layout's id, using DataBindingUtil's default component when the caller gives
 * none.
 */
package com.velviria.almanac.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.JieQiHealth;
import com.drakeet.multitype.MultiTypeAdapter;

public abstract class AlcItemSolarTermsHealthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MultiTypeAdapter mAdapter;

  @Bindable
  protected JieQiHealth mData;

  /**
   * Views arrive in list-then-title order, which the implementation's bindings[1] and bindings[2]
   * casts follow.
   */
  protected AlcItemSolarTermsHealthBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlcItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is added to root only if attachToRoot is true; otherwise root serves only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlcItemSolarTermsHealthBinding)inflateInternal(inflater, R.layout.alc_item_solar_terms_health, root, attachToRoot, component);
  }

  @NonNull
  public static AlcItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return (AlcItemSolarTermsHealthBinding)inflateInternal(inflater, R.layout.alc_item_solar_terms_health, null, false, component);
  }

  public static AlcItemSolarTermsHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcItemSolarTermsHealthBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlcItemSolarTermsHealthBinding)bind(component, view, R.layout.alc_item_solar_terms_health);
  }

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract because the implementation also sets the dirty bit and requests a rebind, not just
   * the field.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public JieQiHealth getData() {
    return mData;
  }

  public abstract void setData(@Nullable JieQiHealth data);

}
