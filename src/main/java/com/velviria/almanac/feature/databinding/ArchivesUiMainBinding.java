/*
 * Declares the data-binding holder for the archives_ui_main layout. It exposes eight views: a save
 * button, two radio buttons with their radio group, a birthday text view, a name field, a status
 * view and a title bar. It also holds two bindable variables, an ArchivesMainVm and an
 * ArchivesAdapter. Both setters are abstract and are implemented by a concrete subclass, while the
 * getters return the protected fields directly. Inflation and binding go through ViewDataBinding
 * with the archives_ui_main layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.feature.R;

public abstract class ArchivesUiMainBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.RadioButton checkFemale;

  @NonNull
  public final android.widget.RadioButton checkMale;

  /**
   * Typed as a TextView rather than an EditText, so only TextView methods are available on it
   * through this binding.
   */
  @NonNull
  public final android.widget.TextView etBirthday;

  @NonNull
  public final android.widget.EditText etName;

  /**
   * The field keeps the layout's snake_case id exactly as written, unlike the camel-case names of
   * the other views, and code must use that spelling.
   */
  @NonNull
  public final android.widget.RadioGroup lingji_userinfo_sex_rg;

  @NonNull
  public final com.galravan.widget.multiple.MultipleStatusView stateView;

  @NonNull
  public final com.velviria.almanac.widget.AppThemeTitleBar titleBar;

  /**
   * getVm and getAdapter return these fields with no lookup, so they reflect only what has been
   * stored here, and they are null while nothing has been assigned.
   */
  @Bindable
  protected com.velviria.almanac.feature.archives.vm.ArchivesMainVm mVm;

  @Bindable
  protected com.velviria.almanac.feature.archives.adapter.ArchivesAdapter mAdapter;

  protected ArchivesUiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      android.widget.RadioButton checkFemale,
      android.widget.RadioButton checkMale,
      android.widget.TextView etBirthday,
      android.widget.EditText etName,
      android.widget.RadioGroup lingji_userinfo_sex_rg,
      com.galravan.widget.multiple.MultipleStatusView stateView,
      com.velviria.almanac.widget.AppThemeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.checkFemale = checkFemale;
    this.checkMale = checkMale;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.lingji_userinfo_sex_rg = lingji_userinfo_sex_rg;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable com.velviria.almanac.feature.archives.vm.ArchivesMainVm vm);

  @Nullable
  public com.velviria.almanac.feature.archives.vm.ArchivesMainVm getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.velviria.almanac.feature.archives.adapter.ArchivesAdapter adapter);

  @Nullable
  public com.velviria.almanac.feature.archives.adapter.ArchivesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ArchivesUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchivesUiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArchivesUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Used by the single-argument inflate, with no parent and no attaching. The caller places the
    // returned root, for example with setContentView(binding.getRoot()).
    return (ArchivesUiMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.archives_ui_main, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ArchivesUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ArchivesUiMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.archives_ui_main, root, attachToRoot, _bindingComponent);
  }

  public static ArchivesUiMainBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component. The deprecated overload
    // below lets a caller pass its own component object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArchivesUiMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ArchivesUiMainBinding)bind(_bindingComponent, view, R.layout.archives_ui_main);
  }
}
