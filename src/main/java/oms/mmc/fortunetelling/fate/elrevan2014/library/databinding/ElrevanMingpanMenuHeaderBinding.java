/*
 * Binds the elrevan_mingpan_menu_header layout, whose ConstraintLayout root holds six required
 * views: five AppCompatTextViews and one AppCompatImageView. inflate creates the tree and defers
 * to bind, which checks each required id in turn and builds the binding only when all are present.
 * The binding stores references only and sets no text or images, leaving that to its callers.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_mingpan_menu_header. rootView and vUserLayout refer to the same
 * ConstraintLayout, so changes made through either show in both.
 */
public final class ElrevanMingpanMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vGoToFenXiTv;

  @NonNull
  public final AppCompatImageView vUserGenderHeadIcon;

  @NonNull
  public final AppCompatTextView vUserGenderTv;

  /**
   * Holds the root itself rather than a looked-up child, because bind assigns it from a cast of
   * rootView.
   */
  @NonNull
  public final ConstraintLayout vUserLayout;

  @NonNull
  public final AppCompatTextView vUserLunarBirthdayTv;

  @NonNull
  public final AppCompatTextView vUserNameTv;

  @NonNull
  public final AppCompatTextView vUserSolarBirthdayTv;

  private ElrevanMingpanMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vGoToFenXiTv, @NonNull AppCompatImageView vUserGenderHeadIcon,
      @NonNull AppCompatTextView vUserGenderTv, @NonNull ConstraintLayout vUserLayout,
      @NonNull AppCompatTextView vUserLunarBirthdayTv, @NonNull AppCompatTextView vUserNameTv,
      @NonNull AppCompatTextView vUserSolarBirthdayTv) {
    this.rootView = rootView;
    this.vGoToFenXiTv = vGoToFenXiTv;
    this.vUserGenderHeadIcon = vUserGenderHeadIcon;
    this.vUserGenderTv = vUserGenderTv;
    this.vUserLayout = vUserLayout;
    this.vUserLunarBirthdayTv = vUserLunarBirthdayTv;
    this.vUserNameTv = vUserNameTv;
    this.vUserSolarBirthdayTv = vUserSolarBirthdayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanMingpanMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanMingpanMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that parent only shapes the layout params. The later addView
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_mingpan_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanMingpanMenuHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id of the first view not found.
    int id;
    missingId: {
      id = R.id.vGoToFenXiTv;
      AppCompatTextView vGoToFenXiTv = ViewBindings.findChildViewById(rootView, id);
      if (vGoToFenXiTv == null) {
        break missingId;
      }

      id = R.id.vUserGenderHeadIcon;
      AppCompatImageView vUserGenderHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (vUserGenderHeadIcon == null) {
        break missingId;
      }

      id = R.id.vUserGenderTv;
      AppCompatTextView vUserGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserGenderTv == null) {
        break missingId;
      }

      // The cast sits between lookups. With a wrong root type, a missing vGoToFenXiTv,
      // vUserGenderHeadIcon or vUserGenderTv is still reported as a missing view, but the later
      // checks are never reached because ClassCastException is thrown here.
      ConstraintLayout vUserLayout = (ConstraintLayout) rootView;

      id = R.id.vUserLunarBirthdayTv;
      AppCompatTextView vUserLunarBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserLunarBirthdayTv == null) {
        break missingId;
      }

      id = R.id.vUserNameTv;
      AppCompatTextView vUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserNameTv == null) {
        break missingId;
      }

      id = R.id.vUserSolarBirthdayTv;
      AppCompatTextView vUserSolarBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserSolarBirthdayTv == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, which becomes both
      // the stored root and vUserLayout.
      return new ElrevanMingpanMenuHeaderBinding((ConstraintLayout) rootView, vGoToFenXiTv,
          vUserGenderHeadIcon, vUserGenderTv, vUserLayout, vUserLunarBirthdayTv, vUserNameTv,
          vUserSolarBirthdayTv);
    }
    // For example, if every view except vUserNameTv is found, the checks stop after setting id to
    // R.id.vUserNameTv, vUserSolarBirthdayTv is never looked up, and getResourceName turns the id
    // into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
