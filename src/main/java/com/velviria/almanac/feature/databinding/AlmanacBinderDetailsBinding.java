/*
 * Declares the views and bindable variables of the almanac_binder_details layout. The views are a
 * content block, a banner image, a list and two text views, and the variables are an adapter, a
 * banner URL, a description, an item list and a title to bind into them. Each variable has a
 * getter that returns the last stored value, null until set, and an abstract setter left to a
 * subclass. The inflate overloads and the two bind methods all route to ViewDataBinding with this
 * layout, falling back to the default binding component when none is given.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;

import java.util.List;

@SuppressWarnings("ALL")
public abstract class AlmanacBinderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockContent;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected BaseMultiTypeAdapter mAdapter;

  @Bindable
  protected String mBannerUrl;

  @Bindable
  protected String mDescription;

  /**
   * A raw List with no element type, so this class puts no constraint on the items stored.
   */
  @Bindable
  protected List mItemList;

  @Bindable
  protected String mTitle;

  /**
   * Each view argument is kept as given in a final field, so these references stay fixed for the
   * life of the binding. _localFieldCount is passed to the base class unchanged.
   */
  protected AlmanacBinderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockContent, AppCompatImageView ivBanner, RecyclerView rvContent,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockContent = blockContent;
    this.ivBanner = ivBanner;
    this.rvContent = rvContent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBannerUrl(@Nullable String bannerUrl);

  @Nullable
  public String getBannerUrl() {
    return mBannerUrl;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * As with the other setters, an implementation must write the value into the matching protected
   * field for the getter below to return it.
   */
  public abstract void setItemList(@Nullable List itemList);

  @Nullable
  public List getItemList() {
    return mItemList;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AlmanacBinderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacBinderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged, and the layout is attached only when
    // attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is never attached, hence null and false.
    return ViewDataBinding.<AlmanacBinderDetailsBinding>inflateInternal(inflater, R.layout.almanac_binder_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AlmanacBinderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacBinderDetailsBinding>inflateInternal(inflater, R.layout.almanac_binder_details, root, attachToRoot, component);
  }

  public static AlmanacBinderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of almanac_binder_details.
    return (AlmanacBinderDetailsBinding)bind(component, view, R.layout.almanac_binder_details);
  }
}
