/*
 * Gives typed access to the views of almanac_item_feixing_about, including an ExpandableTextView
 * for the tag text, and holds one bindable Explain item. Each static inflate and bind overload
 * ends in a ViewDataBinding helper with that layout id. The overloads without a component use
 * DataBindingUtil's default one. setData is abstract, so the subclass controls how the Explain
 * reaches the views.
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
import com.velviria.almanac.almanac.bean.Explain;

public abstract class AlmanacItemFeixingAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * Typed as the widget class itself, so callers can use its own API without a cast.
   */
  @NonNull
  public final ExpandableTextView tvTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until set; the Impl then blanks both texts.
   */
  @Bindable
  protected Explain mData;

  /**
   * The subclass passes tvMore, tvTags and tvTitle in this order, taken from slots 1 to 3 of its
   * bindings array.
   */
  protected AlmanacItemFeixingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore, ExpandableTextView tvTags, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlmanacItemFeixingAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemFeixingAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on almanac_item_feixing_about producing a binding of this type.
    return (AlmanacItemFeixingAboutBinding)inflateInternal(inflater, R.layout.almanac_item_feixing_about, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemFeixingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemFeixingAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is created without a parent and is not attached.
    return (AlmanacItemFeixingAboutBinding)inflateInternal(inflater, R.layout.almanac_item_feixing_about, null, false, component);
  }

  public static AlmanacItemFeixingAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemFeixingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that was already inflated from the same layout.
    return (AlmanacItemFeixingAboutBinding)bind(component, view, R.layout.almanac_item_feixing_about);
  }

  @Nullable
  public Explain getData() {
    return mData;
  }

  /**
   * The Impl stores the Explain, sets its dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable Explain data);

}
