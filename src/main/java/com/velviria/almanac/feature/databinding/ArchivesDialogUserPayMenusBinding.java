/*
 * Declares the data-binding holder for the archives_dialog_user_pay_menus layout: a close button,
 * a title and a subtitle, plus two bindable variables, a MultiTypeAdapter and a RecordModel. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views; the
 * getters here only return the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id. The overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.feature.R;

public abstract class ArchivesDialogUserPayMenusBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * getAdapter returns this field as it is, so it reads null until something assigns it.
   */
  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mAdapter;

  @Bindable
  protected com.talvavan.pay.model.RecordModel mData;

  protected ArchivesDialogUserPayMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter adapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable com.talvavan.pay.model.RecordModel data);

  @Nullable
  public com.talvavan.pay.model.RecordModel getData() {
    return mData;
  }

  @NonNull
  public static ArchivesDialogUserPayMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchivesDialogUserPayMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArchivesDialogUserPayMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attaching. The returned root has no container layout params,
    // and the caller must place it somewhere.
    return (ArchivesDialogUserPayMenusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.archives_dialog_user_pay_menus, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ArchivesDialogUserPayMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot is passed straight to the inflation. With true and a non-null root, the new
    // view is already a child of root when this returns.
    return (ArchivesDialogUserPayMenusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.archives_dialog_user_pay_menus, root, attachToRoot, _bindingComponent);
  }

  public static ArchivesDialogUserPayMenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArchivesDialogUserPayMenusBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the binding lookup which binding type to build for the view, which is
    // why the cast to this class holds.
    return (ArchivesDialogUserPayMenusBinding)bind(_bindingComponent, view, R.layout.archives_dialog_user_pay_menus);
  }
}
