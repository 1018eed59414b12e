/*
 * Declares the binding for a compass list item with a button, a cover image and a name, driven by
 * a Compass bean and an unlock flag. The static inflate and bind overloads all target the
 * almanac_item_compass_compass layout. The abstract setters are implemented by the subclass, which
 * rebinds after each one.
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
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.Compass;

public abstract class AlmanacItemCompassCompassBinding extends ViewDataBinding {
  /**
   * These view references are filled from the views found by id and do not change afterwards.
   */
  @NonNull
  public final TextView btnButton;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  /**
   * Backing fields for the bindable variables. Only the subclass setters write them.
   */
  @Bindable
  protected Compass mData;

  @Bindable
  protected Boolean mIsUnLock;

  /**
   * The subclass passes 0 here because this layout observes no LiveData or observable fields.
   */
  protected AlmanacItemCompassCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnButton, ImageView ivCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnButton = btnButton;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  /**
   * root provides layout parameters, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static AlmanacItemCompassCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCompassCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacItemCompassCompassBinding)inflateInternal(inflater, R.layout.almanac_item_compass_compass, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the view.
   */
  @NonNull
  public static AlmanacItemCompassCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCompassCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlmanacItemCompassCompassBinding)inflateInternal(inflater, R.layout.almanac_item_compass_compass, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout by using the default component.
   */
  public static AlmanacItemCompassCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacItemCompassCompassBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacItemCompassCompassBinding)bind(component, view, R.layout.almanac_item_compass_compass);
  }

  @Nullable
  public Compass getData() {
    return mData;
  }

  /**
   * A null bean clears the name text and passes a null URL to the image adapter on the next pass.
   */
  public abstract void setData(@Nullable Compass data);

  @Nullable
  public Boolean getIsUnLock() {
    return mIsUnLock;
  }

  public abstract void setIsUnLock(@Nullable Boolean isUnLock);

}
