/*
 * Declares the binding type for a picture item layout holding one RecyclerView, rvImage, along
 * with two bindable values: a multi-type adapter and an AdBlockModel. The static overloads inflate
 * or bind that layout through ViewDataBinding using the picture layout id and cast the result to
 * this type. The object returned is whichever subclass the binding library maps to that layout.
 * Getters read the protected fields; setters are abstract.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class AlmanacFeixingItemPictureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImage;

  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  /**
   * Protected so the subclass setter can store it before scheduling a rebind.
   */
  @Bindable
  protected AdBlockModel mData;

  protected AlmanacFeixingItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImage = rvImage;
  }

  @NonNull
  public static AlmanacFeixingItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacFeixingItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacFeixingItemPictureBinding)inflateInternal(inflater, R.layout.almanac_feixing_item_picture, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacFeixingItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacFeixingItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AlmanacFeixingItemPictureBinding)inflateInternal(inflater, R.layout.almanac_feixing_item_picture, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static AlmanacFeixingItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacFeixingItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacFeixingItemPictureBinding)bind(component, view, R.layout.almanac_feixing_item_picture);
  }

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  /**
   * No implementation here; what setting data does depends on the subclass.
   */
  public abstract void setData(@Nullable AdBlockModel data);

}
