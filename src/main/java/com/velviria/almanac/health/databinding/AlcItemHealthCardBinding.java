/*
 * Declares the data-binding surface of alc_item_health_card: three text view fields and one
 * bindable HealthBaseItem, whose setter AlcItemHealthCardBindingImpl implements. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). All of them end in
 * inflateInternal or bind with R.layout.alc_item_health_card.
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
import com.galravan.widget.ExpandableTextView;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.HealthBaseItem;

public abstract class AlcItemHealthCardBinding extends ViewDataBinding {
  /**
   * Exposed for callers; the subclass's executeBindings never writes to it.
   */
  @NonNull
  public final TextView tvMore;

  /**
   * The binding sets only its collapsed state, taken from data.isShow.
   */
  @NonNull
  public final ExpandableTextView tvTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back through getData; the subclass copies its title into tvTitle.
   */
  @Bindable
  protected HealthBaseItem mData;

  /**
   * The subclass passes 0 here, so this layout registers no observed slots.
   */
  protected AlcItemHealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore, ExpandableTextView tvTags, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlcItemHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlcItemHealthCardBinding)inflateInternal(inflater, R.layout.alc_item_health_card, root, attachToRoot, component);
  }

  @NonNull
  public static AlcItemHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the root's layout_* attributes are not applied
    // until a caller attaches it.
    return (AlcItemHealthCardBinding)inflateInternal(inflater, R.layout.alc_item_health_card, null, false, component);
  }

  public static AlcItemHealthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcItemHealthCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated alc_item_health_card layout; the layout id selects
    // the binding class.
    return (AlcItemHealthCardBinding)bind(component, view, R.layout.alc_item_health_card);
  }

  @Nullable
  public HealthBaseItem getData() {
    return mData;
  }

  public abstract void setData(@Nullable HealthBaseItem data);

}
