/*
 * Inflates fate_item_analysis and binds its root LinearLayout plus four children: a title row, a
 * suffix text, a content text and a title SuperTextView. Both inflate overloads end in bind, which
 * searches these ids in a fixed order and throws for the first one missing, so callers get either
 * every view or an exception.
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
import com.textutils.textview.view.SuperTextView;

public final class FateItemAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final SuperTextView vTvTitle;

  private FateItemAnalysisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView tvSuffix, @NonNull TextView vTvContent, @NonNull SuperTextView vTvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvSuffix = tvSuffix;
    this.vTvContent = vTvContent;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fate_item_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemAnalysisBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // The search order is llTitle, tvSuffix, vTvContent, vTvTitle; if both tvSuffix and vTvTitle
    // are missing, the break at tvSuffix leaves id there, so only tvSuffix is reported.
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvSuffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      // The generic findChildViewById is cast to the assigned type, so a view with this id that is
      // not a SuperTextView throws ClassCastException instead of reaching the missing-id path.
      SuperTextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      return new FateItemAnalysisBinding((LinearLayout) rootView, llTitle, tvSuffix, vTvContent,
          vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
