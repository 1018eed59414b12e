/*
 * Gives typed access to the four views of the alc_layout_week_4x2 layout: two ImageViews and two
 * FrameLayouts under a FrameLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks each view up by id in a fixed order, then either returns a binding
 * holding all four or throws naming the first id it could not find.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_layout_week_4x2: ivTopBg, ivBottomBg, rlTop, rlContent. */
public final class AlcLayoutWeek4x2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it receives to FrameLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final FrameLayout rlTop;

  @NonNull
  public final FrameLayout rlContent;

  private AlcLayoutWeek4x2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivTopBg, @NonNull ImageView ivBottomBg, @NonNull FrameLayout rlTop, @NonNull FrameLayout rlContent) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.ivBottomBg = ivBottomBg;
    this.rlTop = rlTop;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeek4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeek4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the new root instead of parent.
    // Attaching happens below, and passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.alc_layout_week_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeek4x2Binding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id whose lookup returned null, and the lines below turn
    // that id into a resource name for the message.
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.rlTop;
      FrameLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlContent;
      FrameLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      return new AlcLayoutWeek4x2Binding((FrameLayout) rootView, ivTopBg, ivBottomBg, rlTop, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
