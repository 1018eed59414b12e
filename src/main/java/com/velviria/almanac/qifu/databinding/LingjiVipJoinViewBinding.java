/*
 * Binds the lingji_vip_join_view layout, whose RelativeLayout root also serves as the rlVip field,
 * together with its two text views tvAsk and tvJoin; bind either returns a complete binding or
 * throws naming the first missing child.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class LingjiVipJoinViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvJoin;

  private LingjiVipJoinViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlVip,
      @NonNull TextView tvAsk, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.rlVip = rlVip;
    this.tvAsk = tvAsk;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingjiVipJoinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingjiVipJoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lingji_vip_join_view, parent, false);
    // As in the other file's inflate, a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingjiVipJoinViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlVip needs no lookup because it is the root itself; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rlVip = (RelativeLayout) rootView;

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      return new LingjiVipJoinViewBinding((RelativeLayout) rootView, rlVip, tvAsk, tvJoin);
    }
    // Reached only after a break, with id still holding whichever of tv_ask or tv_join was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
