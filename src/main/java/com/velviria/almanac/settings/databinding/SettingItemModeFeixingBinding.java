/*
 * View binding for R.layout.setting_item_mode_feixing, whose FrameLayout root holds an image, a
 * lock image and a text button. inflate never lets LayoutInflater attach the view; it adds the
 * root to the parent afterwards when asked, then passes it to bind. bind resolves every child once
 * by id and throws as soon as one cannot be found.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class SettingItemModeFeixingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final TextView btnButton;

  private SettingItemModeFeixingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull ImageView btnLock, @NonNull TextView btnButton) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.btnLock = btnLock;
    this.btnButton = btnButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemModeFeixingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemModeFeixingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still builds the XML layout params for that
    // parent, without adding the view to it.
    View root = inflater.inflate(R.layout.setting_item_mode_feixing, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the view is added here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemModeFeixingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still holding the id it was looking for,
    // so one shared error path names it. For example, if btnLock is absent, id equals R.id.btnLock
    // when the exception is built.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.btnLock;
      ImageView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnButton;
      TextView btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SettingItemModeFeixingBinding((FrameLayout) rootView, ivImage, btnLock, btnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
