/*
 * Wraps the login success screen layout, keeping its AppThemeTitleBar actionbar and ImageView
 * ivAnim beside the LinearLayout root. inflate builds the layout and passes the root to bind. bind
 * resolves actionbar and then ivAnim, and if either is absent it throws a NullPointerException
 * naming the first missing id, so no binding is returned with a null field.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Holds the views of R.layout.base_activity_login_success.
 */
public final class BaseActivityLoginSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final ImageView ivAnim;

  private BaseActivityLoginSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull ImageView ivAnim) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ivAnim = ivAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root its parent-derived layout params without adding it; the
    // adding happens just below, and only on request.
    View root = inflater.inflate(R.layout.base_activity_login_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityLoginSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before ivAnim, so if both are missing the error names actionbar.
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.ivAnim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new BaseActivityLoginSuccessBinding((LinearLayout) rootView, actionbar, ivAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
