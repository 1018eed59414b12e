/*
 * Declares the binding type for the records layout: an ImageView and a TextView held as final
 * fields, plus static entry points that inflate or bind that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the records layout id and casts the result to this
 * type. The actual object is therefore a subclass such as AlmanacBinderZeriRecordsBindingImpl.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.almanac.R;

public abstract class AlmanacBinderZeriRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  protected AlmanacBinderZeriRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static AlmanacBinderZeriRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component set app-wide through DataBindingUtil, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderZeriRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AlmanacBinderZeriRecordsBinding)inflateInternal(inflater, R.layout.almanac_binder_zeri_records, root, attachToRoot, component);
  }

  @NonNull
  public static AlmanacBinderZeriRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacBinderZeriRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return (AlmanacBinderZeriRecordsBinding)inflateInternal(inflater, R.layout.almanac_binder_zeri_records, null, false, component);
  }

  public static AlmanacBinderZeriRecordsBinding bind(@NonNull View view) {
    // Binds an already inflated view; it does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacBinderZeriRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlmanacBinderZeriRecordsBinding)bind(component, view, R.layout.almanac_binder_zeri_records);
  }

}
