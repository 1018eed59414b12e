/*
 * Gives typed access to the views of the qfmd_gongyi_dialog layout, whose root is a
 * RelativeLayout. Each inflate overload builds the view tree and passes its root to bind. bind
 * looks up nine required descendants in a fixed order and returns an instance only when all of
 * them are present. All fields are final, so every instance points into the single tree that
 * getRoot returns.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QfmdGongyiDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts it to RelativeLayout
   * before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout lyMoney;

  @NonNull
  public final LinearLayout lyNum;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThank;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and bind calls this only after all nine lookups
   * have succeeded.
   */
  private QfmdGongyiDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull ImageView ivLine, @NonNull LinearLayout lyMoney,
      @NonNull LinearLayout lyNum, @NonNull RelativeLayout rlMain, @NonNull TextView tvShare,
      @NonNull TextView tvThank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivLine = ivLine;
    this.lyMoney = lyMoney;
    this.lyNum = lyNum;
    this.rlMain = rlMain;
    this.tvShare = tvShare;
    this.tvThank = tvThank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdGongyiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a parent's LayoutParams stay
    // unapplied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdGongyiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams from the root's
    // attributes. It also makes inflate return the layout's own root rather than parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.qfmd_gongyi_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdGongyiDialogBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // The first missing view ends the lookup. For example, if iv_close is found but iv_head is
    // absent, id still holds R.id.iv_head at the break, the message names iv_head, and iv_line and
    // the later ids are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ly_money;
      LinearLayout lyMoney = ViewBindings.findChildViewById(rootView, id);
      if (lyMoney == null) {
        break missingId;
      }

      id = R.id.ly_num;
      LinearLayout lyNum = ViewBindings.findChildViewById(rootView, id);
      if (lyNum == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_thank;
      TextView tvThank = ViewBindings.findChildViewById(rootView, id);
      if (tvThank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind expects
      // the root of this same layout.
      return new QfmdGongyiDialogBinding((RelativeLayout) rootView, ivClose, ivHead, ivLine, lyMoney,
          lyNum, rlMain, tvShare, tvThank, tvTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message points to
    // the exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
