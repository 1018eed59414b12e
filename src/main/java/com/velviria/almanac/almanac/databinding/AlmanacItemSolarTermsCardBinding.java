/*
 * Declares the data-binding holder for the almanac_item_solar_terms_card layout: a title TextView,
 * an ExpandableTextView for tags, the tvMore DrawableTextView and a bindable SolarTermsCards
 * value. The static inflate and bind methods forward the layout id to ViewDataBinding and cast the
 * result to this type. A subclass implements setData.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galravan.widget.ExpandableTextView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.DrawableTextView;
import com.velviria.almanac.almanac.bean.SolarTermsCards;

public abstract class AlmanacItemSolarTermsCardBinding extends ViewDataBinding {
  /**
   * tvMore is a DrawableTextView and tvTags is an ExpandableTextView, so both are used through
   * those classes' own APIs rather than as plain TextViews.
   */
  @NonNull
  public final DrawableTextView tvMore;

  @NonNull
  public final ExpandableTextView tvTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last given to setData; getData returns it unchanged, and it is null until set.
   */
  @Bindable
  protected SolarTermsCards mData;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and the three views are assigned once here.
   */
  protected AlmanacItemSolarTermsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawableTextView tvMore, ExpandableTextView tvTags, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlmanacItemSolarTermsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemSolarTermsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then creates the
    // binding for its root.
    return (AlmanacItemSolarTermsCardBinding)inflateInternal(inflater, R.layout.almanac_item_solar_terms_card, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemSolarTermsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemSolarTermsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlmanacItemSolarTermsCardBinding)inflateInternal(inflater, R.layout.almanac_item_solar_terms_card, null, false, component);
  }

  public static AlmanacItemSolarTermsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemSolarTermsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of the solar terms card layout.
    return (AlmanacItemSolarTermsCardBinding)bind(component, view, R.layout.almanac_item_solar_terms_card);
  }

  @Nullable
  public SolarTermsCards getData() {
    return mData;
  }

  /**
   * getData returns mData, the field that an implementation of this method writes.
   */
  public abstract void setData(@Nullable SolarTermsCards data);

}
