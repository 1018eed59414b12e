/*
 * Gives typed access to the five required child views of the slg_dialog_finish_zuo_chan layout,
 * rooted in a RelativeLayout. Both inflate overloads end in bind, which looks up the children in
 * turn and constructs the instance only when every one is present.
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

public final class SlgDialogFinishZuoChanBinding implements ViewBinding {
  /**
   * Root returned by getRoot; final and set only through the private constructor, so one instance
   * always refers to the same tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final ImageView vIvTopBg;

  @NonNull
  public final TextView vTvContent;

  /**
   * A TextView like the other text fields; nothing in this class attaches click behavior to it.
   */
  @NonNull
  public final TextView vTvShare;

  @NonNull
  public final TextView vTvTitle;

  private SlgDialogFinishZuoChanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vIvClose, @NonNull ImageView vIvTopBg, @NonNull TextView vTvContent,
      @NonNull TextView vTvShare, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vIvTopBg = vIvTopBg;
    this.vTvContent = vTvContent;
    this.vTvShare = vTvShare;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogFinishZuoChanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogFinishZuoChanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.slg_dialog_finish_zuo_chan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogFinishZuoChanBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Example: with vTvContent missing, vIvClose and vIvTopBg are found, id is left as
    // R.id.vTvContent, and the last two lookups are skipped.
    missingId: {
      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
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

      id = R.id.vTvShare;
      TextView vTvShare = ViewBindings.findChildViewById(rootView, id);
      if (vTvShare == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout, even when
      // all five children were found.
      return new SlgDialogFinishZuoChanBinding((RelativeLayout) rootView, vIvClose, vIvTopBg,
          vTvContent, vTvShare, vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
