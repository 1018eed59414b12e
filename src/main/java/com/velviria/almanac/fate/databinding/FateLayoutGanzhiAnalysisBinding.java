/*
 * Holds typed references to the root ConstraintLayout and the six child views of
 * fate_layout_ganzhi_analysis. inflate builds the layout from the resource, adds it to the parent
 * if asked, then hands it to bind. bind looks up each child by id and throws an exception naming
 * the first id it cannot find. getRoot returns the view that bind received.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

/**
 * 天干地支详解
 *
 */
public final class FateLayoutGanzhiAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiZhi;

  @NonNull
  public final TextView tvDiZhiLabel;

  @NonNull
  public final TextView tvTianGan;

  @NonNull
  public final TextView tvTianGanLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private FateLayoutGanzhiAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiZhi, @NonNull TextView tvDiZhiLabel, @NonNull TextView tvTianGan,
      @NonNull TextView tvTianGanLabel, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvDiZhi = tvDiZhi;
    this.tvDiZhiLabel = tvDiZhiLabel;
    this.tvTianGan = tvTianGan;
    this.tvTianGanLabel = tvTianGanLabel;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateLayoutGanzhiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateLayoutGanzhiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from it
    // without adding the view; the view is added below only if asked. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fate_layout_ganzhi_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateLayoutGanzhiAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id on the first missing
    // child; children after it are not checked.
    missingId: {
      id = R.id.tvDiZhi;
      TextView tvDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDiZhi == null) {
        break missingId;
      }

      id = R.id.tvDiZhiLabel;
      TextView tvDiZhiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiZhiLabel == null) {
        break missingId;
      }

      id = R.id.tvTianGan;
      TextView tvTianGan = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGan == null) {
        break missingId;
      }

      id = R.id.tvTianGanLabel;
      TextView tvTianGanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new FateLayoutGanzhiAnalysisBinding((ConstraintLayout) rootView, tvDiZhi,
          tvDiZhiLabel, tvTianGan, tvTianGanLabel, tvTitle, vDivider);
    }
    // For example, if tvTianGan is missing, getResourceName returns a name of the form
    // package:id/tvTianGan, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
