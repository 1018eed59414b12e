/*
 * Binds the views of elrevan_plug_pay_view: a LinearLayout root and five required descendants.
 * Both inflate overloads end in bind. bind looks the children up by id in a fixed order, then
 * either hands them all to the private constructor or throws naming the first id it could not
 * find.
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
 * Holds the views of elrevan_plug_pay_view. Instances come only from bind, so every field is
 * non-null once a binding exists.
 */
public final class ElrevanPlugPayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout elrevanPayTipContainer;

  @NonNull
  public final LinearLayout elrevanPlugAnalysisPay;

  @NonNull
  public final TextView elrevanPlugAnalysisText;

  @NonNull
  public final LinearLayout elrevanPlugPayViewId;

  private ElrevanPlugPayViewBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
      @NonNull LinearLayout elrevanPayTipContainer, @NonNull LinearLayout elrevanPlugAnalysisPay,
      @NonNull TextView elrevanPlugAnalysisText, @NonNull LinearLayout elrevanPlugPayViewId) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.elrevanPayTipContainer = elrevanPayTipContainer;
    this.elrevanPlugAnalysisPay = elrevanPlugAnalysisPay;
    this.elrevanPlugAnalysisText = elrevanPlugAnalysisText;
    this.elrevanPlugPayViewId = elrevanPlugPayViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater take layout params from
    // parent without adding the view, so bind always gets the layout's own root. Attaching is done
    // by hand below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.elrevan_plug_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPayViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still set to that
    // view's resource id. If textView1 and elrevan_plug_analysis_text are both missing, the break
    // after the first lookup means only textView1 is named.
    missingId: {
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.elrevan_pay_tip_container;
      LinearLayout elrevanPayTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayTipContainer == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_analysis_pay;
      LinearLayout elrevanPlugAnalysisPay = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugAnalysisPay == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_analysis_text;
      TextView elrevanPlugAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugAnalysisText == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_pay_view_id;
      LinearLayout elrevanPlugPayViewId = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugPayViewId == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ElrevanPlugPayViewBinding((LinearLayout) rootView, textView1, elrevanPayTipContainer,
          elrevanPlugAnalysisPay, elrevanPlugAnalysisText, elrevanPlugPayViewId);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
