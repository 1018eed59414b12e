/*
 * Typed handle for the folklore_dialog_decode layout. It exposes four views with ids (a lock block
 * and three buttons) and one bindable SolveDialogVm. The constructor stores the views a subclass
 * has already resolved, and setVm is abstract, so storing the model and reacting to it is up to
 * that subclass. The static factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to inflateInternal or bind with
 * R.layout.folklore_dialog_decode.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public abstract class FolkloreDialogDecodeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout blockLock;

  @NonNull
  public final android.widget.TextView btnAdvert;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnVip;

  @Bindable
  protected com.velviria.almanac.feature.folklore.vm.SolveDialogVm mVm;

  protected FolkloreDialogDecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout blockLock,
      android.widget.TextView btnAdvert,
      android.widget.TextView btnCancel,
      android.widget.TextView btnVip) {
    // The local field count comes from the subclass and is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLock = blockLock;
    this.btnAdvert = btnAdvert;
    this.btnCancel = btnCancel;
    this.btnVip = btnVip;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.folklore.vm.SolveDialogVm vm);

  @Nullable
  public com.velviria.almanac.feature.folklore.vm.SolveDialogVm getVm() {
    return mVm;
  }

  @NonNull
  public static FolkloreDialogDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolkloreDialogDecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolkloreDialogDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent given, the caller must attach the returned root, for example as dialog
    // content.
    return (FolkloreDialogDecodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.folklore_dialog_decode, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FolkloreDialogDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is false, root supplies only layout params.
    return (FolkloreDialogDecodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.folklore_dialog_decode, root, attachToRoot, _bindingComponent);
  }

  public static FolkloreDialogDecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolkloreDialogDecodeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Gives a binding over an already inflated folklore_dialog_decode tree.
    return (FolkloreDialogDecodeBinding)bind(_bindingComponent, view, R.layout.folklore_dialog_decode);
  }
}
