/*
 * Binds the views of the lingji_score_task_fragment_headview layout to typed fields, so callers
 * reach the pay button, six charge items, score text, VIP row, another text view and the top bar
 * without repeated lookups. Both inflate overloads end in bind. It resolves each child by ID
 * against the root and either returns a fully populated binding or throws. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.velviria.almanac.qifu.databinding;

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

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

public final class LingjiScoreTaskFragmentHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lingjiGoPayBtn;

  @NonNull
  public final LinearLayout lingjiScoreChargeItem1;

  @NonNull
  public final LinearLayout lingjiScoreChargeItem2;

  @NonNull
  public final LinearLayout lingjiScoreChargeItem3;

  @NonNull
  public final LinearLayout lingjiScoreChargeItem4;

  @NonNull
  public final LinearLayout lingjiScoreChargeItem5;

  @NonNull
  public final LinearLayout lingjiScoreChargeItem6;

  @NonNull
  public final TextView lingjiUserScoreTv;

  @NonNull
  public final RelativeLayout rlVipFubi;

  @NonNull
  public final TextView tvLignqu;

  @NonNull
  public final BaseTopView vBaseTopView;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already passed its null check.
   */
  private LingjiScoreTaskFragmentHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button lingjiGoPayBtn, @NonNull LinearLayout lingjiScoreChargeItem1,
      @NonNull LinearLayout lingjiScoreChargeItem2, @NonNull LinearLayout lingjiScoreChargeItem3,
      @NonNull LinearLayout lingjiScoreChargeItem4, @NonNull LinearLayout lingjiScoreChargeItem5,
      @NonNull LinearLayout lingjiScoreChargeItem6, @NonNull TextView lingjiUserScoreTv,
      @NonNull RelativeLayout rlVipFubi, @NonNull TextView tvLignqu,
      @NonNull BaseTopView vBaseTopView) {
    this.rootView = rootView;
    this.lingjiGoPayBtn = lingjiGoPayBtn;
    this.lingjiScoreChargeItem1 = lingjiScoreChargeItem1;
    this.lingjiScoreChargeItem2 = lingjiScoreChargeItem2;
    this.lingjiScoreChargeItem3 = lingjiScoreChargeItem3;
    this.lingjiScoreChargeItem4 = lingjiScoreChargeItem4;
    this.lingjiScoreChargeItem5 = lingjiScoreChargeItem5;
    this.lingjiScoreChargeItem6 = lingjiScoreChargeItem6;
    this.lingjiUserScoreTv = lingjiUserScoreTv;
    this.rlVipFubi = rlVipFubi;
    this.tvLignqu = tvLignqu;
    this.vBaseTopView = vBaseTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LingjiScoreTaskFragmentHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingjiScoreTaskFragmentHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from parent,
    // while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.lingji_score_task_fragment_headview, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingjiScoreTaskFragmentHeadviewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path after the block can name the view that was
    // missing.
    int id;
    // The first missing view breaks out of this labelled block, so later IDs are never searched;
    // if charge item 3 is absent, id stays at R.id.lingji_score_charge_item3 and items 4 to 6 are
    // skipped.
    missingId: {
      id = R.id.lingji_go_pay_btn;
      Button lingjiGoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (lingjiGoPayBtn == null) {
        break missingId;
      }

      id = R.id.lingji_score_charge_item1;
      LinearLayout lingjiScoreChargeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (lingjiScoreChargeItem1 == null) {
        break missingId;
      }

      id = R.id.lingji_score_charge_item2;
      LinearLayout lingjiScoreChargeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (lingjiScoreChargeItem2 == null) {
        break missingId;
      }

      id = R.id.lingji_score_charge_item3;
      LinearLayout lingjiScoreChargeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (lingjiScoreChargeItem3 == null) {
        break missingId;
      }

      id = R.id.lingji_score_charge_item4;
      LinearLayout lingjiScoreChargeItem4 = ViewBindings.findChildViewById(rootView, id);
      if (lingjiScoreChargeItem4 == null) {
        break missingId;
      }

      id = R.id.lingji_score_charge_item5;
      LinearLayout lingjiScoreChargeItem5 = ViewBindings.findChildViewById(rootView, id);
      if (lingjiScoreChargeItem5 == null) {
        break missingId;
      }

      id = R.id.lingji_score_charge_item6;
      LinearLayout lingjiScoreChargeItem6 = ViewBindings.findChildViewById(rootView, id);
      if (lingjiScoreChargeItem6 == null) {
        break missingId;
      }

      id = R.id.lingji_user_score_tv;
      TextView lingjiUserScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (lingjiUserScoreTv == null) {
        break missingId;
      }

      id = R.id.rl_vip_fubi;
      RelativeLayout rlVipFubi = ViewBindings.findChildViewById(rootView, id);
      if (rlVipFubi == null) {
        break missingId;
      }

      id = R.id.tv_lignqu;
      TextView tvLignqu = ViewBindings.findChildViewById(rootView, id);
      if (tvLignqu == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new LingjiScoreTaskFragmentHeadviewBinding((LinearLayout) rootView, lingjiGoPayBtn,
          lingjiScoreChargeItem1, lingjiScoreChargeItem2, lingjiScoreChargeItem3,
          lingjiScoreChargeItem4, lingjiScoreChargeItem5, lingjiScoreChargeItem6, lingjiUserScoreTv,
          rlVipFubi, tvLignqu, vBaseTopView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
