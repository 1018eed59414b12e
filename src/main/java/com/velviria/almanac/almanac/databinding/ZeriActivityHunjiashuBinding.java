/*
 * Binds the zeri_activity_hunjiashu layout, whose LinearLayout root holds an AppThemeTitleBar
 * actionBar and a FrameLayout flContent. inflate builds the view tree and delegates to bind. bind
 * resolves the two children by ID in order and either returns the filled binding or throws a
 * NullPointerException naming the missing view's resource.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class ZeriActivityHunjiashuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionBar;

  @NonNull
  public final FrameLayout flContent;

  private ZeriActivityHunjiashuBinding(@NonNull LinearLayout rootView,
      @NonNull AppThemeTitleBar actionBar, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeriActivityHunjiashuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeriActivityHunjiashuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the explicit addView below does that, and only
    // when asked.
    View root = inflater.inflate(R.layout.zeri_activity_hunjiashu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeriActivityHunjiashuBinding bind(@NonNull View rootView) {
    int id;
    // actionBar is checked before flContent, so when both are absent the message names actionBar.
    missingId: {
      id = R.id.actionBar;
      AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects a view inflated from this layout.
      return new ZeriActivityHunjiashuBinding((LinearLayout) rootView, actionBar, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
