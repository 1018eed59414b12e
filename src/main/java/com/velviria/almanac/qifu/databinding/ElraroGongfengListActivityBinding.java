/*
 * Wraps the views of one inflated layout so callers reach them as typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which finds the five children by id, casts the root
 * and builds the instance through the private constructor. bind can also be called directly on a
 * view tree inflated elsewhere. The binding keeps no state beyond these final references, set
 * once.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

/**
 * Binds R.layout.elraro_gongfeng_list_activity: a RelativeLayout root with five required
 * children. The root gets no field beyond getRoot.
 */
public final class ElraroGongfengListActivityBinding implements ViewBinding {
  /**
   * The view handed to bind, kept only so getRoot can return it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGongfeng;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final BaseTopView vBaseTopView;

  private ElraroGongfengListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlEmpty, @NonNull RecyclerView rvList, @NonNull TextView tvGongfeng,
      @NonNull TextView tvTip, @NonNull BaseTopView vBaseTopView) {
    this.rootView = rootView;
    this.rlEmpty = rlEmpty;
    this.rvList = rvList;
    this.tvGongfeng = tvGongfeng;
    this.tvTip = tvTip;
    this.vBaseTopView = vBaseTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElraroGongfengListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, so the caller must add getRoot to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElraroGongfengListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is never left to
    // the inflater and is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.elraro_gongfeng_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElraroGongfengListActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      // Lookups run in this order and the first missing view ends the block: with rl_empty present
      // and rvList absent, id holds R.id.rvList on the break.
      id = R.id.rl_empty;
      LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_gongfeng;
      TextView tvGongfeng = ViewBindings.findChildViewById(rootView, id);
      if (tvGongfeng == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // isn't a RelativeLayout.
      return new ElraroGongfengListActivityBinding((RelativeLayout) rootView, rlEmpty, rvList,
          tvGongfeng, tvTip, vBaseTopView);
    }
    // Turns the last id tried into a name of the form package:id/rvList for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
