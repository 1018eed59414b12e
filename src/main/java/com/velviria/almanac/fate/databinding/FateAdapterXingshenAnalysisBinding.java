/*
 * Wraps fate_adapter_xingshen_analysis, a LinearLayout root holding six text views: tvName,
 * tvYear, tvMonth, tvDay, tvHour and tvDesc. inflate produces the root and passes it to bind. bind
 * looks the six children up one by one and builds the binding only when all of them are present.
 * Otherwise it throws, naming the first id it could not find.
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

/**
 * Holds the views of R.layout.fate_adapter_xingshen_analysis.
 */
public final class FateAdapterXingshenAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvDesc;

  private FateAdapterXingshenAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvYear, @NonNull TextView tvMonth, @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvYear = tvYear;
    this.tvMonth = tvMonth;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterXingshenAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterXingshenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root for bind; a later addView attaches it when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fate_adapter_xingshen_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterXingshenAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search and kept on a break. For example, if tvName, tvYear and
    // tvMonth are found but tvDay is not, id is R.id.tvDay, the error names tvDay, and tvHour and
    // tvDesc are never searched.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FateAdapterXingshenAnalysisBinding((LinearLayout) rootView, tvName, tvYear, tvMonth, tvDay, tvHour, tvDesc);
    }
    // The failing id is turned into its resource name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
