/*
 * Binds the slg_activity_zuochan layout, rooted in a RelativeLayout, to typed references for
 * twelve of its child views. The two inflate methods inflate the layout and pass its root to bind,
 * and bind can also be called on a view that is already inflated. bind looks the views up by id in
 * field order, stops at the first one it cannot find, and throws with that view's resource name.
 * Only when all twelve are present does it build the binding.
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

public final class SlgActivityZuochanBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout, and what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView vIvBack;

  @NonNull
  public final ImageView vIvMonk;

  @NonNull
  public final ImageView vIvPlay;

  @NonNull
  public final ImageView vIvSetting;

  @NonNull
  public final ImageView vIvVoice;

  @NonNull
  public final RelativeLayout vRlStart;

  @NonNull
  public final RelativeLayout vRlTime;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvCountTime;

  @NonNull
  public final TextView vTvStart;

  @NonNull
  public final TextView vTvTime;

  /**
   * Reached only from bind after every lookup has succeeded. Its parameter order must match bind's
   * argument list, which follows field order.
   */
  private SlgActivityZuochanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView vIvBack, @NonNull ImageView vIvMonk,
      @NonNull ImageView vIvPlay, @NonNull ImageView vIvSetting, @NonNull ImageView vIvVoice,
      @NonNull RelativeLayout vRlStart, @NonNull RelativeLayout vRlTime,
      @NonNull TextView vTvContent, @NonNull TextView vTvCountTime, @NonNull TextView vTvStart,
      @NonNull TextView vTvTime) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.vIvBack = vIvBack;
    this.vIvMonk = vIvMonk;
    this.vIvPlay = vIvPlay;
    this.vIvSetting = vIvSetting;
    this.vIvVoice = vIvVoice;
    this.vRlStart = vRlStart;
    this.vRlTime = vRlTime;
    this.vTvContent = vTvContent;
    this.vTvCountTime = vTvCountTime;
    this.vTvStart = vTvStart;
    this.vTvTime = vTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgActivityZuochanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgActivityZuochanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params, while false makes the inflater return
    // the layout's own RelativeLayout root, which bind expects.
    View root = inflater.inflate(R.layout.slg_activity_zuochan, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgActivityZuochanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every check below either breaks out with id still set to the failed lookup's value or lets
    // control reach the return at the end of the block.
    missingId: {
      id = R.id.actionbar;
      // The search covers the views under rootView. Since the result is assigned as
      // RelativeLayout, the view with this id must be a RelativeLayout, or ClassCastException is
      // thrown.
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.vIvBack;
      ImageView vIvBack = ViewBindings.findChildViewById(rootView, id);
      if (vIvBack == null) {
        break missingId;
      }

      id = R.id.vIvMonk;
      ImageView vIvMonk = ViewBindings.findChildViewById(rootView, id);
      if (vIvMonk == null) {
        break missingId;
      }

      id = R.id.vIvPlay;
      ImageView vIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (vIvPlay == null) {
        break missingId;
      }

      id = R.id.vIvSetting;
      ImageView vIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (vIvSetting == null) {
        break missingId;
      }

      id = R.id.vIvVoice;
      ImageView vIvVoice = ViewBindings.findChildViewById(rootView, id);
      if (vIvVoice == null) {
        break missingId;
      }

      id = R.id.vRlStart;
      RelativeLayout vRlStart = ViewBindings.findChildViewById(rootView, id);
      if (vRlStart == null) {
        break missingId;
      }

      id = R.id.vRlTime;
      RelativeLayout vRlTime = ViewBindings.findChildViewById(rootView, id);
      if (vRlTime == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvCountTime;
      TextView vTvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvCountTime == null) {
        break missingId;
      }

      id = R.id.vTvStart;
      TextView vTvStart = ViewBindings.findChildViewById(rootView, id);
      if (vTvStart == null) {
        break missingId;
      }

      id = R.id.vTvTime;
      TextView vTvTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new SlgActivityZuochanBinding((RelativeLayout) rootView, actionbar, vIvBack, vIvMonk,
          vIvPlay, vIvSetting, vIvVoice, vRlStart, vRlTime, vTvContent, vTvCountTime, vTvStart,
          vTvTime);
    }
    // The resource name makes the exception name the first absent view, in lookup order, rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
