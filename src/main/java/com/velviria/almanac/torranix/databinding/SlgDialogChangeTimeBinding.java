/*
 * Gives typed access to the five required child views of the slg_dialog_change_time layout, rooted
 * in a RelativeLayout. Inflation always goes through bind, which looks the children up in a fixed
 * order and stops at the first one it cannot find. The returned object only holds references and
 * keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgDialogChangeTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vIvClose;

  @NonNull
  public final ImageView vIvTopBg;

  /**
   * Only held here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView vRvTime;

  @NonNull
  public final TextView vTvEnter;

  @NonNull
  public final TextView vTvTitle;

  private SlgDialogChangeTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vIvClose,
      @NonNull ImageView vIvTopBg, @NonNull RecyclerView vRvTime, @NonNull TextView vTvEnter,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vIvClose = vIvClose;
    this.vIvTopBg = vIvTopBg;
    this.vRvTime = vRvTime;
    this.vTvEnter = vTvEnter;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogChangeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogChangeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without adding the view twice; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.slg_dialog_change_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogChangeTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Example: if vIvClose and vIvTopBg are found but vRvTime is not, id still holds R.id.vRvTime
    // at the break, so the message names that view and vTvEnter and vTvTitle are never searched.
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

      id = R.id.vRvTime;
      RecyclerView vRvTime = ViewBindings.findChildViewById(rootView, id);
      if (vRvTime == null) {
        break missingId;
      }

      id = R.id.vTvEnter;
      TextView vTvEnter = ViewBindings.findChildViewById(rootView, id);
      if (vTvEnter == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      return new SlgDialogChangeTimeBinding((RelativeLayout) rootView, vIvClose, vIvTopBg, vRvTime,
          vTvEnter, vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
