/*
 * Declares the binding for the block layout: a title TextView and a RecyclerView, plus two
 * bindable variables, an adapter and the block data. Setters are left abstract for a subclass,
 * while the getters here return the stored fields; the static methods inflate or bind the layout
 * through ViewDataBinding with the default component unless one is passed.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for R.layout.quatator_liunian_liuyue_binder: a block's title and its entries (the block's contents in the adapter's list).
 */
public abstract class QuatatorLiunianLiuyueBinderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  /**
   * Protected so the subclass's setter can store it; getAdapter returns this field, which is null
   * until it is set.
   */
  @Bindable
  protected com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;

  /**
   * Same for the block data: getData returns the field as last stored, null before any set.
   */
  @Bindable
  protected oms.mmc.repository.dto.model.AdBlockModel mData;

  protected QuatatorLiunianLiuyueBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      androidx.recyclerview.widget.RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvContent = rvContent;
  }

  /**
   * Abstract so the subclass decides how a new adapter reaches the views; null is accepted.
   */
  public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

  @Nullable
  public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel data);

  @Nullable
  public oms.mmc.repository.dto.model.AdBlockModel getData() {
    return mData;
  }

  @NonNull
  public static QuatatorLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorLiunianLiuyueBinderBinding>inflateInternal(inflater, R.layout.quatator_liunian_liuyue_binder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorLiunianLiuyueBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's own layout size attributes are not applied until it is
    // added to a parent.
    return ViewDataBinding.<QuatatorLiunianLiuyueBinderBinding>inflateInternal(inflater, R.layout.quatator_liunian_liuyue_binder, null, false, component);
  }

  public static QuatatorLiunianLiuyueBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorLiunianLiuyueBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps views of a tree already inflated from this layout instead of inflating a new one.
    return (QuatatorLiunianLiuyueBinderBinding)bind(component, view, R.layout.quatator_liunian_liuyue_binder);
  }
}
