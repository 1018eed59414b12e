/*
 * Declares the data-binding holder for the almanac_item_shichen_details_folklore layout, exposing
 * the title and content TextViews and a bindable Folklore. The static inflate and bind methods
 * forward the layout id to ViewDataBinding and cast the result. The subclass implements setData,
 * which stores the Folklore and schedules the pass that fills both texts.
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
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.folklore.Folklore;

public abstract class AlmanacItemShichenDetailsFolkloreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only setData in a subclass sets this field; getData returns the last value given, or null
   * before any call.
   */
  @Bindable
  protected Folklore mData;

  /**
   * Both views come from the bindings array built by the subclass, tvContent first and then
   * tvTitle, matching slots 1 and 2 there.
   */
  protected AlmanacItemShichenDetailsFolkloreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlmanacItemShichenDetailsFolkloreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemShichenDetailsFolkloreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacItemShichenDetailsFolkloreBinding)inflateInternal(inflater, R.layout.almanac_item_shichen_details_folklore, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacItemShichenDetailsFolkloreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemShichenDetailsFolkloreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return (AlmanacItemShichenDetailsFolkloreBinding)inflateInternal(inflater, R.layout.almanac_item_shichen_details_folklore, null, false, component);
  }

  public static AlmanacItemShichenDetailsFolkloreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemShichenDetailsFolkloreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the folklore layout.
    return (AlmanacItemShichenDetailsFolkloreBinding)bind(component, view, R.layout.almanac_item_shichen_details_folklore);
  }

  @Nullable
  public Folklore getData() {
    return mData;
  }

  public abstract void setData(@Nullable Folklore data);

}
