/*
 * Looks up the pay and use text views and the SVGA animation view of the
 * lj_plug_binder_buddha_prop_pay layout and keeps them beside the ConstraintLayout root. inflate
 * always hands the inflated root to bind, which either returns the full binding or throws an
 * exception naming the first id it cannot find.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The pay and use buttons under an offering, with its animation view.
 */
public final class LjPlugBinderBuddhaPropPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vACTVPay;

  @NonNull
  public final AppCompatTextView vACTVUse;

  @NonNull
  public final SVGAImageView vSIV;

  private LjPlugBinderBuddhaPropPayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView vACTVPay, @NonNull AppCompatTextView vACTVUse, @NonNull SVGAImageView vSIV) {
    this.rootView = rootView;
    this.vACTVPay = vACTVPay;
    this.vACTVUse = vACTVUse;
    this.vSIV = vSIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here, so inflate returns this layout's root while the parent only
    // supplies layout parameters. Attaching is done afterwards by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lj_plug_binder_buddha_prop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropPayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup breaks out, id names the missing view. For
    // example, if vSIV is missing, the block ends at the third check and the message names vSIV.
    missingId: {
      id = R.id.vACTVPay;
      AppCompatTextView vACTVPay = ViewBindings.findChildViewById(rootView, id);
      if (vACTVPay == null) {
        break missingId;
      }

      id = R.id.vACTVUse;
      AppCompatTextView vACTVUse = ViewBindings.findChildViewById(rootView, id);
      if (vACTVUse == null) {
        break missingId;
      }

      id = R.id.vSIV;
      // The result is assigned to an SVGAImageView, so a view of another type under this id fails
      // with ClassCastException.
      SVGAImageView vSIV = ViewBindings.findChildViewById(rootView, id);
      if (vSIV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LjPlugBinderBuddhaPropPayBinding((ConstraintLayout) rootView, vACTVPay, vACTVUse, vSIV);
    }
    // Reached only through a break; the numeric id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
