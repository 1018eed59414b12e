/*
 * Wraps one inflated layout whose root is a LinearLayout, giving typed fields for the root and two
 * children. inflate produces the view tree and hands it to bind, which casts the root, finds
 * qifu_guide_one then vTvNext, and builds the binding. Callers holding an already inflated tree
 * can call bind directly.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QifuYindao0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final LinearLayout lingjiYunchengQifuYindao;

  @NonNull
  public final ImageView qifuGuideOne;

  @NonNull
  public final TextView vTvNext;

  private QifuYindao0Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lingjiYunchengQifuYindao, @NonNull ImageView qifuGuideOne,
      @NonNull TextView vTvNext) {
    this.rootView = rootView;
    this.lingjiYunchengQifuYindao = lingjiYunchengQifuYindao;
    this.qifuGuideOne = qifuGuideOne;
    this.vTvNext = vTvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuYindao0Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuYindao0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.qifu_yindao0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuYindao0Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that isn't a LinearLayout throws
      // ClassCastException even if both children exist.
      LinearLayout lingjiYunchengQifuYindao = (LinearLayout) rootView;

      id = R.id.qifu_guide_one;
      ImageView qifuGuideOne = ViewBindings.findChildViewById(rootView, id);
      if (qifuGuideOne == null) {
        break missingId;
      }

      id = R.id.vTvNext;
      TextView vTvNext = ViewBindings.findChildViewById(rootView, id);
      if (vTvNext == null) {
        break missingId;
      }

      return new QifuYindao0Binding((LinearLayout) rootView, lingjiYunchengQifuYindao,
          qifuGuideOne, vTvNext);
    }
    // id still holds the lookup that failed, for example R.id.vTvNext when only qifu_guide_one was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
