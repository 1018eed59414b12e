/*
 * Binds the lj_plug_qf_dialog_buddha_guide layout, exposing its close image, IndicatorView and
 * ViewPager2 as final fields on a LinearLayout root. Callers inflate through either overload,
 * which hands the new root to bind. bind can also wrap a view inflated elsewhere, as long as that
 * view already has all three children.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.widget.IndicatorView;

public final class LjPlugQfDialogBuddhaGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this is never null once constructed, because bind reaches the
   * constructor only after every lookup returns a view.
   */
  @NonNull
  public final AppCompatImageView vAIvClose;

  @NonNull
  public final IndicatorView vIndicatorView;

  @NonNull
  public final ViewPager2 vVp2;

  private LjPlugQfDialogBuddhaGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView vAIvClose, @NonNull IndicatorView vIndicatorView,
      @NonNull ViewPager2 vVp2) {
    this.rootView = rootView;
    this.vAIvClose = vAIvClose;
    this.vIndicatorView = vIndicatorView;
    this.vVp2 = vVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugQfDialogBuddhaGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugQfDialogBuddhaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind needs.
    // Attaching is left to the addView step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lj_plug_qf_dialog_buddha_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugQfDialogBuddhaGuideBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.vAIvClose;
      AppCompatImageView vAIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vAIvClose == null) {
        break missingId;
      }

      // This lookup runs only after vAIvClose is found, so when both are missing the error names
      // vAIvClose, not vIndicatorView.
      id = R.id.vIndicatorView;
      IndicatorView vIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorView == null) {
        break missingId;
      }

      id = R.id.vVp2;
      ViewPager2 vVp2 = ViewBindings.findChildViewById(rootView, id);
      if (vVp2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // exist.
      return new LjPlugQfDialogBuddhaGuideBinding((LinearLayout) rootView, vAIvClose,
          vIndicatorView, vVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
