/*
 * Typed handle for the dream_item_search layout, exposing one nullable String named content and
 * static factories for the layout. The overloads that take no binding component supply
 * DataBindingUtil.getDefaultComponent(), so each call reaches inflateInternal or bind with
 * R.layout.dream_item_search. The subclass stores content and writes it into the view; this class
 * only keeps the field that getContent reads.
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

public abstract class DreamItemSearchBinding extends ViewDataBinding {

  @Bindable
  protected java.lang.String mContent;

  protected DreamItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }

  @NonNull
  public static DreamItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attaching, so the caller must place binding.getRoot() into a container
    // itself.
    return (DreamItemSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dream_item_search, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DreamItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // If attachToRoot is false, root only provides layout params and the view stays detached.
    return (DreamItemSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dream_item_search, root, attachToRoot, _bindingComponent);
  }

  public static DreamItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamItemSearchBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an already inflated view of this layout, rather than creating a new tree.
    return (DreamItemSearchBinding)bind(_bindingComponent, view, R.layout.dream_item_search);
  }
}
