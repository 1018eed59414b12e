/*
 * Binds the R.layout.alc_item_health_title layout, where a subclass constructor hands in the
 * tvTitle view and one bindable String, mData, holds the title. Every static inflate and bind
 * overload ends in inflateInternal or bind with this layout's id. When no component is passed,
 * they fill in DataBindingUtil's default component. The abstract setData is left to the
 * implementation, which pushes the string into tvTitle on the next rebind.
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
import com.velviria.almanac.health.R;

public abstract class AlcItemHealthTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mData;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and tvTitle is the view
   * a subclass found in the inflated tree; the shown implementation passes 0 for the count.
   */
  protected AlcItemHealthTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlcItemHealthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true; otherwise root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemHealthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlcItemHealthTitleBinding)inflateInternal(inflater, R.layout.alc_item_health_title, root, attachToRoot, component);
  }

  @NonNull
  public static AlcItemHealthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemHealthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // container itself.
    return (AlcItemHealthTitleBinding)inflateInternal(inflater, R.layout.alc_item_health_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AlcItemHealthTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcItemHealthTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlcItemHealthTitleBinding)bind(component, view, R.layout.alc_item_health_title);
  }

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setData(@Nullable String data);

}
