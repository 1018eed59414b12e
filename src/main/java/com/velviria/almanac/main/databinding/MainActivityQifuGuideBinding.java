/*
 * Wraps the main_activity_qifu_guide layout: inflate builds the tree and forwards its root to
 * bind, which resolves the four required children by id. bind returns them as final fields, with
 * the ConstraintLayout root available through getRoot, and throws if any id is missing.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

public final class MainActivityQifuGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView here, unlike the Button under the same id in the notify guide binding.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivCaishen;

  @NonNull
  public final ImageView ivFinger;

  /**
   * Typed as ImageView despite its prefix, so code that treats it as a TextView will not compile.
   */
  @NonNull
  public final ImageView tvWelcome;

  private MainActivityQifuGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivCaishen, @NonNull ImageView ivFinger,
      @NonNull ImageView tvWelcome) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCaishen = ivCaishen;
    this.ivFinger = ivFinger;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityQifuGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityQifuGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done separately below, before
    // binding.
    View root = inflater.inflate(R.layout.main_activity_qifu_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityQifuGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break carries the id of the first missing child out of this block, and the code after it
    // reports that id.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivCaishen;
      ImageView ivCaishen = ViewBindings.findChildViewById(rootView, id);
      if (ivCaishen == null) {
        break missingId;
      }

      id = R.id.ivFinger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      ImageView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all four children have been found.
      return new MainActivityQifuGuideBinding((ConstraintLayout) rootView, btnConfirm, ivCaishen,
          ivFinger, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
