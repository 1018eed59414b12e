/*
 * Plain view binding for the prop-shop detail layout. It inflates the layout, looks up five
 * required child views by id and keeps them in final fields next to the root LinearLayout. There
 * are no variables, observers or rebinds, and bind fails with a NullPointerException naming the
 * first id it cannot find.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

public final class LjPlugQfActivityPropShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView vACTVPay;

  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final ConstraintLayout vCLPay;

  @NonNull
  public final RecyclerView vRvDetail;

  /**
   * Only bind constructs instances, and only after every view has been found.
   */
  private LjPlugQfActivityPropShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView vACTVPay, @NonNull AppCompatTextView vATvTime,
      @NonNull BaseTopView vBaseTopView, @NonNull ConstraintLayout vCLPay,
      @NonNull RecyclerView vRvDetail) {
    this.rootView = rootView;
    this.vACTVPay = vACTVPay;
    this.vATvTime = vATvTime;
    this.vBaseTopView = vBaseTopView;
    this.vCLPay = vCLPay;
    this.vRvDetail = vRvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugQfActivityPropShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugQfActivityPropShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout params are applied, but attaches manually below, so the
    // returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.lj_plug_qf_activity_prop_shop_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugQfActivityPropShopDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the block leaves id naming the missing view.
    // For example, if vATvTime is absent, id holds R.id.vATvTime after vACTVPay has already been
    // found.
    missingId: {
      id = R.id.vACTVPay;
      AppCompatTextView vACTVPay = ViewBindings.findChildViewById(rootView, id);
      if (vACTVPay == null) {
        break missingId;
      }

      id = R.id.vATvTime;
      AppCompatTextView vATvTime = ViewBindings.findChildViewById(rootView, id);
      if (vATvTime == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      id = R.id.vCLPay;
      ConstraintLayout vCLPay = ViewBindings.findChildViewById(rootView, id);
      if (vCLPay == null) {
        break missingId;
      }

      id = R.id.vRvDetail;
      RecyclerView vRvDetail = ViewBindings.findChildViewById(rootView, id);
      if (vRvDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects a root view of that type.
      return new LjPlugQfActivityPropShopDetailBinding((LinearLayout) rootView, vACTVPay, vATvTime,
          vBaseTopView, vCLPay, vRvDetail);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
