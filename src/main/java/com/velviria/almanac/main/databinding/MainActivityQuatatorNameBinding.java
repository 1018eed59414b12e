/*
 * Gives typed access to the thirteen views of the name layout under its ConstraintLayout root.
 * They include an EditText, two radio buttons, a radio group, a save button, a progress bar, an
 * SVGAImageView, an ImageView and a QuataTorGenerateView. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind, and both paths
 * end in bind. bind resolves the views in a fixed order and stops at the first absent one,
 * reporting its resource name in a NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.velviria.almanac.main.view.QuataTorGenerateView;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Typed references to the views in R.layout.main_activity_quatator_name. Instances are built only by
 * bind, after every view was found, so every field is non-null.
 */
public final class MainActivityQuatatorNameBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RadioButton checkFemale;

  @NonNull
  public final RadioButton checkMale;

  /**
   * Declared as TextView although its id starts with et, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etName;

  @NonNull
  public final QuataTorGenerateView ivGenerateAnim;

  @NonNull
  public final SVGAImageView ivGenerateOk;

  @NonNull
  public final ImageView ivGenerateOk2;

  @NonNull
  public final RadioGroup lingjiUserinfoSexRg;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llAnim;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvLoadingTips;

  private MainActivityQuatatorNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull RadioButton checkFemale, @NonNull RadioButton checkMale,
      @NonNull TextView etBirthday, @NonNull EditText etName,
      @NonNull QuataTorGenerateView ivGenerateAnim, @NonNull SVGAImageView ivGenerateOk,
      @NonNull ImageView ivGenerateOk2, @NonNull RadioGroup lingjiUserinfoSexRg,
      @NonNull ConstraintLayout llAnim, @NonNull ProgressBar pbLoading,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvLoadingTips) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkFemale = checkFemale;
    this.checkMale = checkMale;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.ivGenerateAnim = ivGenerateAnim;
    this.ivGenerateOk = ivGenerateOk;
    this.ivGenerateOk2 = ivGenerateOk2;
    this.lingjiUserinfoSexRg = lingjiUserinfoSexRg;
    this.llAnim = llAnim;
    this.pbLoading = pbLoading;
    this.titleBar = titleBar;
    this.tvLoadingTips = tvLoadingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityQuatatorNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityQuatatorNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. The parent, when given, only
    // supplies layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.main_activity_quatator_name, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityQuatatorNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id in id. A break therefore leaves id naming exactly the view
      // that was not found, and the thirteen checks run in this order.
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

      id = R.id.ivGenerateAnim;
      // findChildViewById is generic, so the local's declared type decides the cast. If the view
      // under this id is not a QuataTorGenerateView, this line throws ClassCastException instead
      // of reaching the missing-view path.
      QuataTorGenerateView ivGenerateAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateAnim == null) {
        break missingId;
      }

      id = R.id.ivGenerateOk;
      SVGAImageView ivGenerateOk = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateOk == null) {
        break missingId;
      }

      id = R.id.ivGenerateOk2;
      ImageView ivGenerateOk2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateOk2 == null) {
        break missingId;
      }

      // Looked up by the snake_case id lingji_userinfo_sex_rg while the field uses the camel-case
      // spelling, so renaming the id in the layout means changing this reference too.
      id = R.id.lingji_userinfo_sex_rg;
      RadioGroup lingjiUserinfoSexRg = ViewBindings.findChildViewById(rootView, id);
      if (lingjiUserinfoSexRg == null) {
        break missingId;
      }

      id = R.id.llAnim;
      ConstraintLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLoadingTips;
      TextView tvLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several parameters share a type, such as the
      // two RadioButtons and the two TextViews, so a swap would still compile but bind the wrong
      // views.
      return new MainActivityQuatatorNameBinding((ConstraintLayout) rootView, btnSave, checkFemale,
          checkMale, etBirthday, etName, ivGenerateAnim, ivGenerateOk, ivGenerateOk2,
          lingjiUserinfoSexRg, llAnim, pbLoading, titleBar, tvLoadingTips);
    }
    // Reached only by a break. For example, if etName is absent, id still holds R.id.etName and
    // the message ends with a name of the form package:id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
