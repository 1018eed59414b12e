/*
 * Gives typed access to the six required child views of the slg_dialog_pause_zuo_chan layout: two
 * ImageViews and four TextViews under a RelativeLayout root. Inflation always ends in bind, which
 * searches the children in a fixed order and either returns an instance with every field set or
 * throws naming the first missing id.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgDialogPauseZuoChanBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView vIvTopBg;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvNo;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final TextView vTvYes;

  private SlgDialogPauseZuoChanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView vIvTopBg, @NonNull TextView vTvContent,
      @NonNull TextView vTvNo, @NonNull TextView vTvTitle, @NonNull TextView vTvYes) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.vIvTopBg = vIvTopBg;
    this.vTvContent = vTvContent;
    this.vTvNo = vTvNo;
    this.vTvTitle = vTvTitle;
    this.vTvYes = vTvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogPauseZuoChanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML's root layout attributes are not applied against a container
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogPauseZuoChanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the inflated root, not parent; attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.slg_dialog_pause_zuo_chan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogPauseZuoChanBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookup order is ivIcon, vIvTopBg, vTvContent, vTvNo, vTvTitle, vTvYes; if vTvNo is absent,
    // three lookups succeed, id ends as R.id.vTvNo, and the last two are never run.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.vIvTopBg;
      ImageView vIvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vIvTopBg == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvNo;
      TextView vTvNo = ViewBindings.findChildViewById(rootView, id);
      if (vTvNo == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vTvYes;
      TextView vTvYes = ViewBindings.findChildViewById(rootView, id);
      if (vTvYes == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so no public field can be null.
      return new SlgDialogPauseZuoChanBinding((RelativeLayout) rootView, ivIcon, vIvTopBg,
          vTvContent, vTvNo, vTvTitle, vTvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
