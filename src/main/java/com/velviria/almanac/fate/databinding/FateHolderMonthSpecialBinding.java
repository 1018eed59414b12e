/*
 * Finds six child views of the month special layout by id under a LinearLayout root and exposes
 * them as final fields. inflate always inflates without attaching, adds the root to parent itself
 * only when asked, and then hands the view to bind. bind looks up each id in a fixed order and
 * stops at the first one that is absent. No data is bound here; callers set the views' content
 * directly.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.FateLockBoxView;

public final class FateHolderMonthSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvBestTitle;

  @NonNull
  public final TextView tvWorst;

  @NonNull
  public final TextView tvWorstTitle;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final FateLockBoxView vLockBox;

  private FateHolderMonthSpecialBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBest,
      @NonNull TextView tvBestTitle, @NonNull TextView tvWorst, @NonNull TextView tvWorstTitle,
      @NonNull LinearLayout vContent, @NonNull FateLockBoxView vLockBox) {
    this.rootView = rootView;
    this.tvBest = tvBest;
    this.tvBestTitle = tvBestTitle;
    this.tvWorst = tvWorst;
    this.tvWorstTitle = tvWorstTitle;
    this.vContent = vContent;
    this.vLockBox = vLockBox;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderMonthSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderMonthSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflated layout itself is returned rather than the parent, while
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fate_holder_month_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderMonthSpecialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any missing view to one shared error path, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.tvBest;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tvBestTitle;
      TextView tvBestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTitle == null) {
        break missingId;
      }

      id = R.id.tvWorst;
      TextView tvWorst = ViewBindings.findChildViewById(rootView, id);
      if (tvWorst == null) {
        break missingId;
      }

      id = R.id.tvWorstTitle;
      TextView tvWorstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorstTitle == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vLockBox;
      FateLockBoxView vLockBox = ViewBindings.findChildViewById(rootView, id);
      if (vLockBox == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; it is reached only after all six
      // lookups return a view.
      return new FateHolderMonthSpecialBinding((LinearLayout) rootView, tvBest, tvBestTitle,
          tvWorst, tvWorstTitle, vContent, vLockBox);
    }
    // The id becomes its resource name so the message names the absent view; for example, a layout
    // without vLockBox fails here after the first five lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
