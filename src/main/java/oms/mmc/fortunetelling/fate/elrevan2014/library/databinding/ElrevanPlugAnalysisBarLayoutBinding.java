/*
 * Binds a small layout, a LinearLayout root holding the two TextViews with ids data_txt and
 * title_txt. Callers either inflate it, optionally into a parent, or bind an existing view tree.
 * Either way bind resolves both children, and fails with a NullPointerException naming the first
 * missing id before any instance is made.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * 分析栏的binding
 */
public final class ElrevanPlugAnalysisBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTxt;

  @NonNull
  public final TextView titleTxt;

  private ElrevanPlugAnalysisBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.dataTxt = dataTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugAnalysisBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; the
    // three-argument overload supplies a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugAnalysisBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root. Attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_analysis_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugAnalysisBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_txt;
      TextView dataTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataTxt == null) {
        break missingId;
      }

      // Looked up only after data_txt succeeded, so when both views are absent the error names
      // data_txt.
      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them here would compile but leave dataTxt and
      // titleTxt each pointing at the other view.
      return new ElrevanPlugAnalysisBarLayoutBinding((LinearLayout) rootView, dataTxt, titleTxt);
    }
    // Runs only after a break and throws before any binding is created, so a caller never sees a
    // half-filled instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
