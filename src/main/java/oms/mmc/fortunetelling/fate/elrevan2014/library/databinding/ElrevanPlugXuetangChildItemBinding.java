/*
 * Gives callers typed access to the two text views of one xuetang child row. inflate turns the
 * layout into views and passes the root to bind, which looks up the analysis text and then the
 * title text by id; the binding exists only if both are found, otherwise bind throws naming the
 * missing id.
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
 * Binding for elrevan_plug_xuetang_child_item with a LinearLayout root and two required text views.
 */
public final class ElrevanPlugXuetangChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xuetangChildAnalysisText;

  @NonNull
  public final TextView xuetangChildTitleText;

  /**
   * Called only from bind once both lookups have returned non-null views, so neither field can be
   * null afterwards.
   */
  private ElrevanPlugXuetangChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView xuetangChildAnalysisText, @NonNull TextView xuetangChildTitleText) {
    this.rootView = rootView;
    this.xuetangChildAnalysisText = xuetangChildAnalysisText;
    this.xuetangChildTitleText = xuetangChildTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugXuetangChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugXuetangChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the returned view; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.elrevan_plug_xuetang_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugXuetangChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so with both views absent the error reports xuetang_child_analysis_text.
      id = R.id.xuetang_child_analysis_text;
      TextView xuetangChildAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (xuetangChildAnalysisText == null) {
        break missingId;
      }

      id = R.id.xuetang_child_title_text;
      TextView xuetangChildTitleText = ViewBindings.findChildViewById(rootView, id);
      if (xuetangChildTitleText == null) {
        break missingId;
      }

      return new ElrevanPlugXuetangChildItemBinding((LinearLayout) rootView,
          xuetangChildAnalysisText, xuetangChildTitleText);
    }
    // Resolves the failing id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
