/*
 * Plain view binding for the archives_binder_editable layout: inflate creates the tree, and bind
 * finds seven required children by ID and wraps them with the LinearLayoutCompat root. No data,
 * variables or listeners are attached here; callers read the public fields and wire them up
 * themselves.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

/**
 * Shares the name, birthday and sex field names and types with the picker screen binding and adds
 * tvEmpty, but as a ViewBinding with no rebinding.
 */
public final class ArchivesBinderEditableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final AppCompatTextView tvEmpty;

  private ArchivesBinderEditableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnSave, @NonNull RadioButton checkFemale, @NonNull RadioButton checkMale,
      @NonNull TextView etBirthday, @NonNull EditText etName, @NonNull RadioGroup lingjiUserinfoSexRg,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkFemale = checkFemale;
    this.checkMale = checkMale;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.lingjiUserinfoSexRg = lingjiUserinfoSexRg;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivesBinderEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivesBinderEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the view is added by hand afterwards so bind receives
    // the layout root rather than the parent. attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.archives_binder_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivesBinderEditableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break keeps the first missing view's ID. Lookups run in
    // alphabetical field order and stop at the first gap.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkFemale;
      RadioButton checkFemale = ViewBindings.findChildViewById(rootView, id);
      if (checkFemale == null) {
        break missingId;
      }

      id = R.id.checkMale;
      RadioButton checkMale = ViewBindings.findChildViewById(rootView, id);
      if (checkMale == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      TextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.lingji_userinfo_sex_rg;
      RadioGroup lingjiUserinfoSexRg = ViewBindings.findChildViewById(rootView, id);
      if (lingjiUserinfoSexRg == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here,
      // after every lookup has succeeded.
      return new ArchivesBinderEditableBinding((LinearLayoutCompat) rootView, btnSave, checkFemale,
          checkMale, etBirthday, etName, lingjiUserinfoSexRg, tvEmpty);
    }
    // Throws NullPointerException rather than returning a partial binding; if only tvEmpty is
    // absent, the message carries tvEmpty's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
