/*
 * Wraps the layout qifu_yindao4, a RelativeLayout root with one required ImageView, as typed final
 * fields. inflate builds the tree and calls bind, which casts the root, finds qifu_guide_two and
 * builds the binding. bind can also take a tree inflated elsewhere.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QifuYindao4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final RelativeLayout lingjiYunchengQifuYindao;

  @NonNull
  public final ImageView qifuGuideTwo;

  private QifuYindao4Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lingjiYunchengQifuYindao, @NonNull ImageView qifuGuideTwo) {
    this.rootView = rootView;
    this.lingjiYunchengQifuYindao = lingjiYunchengQifuYindao;
    this.qifuGuideTwo = qifuGuideTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuYindao4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuYindao4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.qifu_yindao4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuYindao4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      // A root that isn't a RelativeLayout throws ClassCastException here, before the child
      // lookup.
      RelativeLayout lingjiYunchengQifuYindao = (RelativeLayout) rootView;

      id = R.id.qifu_guide_two;
      ImageView qifuGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (qifuGuideTwo == null) {
        break missingId;
      }

      return new QifuYindao4Binding((RelativeLayout) rootView, lingjiYunchengQifuYindao,
          qifuGuideTwo);
    }
    // Only qifu_guide_two can fail, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
