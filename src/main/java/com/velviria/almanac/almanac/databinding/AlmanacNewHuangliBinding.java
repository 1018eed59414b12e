/*
 * Wraps the almanac_new_huangli layout, whose root is a FrameLayout, and hands out typed
 * references to its three required child views. Both inflate overloads end in bind. bind looks
 * each child up by id and builds the holder only when all three are present; otherwise it throws,
 * naming the first absent id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.view.PageWidget;

public final class AlmanacNewHuangliBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView blockVipMask;

  @NonNull
  public final ImageView ivTear;

  @NonNull
  public final PageWidget pageWidget;

  private AlmanacNewHuangliBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView blockVipMask, @NonNull ImageView ivTear,
      @NonNull PageWidget pageWidget) {
    this.rootView = rootView;
    this.blockVipMask = blockVipMask;
    this.ivTear = ivTear;
    this.pageWidget = pageWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacNewHuangliBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacNewHuangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent is passed only so the inflater can build
    // layout params, and the view is added afterwards; attachToParent true with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.almanac_new_huangli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacNewHuangliBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id pointing at the
    // view that was not found. The checks run in declaration order, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.blockVipMask;
      AppCompatImageView blockVipMask = ViewBindings.findChildViewById(rootView, id);
      if (blockVipMask == null) {
        break missingId;
      }

      id = R.id.ivTear;
      ImageView ivTear = ViewBindings.findChildViewById(rootView, id);
      if (ivTear == null) {
        break missingId;
      }

      id = R.id.pageWidget;
      PageWidget pageWidget = ViewBindings.findChildViewById(rootView, id);
      if (pageWidget == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AlmanacNewHuangliBinding((FrameLayout) rootView, blockVipMask, ivTear, pageWidget);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message reads
    // as the id used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
