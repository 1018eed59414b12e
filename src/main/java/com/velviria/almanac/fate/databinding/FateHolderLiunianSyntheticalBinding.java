/*
 * Declares the binding type for the fate_holder_liunian_synthetical layout: it exposes six views,
 * previous and next images, a year container, date and title texts and a year SuperTextView, and
 * holds two bindable properties, a LiuNianData bean and an Integer type. Subclasses supply setBean
 * and setType. The static inflate and bind helpers either use the default DataBindingUtil
 * component or, in the deprecated overloads, take an explicit one, and all resolve the same layout
 * id.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.LiuNianData;
import com.textutils.textview.view.SuperTextView;

public abstract class FateHolderLiunianSyntheticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperTextView tvYear;

  /**
   * Bindable bean; getBean returns whatever the subclass's setBean last stored, and null before
   * that.
   */
  @Bindable
  protected LiuNianData mBean;

  /**
   * Boxed so it can be null when no type has been set; getType returns it unchanged.
   */
  @Bindable
  protected Integer mType;

  /**
   * The subclass maps these views from the inflated root and passes them in this order before the
   * fields are assigned.
   */
  protected FateHolderLiunianSyntheticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNext, ImageView ivPrev, RelativeLayout rlYear,
      TextView tvDate, TextView tvTitle, SuperTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.rlYear = rlYear;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  public abstract void setBean(@Nullable LiuNianData bean);

  @Nullable
  public LiuNianData getBean() {
    return mBean;
  }

  /**
   * Subclasses decide whether a new type marks the binding dirty and triggers a rebind.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static FateHolderLiunianSyntheticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderLiunianSyntheticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderLiunianSyntheticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderLiunianSyntheticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id with the given component.
    return ViewDataBinding.<FateHolderLiunianSyntheticalBinding>inflateInternal(inflater, R.layout.fate_holder_liunian_synthetical, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderLiunianSyntheticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateHolderLiunianSyntheticalBinding>inflateInternal(inflater, R.layout.fate_holder_liunian_synthetical, null, false, component);
  }

  @Deprecated
  public static FateHolderLiunianSyntheticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view through the same layout id as the inflate helpers.
    return (FateHolderLiunianSyntheticalBinding)bind(component, view, R.layout.fate_holder_liunian_synthetical);
  }
}
