/*
 * Declares the typed view fields and two bindable variables, an adapter and a view model, for the
 * archives picker layout. Static inflate and bind factories hand the layout ID to the data binding
 * runtime. The concrete subclass, ArchivesActivityPickerBindingImpl, implements the setters: each
 * one stores the variable, marks it dirty and requests a rebind, while the getters here just
 * return the stored fields.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.archives.adapter.ArchivesPickerAdapter;
import com.velviria.almanac.feature.archives.vm.ArchivesPickerVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class ArchivesActivityPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RadioButton checkFemale;

  @NonNull
  public final RadioButton checkMale;

  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioGroup lingjiUserinfoSexRg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  /**
   * Set by the subclass's setAdapter and read on the next binding pass to push the adapter into
   * rvList.
   */
  @Bindable
  protected ArchivesPickerAdapter mAdapter;

  /**
   * Set by setVm; its LiveData values drive btnConfirm visibility and the stateView loading state
   * when bindings run.
   */
  @Bindable
  protected ArchivesPickerVm mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass passes 3.
   */
  protected ArchivesActivityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConfirm, Button btnSave, RadioButton checkFemale,
      RadioButton checkMale, TextView etBirthday, EditText etName, RadioGroup lingjiUserinfoSexRg,
      RecyclerView rvList, MultipleStatusView stateView, AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSave = btnSave;
    this.checkFemale = checkFemale;
    this.checkMale = checkMale;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.lingjiUserinfoSexRg = lingjiUserinfoSexRg;
    this.rvList = rvList;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  /**
   * The implementation stores the adapter, marks it dirty and requests a rebind, so rvList changes
   * on the next binding pass rather than during this call.
   */
  public abstract void setAdapter(@Nullable ArchivesPickerAdapter adapter);

  @Nullable
  public ArchivesPickerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ArchivesPickerVm vm);

  @Nullable
  public ArchivesPickerVm getVm() {
    return mVm;
  }

  @NonNull
  public static ArchivesActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchivesActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArchivesActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data binding runtime build the binding
    // class mapped to that layout ID; the cast type must match that class.
    return ViewDataBinding.<ArchivesActivityPickerBinding>inflateInternal(inflater, R.layout.archives_activity_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArchivesActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root's layout attributes are not turned into layout params from
    // any parent.
    return ViewDataBinding.<ArchivesActivityPickerBinding>inflateInternal(inflater, R.layout.archives_activity_picker, null, false, component);
  }

  public static ArchivesActivityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArchivesActivityPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an archives_activity_picker layout.
    return (ArchivesActivityPickerBinding)bind(component, view, R.layout.archives_activity_picker);
  }
}
