/*
 * Binds the views of elrevan_plug_pay_with_vip_dialog, whose root is an HConstraintLayout holding
 * six required children: a LinearLayout, an image view and four text views. Callers either inflate
 * through one of the inflate overloads or call bind on an existing view. bind checks the six ids
 * in field order and builds the binding only when every one is found.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;

/**
 * Holds the views of elrevan_plug_pay_with_vip_dialog. getRoot returns the HConstraintLayout type,
 * so callers need no cast.
 */
public final class ElrevanPlugPayWithVipDialogBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to HConstraintLayout by the cast there; it stays private and
   * is exposed only through getRoot.
   */
  @NonNull
  private final HConstraintLayout rootView;

  @NonNull
  public final LinearLayout vPayDialogTypeLayout;

  @NonNull
  public final AppCompatTextView vUserGenderTv;

  @NonNull
  public final AppCompatImageView vUserHeadIcon;

  @NonNull
  public final AppCompatTextView vUserLunarBirthdayTv;

  @NonNull
  public final AppCompatTextView vUserNameTv;

  @NonNull
  public final AppCompatTextView vUserSolarBirthdayTv;

  /**
   * Private: bind is the only caller, and it calls this only after all six lookups have succeeded.
   */
  private ElrevanPlugPayWithVipDialogBinding(@NonNull HConstraintLayout rootView,
      @NonNull LinearLayout vPayDialogTypeLayout, @NonNull AppCompatTextView vUserGenderTv,
      @NonNull AppCompatImageView vUserHeadIcon, @NonNull AppCompatTextView vUserLunarBirthdayTv,
      @NonNull AppCompatTextView vUserNameTv, @NonNull AppCompatTextView vUserSolarBirthdayTv) {
    this.rootView = rootView;
    this.vPayDialogTypeLayout = vPayDialogTypeLayout;
    this.vUserGenderTv = vUserGenderTv;
    this.vUserHeadIcon = vUserHeadIcon;
    this.vUserLunarBirthdayTv = vUserLunarBirthdayTv;
    this.vUserNameTv = vUserNameTv;
    this.vUserSolarBirthdayTv = vUserSolarBirthdayTv;
  }

  @Override
  @NonNull
  public HConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPayWithVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater has no container from which to build layout params
    // for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPayWithVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's root rather than parent. The
    // addView below then attaches it when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.elrevan_plug_pay_with_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPayWithVipDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first null. A layout missing both vUserHeadIcon
    // and vUserNameTv therefore fails on vUserHeadIcon alone, and the later lookups never run.
    missingId: {
      id = R.id.vPayDialogTypeLayout;
      LinearLayout vPayDialogTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPayDialogTypeLayout == null) {
        break missingId;
      }

      id = R.id.vUserGenderTv;
      AppCompatTextView vUserGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserGenderTv == null) {
        break missingId;
      }

      id = R.id.vUserHeadIcon;
      AppCompatImageView vUserHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (vUserHeadIcon == null) {
        break missingId;
      }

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

      // The HConstraintLayout cast requires the layout's root to be of that type; any other root
      // throws ClassCastException here, even after all six children were found.
      return new ElrevanPlugPayWithVipDialogBinding((HConstraintLayout) rootView,
          vPayDialogTypeLayout, vUserGenderTv, vUserHeadIcon, vUserLunarBirthdayTv, vUserNameTv,
          vUserSolarBirthdayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
