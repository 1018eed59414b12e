/*
 * Wraps the layout qifu_yindao2, a ConstraintLayout root holding a required ImageView and
 * TextView, as typed final fields. inflate builds the tree and hands it to bind, which casts the
 * root, finds qifu_guide_two and then vTvNext, and builds the binding through the private
 * constructor. A tree inflated elsewhere can go straight to bind.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QifuYindao2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast root itself, so this field and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout lingjiYunchengQifuYindao;

  @NonNull
  public final ImageView qifuGuideTwo;

  @NonNull
  public final TextView vTvNext;

  private QifuYindao2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lingjiYunchengQifuYindao, @NonNull ImageView qifuGuideTwo,
      @NonNull TextView vTvNext) {
    this.rootView = rootView;
    this.lingjiYunchengQifuYindao = lingjiYunchengQifuYindao;
    this.qifuGuideTwo = qifuGuideTwo;
    this.vTvNext = vTvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuYindao2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuYindao2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, addView below runs on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.qifu_yindao2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuYindao2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      // The cast comes before both lookups, so a root of another type throws ClassCastException
      // even when both children exist.
      ConstraintLayout lingjiYunchengQifuYindao = (ConstraintLayout) rootView;

      id = R.id.qifu_guide_two;
      ImageView qifuGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (qifuGuideTwo == null) {
        break missingId;
      }

      id = R.id.vTvNext;
      TextView vTvNext = ViewBindings.findChildViewById(rootView, id);
      if (vTvNext == null) {
        break missingId;
      }

      return new QifuYindao2Binding((ConstraintLayout) rootView, lingjiYunchengQifuYindao,
          qifuGuideTwo, vTvNext);
    }
    // id is the last one assigned: R.id.qifu_guide_two if the first lookup failed, R.id.vTvNext if
    // only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
