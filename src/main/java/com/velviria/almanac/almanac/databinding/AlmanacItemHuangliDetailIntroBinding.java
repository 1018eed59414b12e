/*
 * Gives typed access to the three views of almanac_item_huangli_detail_intro and holds one
 * bindable HuangLiDetailsData value. Two of the views are custom widget types: an
 * ExpandableTextView for the description and a DrawableTextView for tvMore. Each static inflate
 * and bind overload reaches a ViewDataBinding helper keyed by that layout id. The overloads
 * without a component use DataBindingUtil's default one. setData is abstract, and getData returns
 * the stored value.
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
import com.velviria.almanac.almanac.bean.HuangLiDetailsData;

public abstract class AlmanacItemHuangliDetailIntroBinding extends ViewDataBinding {
  /**
   * Typed as the expandable widget, so callers can set its text and use its own methods directly.
   */
  @NonNull
  public final ExpandableTextView tvDescription;

  /**
   * Typed as the project's DrawableTextView rather than a plain TextView.
   */
  @NonNull
  public final DrawableTextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until set; the Impl then clears tvTitle.
   */
  @Bindable
  protected HuangLiDetailsData mData;

  /**
   * The view order must match the subclass casts: description from slot 1, more from slot 2, title
   * from slot 3.
   */
  protected AlmanacItemHuangliDetailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView tvDescription, DrawableTextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlmanacItemHuangliDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemHuangliDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. The cast relies on the layout mapping
    // to this binding type.
    return (AlmanacItemHuangliDetailIntroBinding)inflateInternal(inflater, R.layout.almanac_item_huangli_detail_intro, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemHuangliDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemHuangliDetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is created without a parent and is not attached.
    return (AlmanacItemHuangliDetailIntroBinding)inflateInternal(inflater, R.layout.almanac_item_huangli_detail_intro, null, false, component);
  }

  public static AlmanacItemHuangliDetailIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemHuangliDetailIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from the same layout.
    return (AlmanacItemHuangliDetailIntroBinding)bind(component, view, R.layout.almanac_item_huangli_detail_intro);
  }

  @Nullable
  public HuangLiDetailsData getData() {
    return mData;
  }

  /**
   * The Impl stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setData(@Nullable HuangLiDetailsData data);

}
