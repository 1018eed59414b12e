/*
 * Wraps one inflated fate_holder_liunian_whole layout and keeps direct references to its seven
 * named child views, so callers can reach them without repeated lookups. Both inflate overloads
 * end in bind. bind resolves every child by ID and builds the instance through the private
 * constructor. getRoot returns the ConstraintLayout that bind was given.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.FateLockBoxView;
import com.velviria.almanac.widget.ProgressView;

public final class FateHolderLiunianWholeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout vLlBox;

  @NonNull
  public final FateLockBoxView vLockBox;

  @NonNull
  public final ProgressView vProgress;

  @NonNull
  public final TextView vTvDesc;

  @NonNull
  public final TextView vTvTag;

  @NonNull
  public final TextView vTvTip;

  @NonNull
  public final TextView vTvTitle;

  /**
   * Called only from bind after every child has been found, so none of these fields is ever null.
   */
  private FateHolderLiunianWholeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout vLlBox, @NonNull FateLockBoxView vLockBox,
      @NonNull ProgressView vProgress, @NonNull TextView vTvDesc, @NonNull TextView vTvTag,
      @NonNull TextView vTvTip, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vLlBox = vLlBox;
    this.vLockBox = vLockBox;
    this.vProgress = vProgress;
    this.vTvDesc = vTvDesc;
    this.vTvTag = vTvTag;
    this.vTvTip = vTvTip;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderLiunianWholeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderLiunianWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the inflated root rather than the parent, and any attaching
    // is done afterwards by addView.
    View root = inflater.inflate(R.layout.fate_holder_liunian_whole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderLiunianWholeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the constructor call and falls through to the throw below, with id still
    // holding the ID whose lookup just failed.
    missingId: {
      id = R.id.vLlBox;
      LinearLayout vLlBox = ViewBindings.findChildViewById(rootView, id);
      if (vLlBox == null) {
        break missingId;
      }

      id = R.id.vLockBox;
      FateLockBoxView vLockBox = ViewBindings.findChildViewById(rootView, id);
      if (vLockBox == null) {
        break missingId;
      }

      id = R.id.vProgress;
      ProgressView vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.vTvDesc;
      TextView vTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (vTvDesc == null) {
        break missingId;
      }

      id = R.id.vTvTag;
      TextView vTvTag = ViewBindings.findChildViewById(rootView, id);
      if (vTvTag == null) {
        break missingId;
      }

      id = R.id.vTvTip;
      TextView vTvTip = ViewBindings.findChildViewById(rootView, id);
      if (vTvTip == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FateHolderLiunianWholeBinding((ConstraintLayout) rootView, vLlBox, vLockBox,
          vProgress, vTvDesc, vTvTag, vTvTip, vTvTitle);
    }
    // Turns the failing ID into its full resource name, such as "<package>:id/vProgress" when only
    // that child is absent, so the exception names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
