/*
 * Declares the base binding for the quatator_item_analyse_bz_jiedu_xys layout. It exposes title
 * and content TextViews and three bindable variables: a MultiTypeAdapter, an MgContent and a raw
 * List of icons. Subclass setters must keep mAdapter, mData and mIcons current, since the getters
 * only return them. Inflate and bind go through ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.MgContent;

import java.util.List;

/**
 * Abstract binding for quatator_item_analyse_bz_jiedu_xys. Only the title and content TextViews are
 * exposed; the RecyclerView is reached through adapter and icons.
 */
@SuppressWarnings("unchecked")
public abstract class QuatatorItemAnalyseBzJieduXysBinding extends ViewDataBinding {
  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvTitle;

  @Bindable
  protected MultiTypeAdapter mAdapter;

  @Bindable
  protected MgContent mData;

  /**
   * Declared as a raw List, so any element type is accepted at compile time and is checked only
   * where the items are used.
   */
  @Bindable
  protected List mIcons;

  /**
   * vTvContent comes before vTvTitle in the argument order. A subclass must pass the views in that
   * order, or the two public fields will be swapped.
   */
  protected QuatatorItemAnalyseBzJieduXysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vTvContent, TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvContent = vTvContent;
    this.vTvTitle = vTvTitle;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable MgContent data);

  @Nullable
  public MgContent getData() {
    return mData;
  }

  /**
   * Takes a raw List. Implementations must assign mIcons so that getIcons reflects the new value.
   */
  public abstract void setIcons(@Nullable List icons);

  @Nullable
  public List getIcons() {
    return mIcons;
  }

  /**
   * Default-component overload. attachToRoot decides whether the new layout joins root.
   */
  @NonNull
  public static QuatatorItemAnalyseBzJieduXysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseBzJieduXysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseBzJieduXysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduXysBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_xys, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorItemAnalyseBzJieduXysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduXysBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_xys, null, false, component);
  }

  /**
   * The view must come from quatator_item_analyse_bz_jiedu_xys.
   */
  public static QuatatorItemAnalyseBzJieduXysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzJieduXysBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for this layout id is not of this type.
    return (QuatatorItemAnalyseBzJieduXysBinding)bind(component, view, R.layout.quatator_item_analyse_bz_jiedu_xys);
  }
}
