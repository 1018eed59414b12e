/*
 * Wraps the inflated fate_layout_xingshen_analysis layout in a holder with typed access to two
 * RecyclerViews and three TextViews under a ConstraintLayout root. The inflate methods only
 * inflate and optionally attach, then hand off to bind. bind resolves every child by id in a fixed
 * order and fails fast on the first one absent.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateLayoutXingshenAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvJi;

  @NonNull
  public final RecyclerView rvXiong;

  @NonNull
  public final TextView tvJiLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiongLabel;

  private FateLayoutXingshenAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvJi, @NonNull RecyclerView rvXiong, @NonNull TextView tvJiLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvXiongLabel) {
    this.rootView = rootView;
    this.rvJi = rvJi;
    this.rvXiong = rvXiong;
    this.tvJiLabel = tvJiLabel;
    this.tvTitle = tvTitle;
    this.tvXiongLabel = tvXiongLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateLayoutXingshenAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that always returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateLayoutXingshenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent. When attachToParent is true, addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fate_layout_xingshen_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateLayoutXingshenAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the id being tried, so the thrown message can name it.
    missingId: {
      id = R.id.rvJi;
      // The lookups follow declaration order. If rvJi and rvXiong exist but tvJiLabel does not,
      // the error names the tvJiLabel id and the later two lookups are skipped.
      RecyclerView rvJi = ViewBindings.findChildViewById(rootView, id);
      if (rvJi == null) {
        break missingId;
      }

      id = R.id.rvXiong;
      RecyclerView rvXiong = ViewBindings.findChildViewById(rootView, id);
      if (rvXiong == null) {
        break missingId;
      }

      id = R.id.tvJiLabel;
      TextView tvJiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJiLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXiongLabel;
      TextView tvXiongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FateLayoutXingshenAnalysisBinding((ConstraintLayout) rootView, rvJi, rvXiong,
          tvJiLabel, tvTitle, tvXiongLabel);
    }
    // The id is resolved to its full resource name only on failure, so the success path does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
