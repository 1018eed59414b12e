/*
 * Holds direct references to the eight child views of the setting_item_mode_picker layout, whose
 * root is a ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id in field order and builds the holder only once every child is found; a missing
 * child stops the lookup and throws. Callers then read the public view fields and getRoot, and the
 * holder keeps no other state.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class SettingItemModePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnButton;

  @NonNull
  public final AppCompatImageView btnLock;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatTextView btnUnlock;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private SettingItemModePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnButton, @NonNull AppCompatImageView btnLock,
      @NonNull AppCompatTextView btnPreview, @NonNull AppCompatTextView btnUnlock,
      @NonNull AppCompatImageView ivBgImage, @NonNull AppCompatImageView ivImage,
      @NonNull View space, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnButton = btnButton;
    this.btnLock = btnLock;
    this.btnPreview = btnPreview;
    this.btnUnlock = btnUnlock;
    this.ivBgImage = ivBgImage;
    this.ivImage = ivImage;
    this.space = space;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; adding is done separately just below.
    View root = inflater.inflate(R.layout.setting_item_mode_picker, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemModePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before the lookup, so after a break id holds
    // the first view not found. For example, if btnButton and btnLock are found but btnPreview is
    // not, id is R.id.btnPreview when the block is left.
    missingId: {
      id = R.id.btnButton;
      AppCompatTextView btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.btnLock;
      AppCompatImageView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      AppCompatTextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.ivBgImage;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new SettingItemModePickerBinding((ConstraintLayout) rootView, btnButton, btnLock,
          btnPreview, btnUnlock, ivBgImage, ivImage, space, tvName);
    }
    // Turns the failing id into its resource name, so the exception message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
