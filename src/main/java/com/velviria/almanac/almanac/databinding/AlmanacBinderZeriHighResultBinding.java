/*
 * Wraps an inflated result layout whose root is a LinearLayout and exposes its eleven required
 * child views as fields. Both inflate overloads end in bind, which looks up every view by id and
 * builds the holder only when all are found. Otherwise it throws with the name of the first
 * missing id. The holder keeps no other state and does nothing to the views beyond finding them.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.view.ZeriDateView;

public final class AlmanacBinderZeriHighResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockAvoid;

  @NonNull
  public final LinearLayout blockJiScore;

  @NonNull
  public final LinearLayout blockLuckMonth;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnPageResource;

  @NonNull
  public final ZeriDateView dateView;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvAvoidDesc;

  @NonNull
  public final TextView tvJiScoreDesc;

  @NonNull
  public final TextView tvLuckMonth;

  @NonNull
  public final TextView tvLuckMonthDesc;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private AlmanacBinderZeriHighResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blockAvoid, @NonNull LinearLayout blockJiScore, @NonNull LinearLayout blockLuckMonth, @NonNull TextView btnCollect, @NonNull TextView btnPageResource, @NonNull ZeriDateView dateView, @NonNull TextView tvAvoid, @NonNull TextView tvAvoidDesc, @NonNull TextView tvJiScoreDesc, @NonNull TextView tvLuckMonth, @NonNull TextView tvLuckMonthDesc) {
    this.rootView = rootView;
    this.blockAvoid = blockAvoid;
    this.blockJiScore = blockJiScore;
    this.blockLuckMonth = blockLuckMonth;
    this.btnCollect = btnCollect;
    this.btnPageResource = btnPageResource;
    this.dateView = dateView;
    this.tvAvoid = tvAvoid;
    this.tvAvoidDesc = tvAvoidDesc;
    this.tvJiScoreDesc = tvJiScoreDesc;
    this.tvLuckMonth = tvLuckMonth;
    this.tvLuckMonthDesc = tvLuckMonthDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacBinderZeriHighResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, so the root's layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacBinderZeriHighResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. The view is added by
    // hand and only when asked, so attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.almanac_binder_zeri_high_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacBinderZeriHighResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of the block leaves it naming the view that was
    // not found. For example, with blockJiScore absent the search stops there and later views are
    // never looked up.
    missingId: {
      id = R.id.blockAvoid;
      // findChildViewById searches the root's descendants, not the root itself.
      LinearLayout blockAvoid = ViewBindings.findChildViewById(rootView, id);
      if (blockAvoid == null) {
        break missingId;
      }

      id = R.id.blockJiScore;
      LinearLayout blockJiScore = ViewBindings.findChildViewById(rootView, id);
      if (blockJiScore == null) {
        break missingId;
      }

      id = R.id.blockLuckMonth;
      LinearLayout blockLuckMonth = ViewBindings.findChildViewById(rootView, id);
      if (blockLuckMonth == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnPageResource;
      TextView btnPageResource = ViewBindings.findChildViewById(rootView, id);
      if (btnPageResource == null) {
        break missingId;
      }

      id = R.id.dateView;
      ZeriDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tvAvoid;
      TextView tvAvoid = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoid == null) {
        break missingId;
      }

      id = R.id.tvAvoidDesc;
      TextView tvAvoidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoidDesc == null) {
        break missingId;
      }

      id = R.id.tvJiScoreDesc;
      TextView tvJiScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJiScoreDesc == null) {
        break missingId;
      }

      id = R.id.tvLuckMonth;
      TextView tvLuckMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckMonth == null) {
        break missingId;
      }

      id = R.id.tvLuckMonthDesc;
      TextView tvLuckMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckMonthDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new AlmanacBinderZeriHighResultBinding((LinearLayout) rootView, blockAvoid, blockJiScore, blockLuckMonth, btnCollect, btnPageResource, dateView, tvAvoid, tvAvoidDesc, tvJiScoreDesc, tvLuckMonth, tvLuckMonthDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
