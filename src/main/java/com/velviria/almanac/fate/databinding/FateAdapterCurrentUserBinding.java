/*
 * Binds the current-user item layout, whose root is a RelativeLayout, to five typed child views.
 * inflate builds the tree and passes its root to bind, which looks up clContainer, ivGender,
 * tvBirthday, tvExample and tvName in that order and fails on the first one absent; getRoot
 * returns the RelativeLayout.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateAdapterCurrentUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvName;

  private FateAdapterCurrentUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivGender,
      @NonNull TextView tvBirthday, @NonNull TextView tvExample, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGender = ivGender;
    this.tvBirthday = tvBirthday;
    this.tvExample = tvExample;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterCurrentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterCurrentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false so it returns the layout root, not parent; parent only
    // lends layout params here, and the later addView needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fate_adapter_current_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterCurrentUserBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order; if ivGender and tvName were both missing, id would still
    // hold ivGender's id when the break fires, so only that name reaches the message.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; a view of another type passed to bind
      // throws ClassCastException here, after all five lookups have succeeded.
      return new FateAdapterCurrentUserBinding((RelativeLayout) rootView, clContainer, ivGender,
          tvBirthday, tvExample, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
