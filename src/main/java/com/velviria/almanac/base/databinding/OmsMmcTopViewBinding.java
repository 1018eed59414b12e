/*
 * Binds seven views of the oms_mmc_top_view layout under a LinearLayout root: left and right
 * containers with their buttons, a title container with its text, and an inner RelativeLayout.
 * Both inflate overloads end in bind. bind checks the ids in a fixed order and stops at the first
 * one absent, so a holder is only built when every field has been found. Callers get the root from
 * getRoot and the children from the public fields.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class OmsMmcTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button omsMmcTopLeftBtn;

  @NonNull
  public final LinearLayout omsMmcTopLeftLayout;

  @NonNull
  public final Button omsMmcTopRightBtn;

  @NonNull
  public final LinearLayout omsMmcTopRightLayout;

  @NonNull
  public final LinearLayout omsMmcTopTitleLayout;

  @NonNull
  public final TextView omsMmcTopTitleText;

  /**
   * Found by id like the other fields, so this is a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout omsMmcTopViewLayout;

  private OmsMmcTopViewBinding(@NonNull LinearLayout rootView, @NonNull Button omsMmcTopLeftBtn,
      @NonNull LinearLayout omsMmcTopLeftLayout, @NonNull Button omsMmcTopRightBtn,
      @NonNull LinearLayout omsMmcTopRightLayout, @NonNull LinearLayout omsMmcTopTitleLayout,
      @NonNull TextView omsMmcTopTitleText, @NonNull RelativeLayout omsMmcTopViewLayout) {
    this.rootView = rootView;
    this.omsMmcTopLeftBtn = omsMmcTopLeftBtn;
    this.omsMmcTopLeftLayout = omsMmcTopLeftLayout;
    this.omsMmcTopRightBtn = omsMmcTopRightBtn;
    this.omsMmcTopRightLayout = omsMmcTopRightLayout;
    this.omsMmcTopTitleLayout = omsMmcTopTitleLayout;
    this.omsMmcTopTitleText = omsMmcTopTitleText;
    this.omsMmcTopViewLayout = omsMmcTopViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmsMmcTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmsMmcTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root; with false, inflate
    // returns the new root, which is then added by hand when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.oms_mmc_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmsMmcTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first failure ends the block, so if both the right button
    // and the title text are missing, only oms_mmc_top_right_btn is reported.
    missingId: {
      id = R.id.oms_mmc_top_left_btn;
      Button omsMmcTopLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopLeftBtn == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_left_layout;
      LinearLayout omsMmcTopLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopLeftLayout == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_right_btn;
      Button omsMmcTopRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopRightBtn == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_right_layout;
      LinearLayout omsMmcTopRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopRightLayout == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_title_layout;
      LinearLayout omsMmcTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_title_text;
      TextView omsMmcTopTitleText = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopTitleText == null) {
        break missingId;
      }

      id = R.id.oms_mmc_top_view_layout;
      RelativeLayout omsMmcTopViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcTopViewLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here after all seven lookups have succeeded.
      return new OmsMmcTopViewBinding((LinearLayout) rootView, omsMmcTopLeftBtn, omsMmcTopLeftLayout,
          omsMmcTopRightBtn, omsMmcTopRightLayout, omsMmcTopTitleLayout, omsMmcTopTitleText,
          omsMmcTopViewLayout);
    }
    // id was set just before the failed lookup, so the message names exactly that view's resource
    // rather than an earlier, successful one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
