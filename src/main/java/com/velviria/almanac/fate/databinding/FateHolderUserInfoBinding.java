/*
 * Gives typed, ready-found references to the views of the fate_holder_user_info layout so callers
 * do not repeat findViewById lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each required child by id and passes them all, with the
 * root, to the private constructor, so the resulting object holds only non-null, final references.
 * If any child is missing, bind throws a NullPointerException naming the first absent id, so the
 * layout and this class must list the same children.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateHolderUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final AppCompatImageView ivVisible;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvJieQiLabel;

  @NonNull
  public final TextView tvMingGong;

  @NonNull
  public final TextView tvShengXiao;

  @NonNull
  public final TextView tvTaiYuan;

  @NonNull
  public final TextView tvXingZuo;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final ImageView vImageAvatar;

  @NonNull
  public final ConstraintLayout vLayoutSolarTerms;

  @NonNull
  public final TextView vTvBirthdayLunar;

  @NonNull
  public final TextView vTvBirthdaySolar;

  @NonNull
  public final TextView vTvName;

  @NonNull
  public final TextView vTvSolarTerms;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private FateHolderUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSwitch,
      @NonNull AppCompatImageView ivVisible, @NonNull LinearLayout llBottom,
      @NonNull TextView tvJieQiLabel, @NonNull TextView tvMingGong, @NonNull TextView tvShengXiao,
      @NonNull TextView tvTaiYuan, @NonNull TextView tvXingZuo, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vDivider3, @NonNull ImageView vImageAvatar,
      @NonNull ConstraintLayout vLayoutSolarTerms, @NonNull TextView vTvBirthdayLunar,
      @NonNull TextView vTvBirthdaySolar, @NonNull TextView vTvName,
      @NonNull TextView vTvSolarTerms) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.ivVisible = ivVisible;
    this.llBottom = llBottom;
    this.tvJieQiLabel = tvJieQiLabel;
    this.tvMingGong = tvMingGong;
    this.tvShengXiao = tvShengXiao;
    this.tvTaiYuan = tvTaiYuan;
    this.tvXingZuo = tvXingZuo;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vImageAvatar = vImageAvatar;
    this.vLayoutSolarTerms = vLayoutSolarTerms;
    this.vTvBirthdayLunar = vTvBirthdayLunar;
    this.vTvBirthdaySolar = vTvBirthdaySolar;
    this.vTvName = vTvName;
    this.vTvSolarTerms = vTvSolarTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_* attributes on the layout's root element are not turned
    // into LayoutParams; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. The parent is still
    // passed so it can supply LayoutParams. If attachToParent is true and parent is null, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fate_holder_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed lookup throws after the root has already been
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FateHolderUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any break jumps past the return to the error path with id still holding the lookup that
    // failed. For example, if ivVisible is absent, btnSwitch was already found and id equals
    // R.id.ivVisible.
    missingId: {
      id = R.id.btnSwitch;
      // findChildViewById returns null when no child has the id, which triggers the break. Its
      // generic result is cast to the variable's type, so a child with the right id but a
      // different class throws a ClassCastException instead.
      TextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.ivVisible;
      AppCompatImageView ivVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvJieQiLabel;
      TextView tvJieQiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJieQiLabel == null) {
        break missingId;
      }

      id = R.id.tvMingGong;
      TextView tvMingGong = ViewBindings.findChildViewById(rootView, id);
      if (tvMingGong == null) {
        break missingId;
      }

      id = R.id.tvShengXiao;
      TextView tvShengXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengXiao == null) {
        break missingId;
      }

      id = R.id.tvTaiYuan;
      TextView tvTaiYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiYuan == null) {
        break missingId;
      }

      id = R.id.tvXingZuo;
      TextView tvXingZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingZuo == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vImageAvatar;
      ImageView vImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vImageAvatar == null) {
        break missingId;
      }

      id = R.id.vLayoutSolarTerms;
      ConstraintLayout vLayoutSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutSolarTerms == null) {
        break missingId;
      }

      id = R.id.vTvBirthdayLunar;
      TextView vTvBirthdayLunar = ViewBindings.findChildViewById(rootView, id);
      if (vTvBirthdayLunar == null) {
        break missingId;
      }

      id = R.id.vTvBirthdaySolar;
      TextView vTvBirthdaySolar = ViewBindings.findChildViewById(rootView, id);
      if (vTvBirthdaySolar == null) {
        break missingId;
      }

      id = R.id.vTvName;
      TextView vTvName = ViewBindings.findChildViewById(rootView, id);
      if (vTvName == null) {
        break missingId;
      }

      id = R.id.vTvSolarTerms;
      TextView vTvSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (vTvSolarTerms == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The root cast to ConstraintLayout happens
      // here, after the children have been checked.
      return new FateHolderUserInfoBinding((ConstraintLayout) rootView, btnSwitch, ivVisible,
          llBottom, tvJieQiLabel, tvMingGong, tvShengXiao, tvTaiYuan, tvXingZuo, vDivider1,
          vDivider2, vDivider3, vImageAvatar, vLayoutSolarTerms, vTvBirthdayLunar, vTvBirthdaySolar,
          vTvName, vTvSolarTerms);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    // Lookups after the first failure are never attempted, so only one missing id is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
