/*
 * Declares the binding for the report block layout, which keeps no view fields and carries two
 * bindable variables: a MultiTypeAdapter and a BzReportData. The static inflate and bind methods
 * obtain an instance through ViewDataBinding with the default or a given component. The subclass's
 * setters write the protected fields that the getters return.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.bean.BzReportData;

/**
 * Abstract binding for R.layout.quatator_block_report. It exposes no views, only the adapter and
 * data variables, and the Impl supplies the setters.
 */
public abstract class QuatatorBlockReportBinding extends ViewDataBinding {
  /**
   * Adapter the subclass installs on the layout's RecyclerView together with the list from mData.
   */
  @Bindable
  protected MultiTypeAdapter mAdapter;

  /**
   * Its getList() supplies both the rows and the visibility of the whole block.
   */
  @Bindable
  protected BzReportData mData;

  /**
   * The subclass passes a local field count of 0, so nothing is observed.
   */
  protected QuatatorBlockReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuatatorBlockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorBlockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.quatator_block_report and returns the binding built for its root view.
    return ViewDataBinding.<QuatatorBlockReportBinding>inflateInternal(inflater, R.layout.quatator_block_report, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorBlockReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorBlockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is returned unattached.
    return ViewDataBinding.<QuatatorBlockReportBinding>inflateInternal(inflater, R.layout.quatator_block_report, null, false, component);
  }

  public static QuatatorBlockReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorBlockReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (QuatatorBlockReportBinding)bind(component, view, R.layout.quatator_block_report);
  }

  /**
   * Setting a variable only marks it dirty; the views change on the next executeBindings pass.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return this.mAdapter;
  }

  public abstract void setData(@Nullable BzReportData data);

  @Nullable
  public BzReportData getData() {
    return this.mData;
  }
}
