/*
 * Declares the view fields of one archives user row and a single bindable RecordModel. Static
 * inflate and bind factories pass archives_binder_user to the data binding runtime. Assigning the
 * record goes through the abstract setData, which a concrete subclass implements; getData just
 * returns the last stored value.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.feature.R;

public abstract class ArchivesBinderUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMenus;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayServices;

  @NonNull
  public final TextView tvSimple;

  /**
   * Null until a record is set; getData returns it without any check.
   */
  @Bindable
  protected RecordModel mData;

  /**
   * The view arguments arrive already found by the subclass; this constructor only stores them
   * after the base class records the root and component.
   */
  protected ArchivesBinderUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMenus, ConstraintLayout clBuy, View divider, AppCompatImageView ivAvatar,
      ImageView ivCheck, ImageView ivSex, TextView tvBirthday, TextView tvName,
      TextView tvPayServices, TextView tvSimple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenus = btnMenus;
    this.clBuy = clBuy;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.ivSex = ivSex;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
    this.tvPayServices = tvPayServices;
    this.tvSimple = tvSimple;
  }

  /**
   * Declared here so callers can set the row's record through this type without knowing the
   * concrete class.
   */
  public abstract void setData(@Nullable RecordModel data);

  @Nullable
  public RecordModel getData() {
    return mData;
  }

  @NonNull
  public static ArchivesBinderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchivesBinderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArchivesBinderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates archives_binder_user and builds the binding class the runtime maps
    // to that layout; attachToRoot true adds the row to root.
    return ViewDataBinding.<ArchivesBinderUserBinding>inflateInternal(inflater, R.layout.archives_binder_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArchivesBinderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArchivesBinderUserBinding>inflateInternal(inflater, R.layout.archives_binder_user, null, false, component);
  }

  /**
   * Binds an already inflated view tree using the default component, instead of inflating a new
   * one.
   */
  public static ArchivesBinderUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArchivesBinderUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an archives_binder_user layout.
    return (ArchivesBinderUserBinding)bind(component, view, R.layout.archives_binder_user);
  }
}
