/*
 * Binds the alc_activity_feixingdetails layout, whose root is a ScrollView, to two text views and
 * two containers. inflate builds the tree and passes it to bind. bind looks up each child by id
 * and either returns the binding or throws for the first missing one. Fields use camel-case forms
 * of the layout ids; for example, alcFeixingAnalysisText holds the view with id
 * alc_feixing_analysis_text.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcActivityFeixingdetailsBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout must have a ScrollView as its top element.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alcFeixingAnalysisText;

  @NonNull
  public final TextView alcFeixingGuaText;

  @NonNull
  public final FrameLayout blockBanner;

  @NonNull
  public final LinearLayout blockInterpretation;

  private AlcActivityFeixingdetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView alcFeixingAnalysisText, @NonNull TextView alcFeixingGuaText,
      @NonNull FrameLayout blockBanner, @NonNull LinearLayout blockInterpretation) {
    this.rootView = rootView;
    this.alcFeixingAnalysisText = alcFeixingAnalysisText;
    this.alcFeixingGuaText = alcFeixingGuaText;
    this.blockBanner = blockBanner;
    this.blockInterpretation = blockInterpretation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityFeixingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityFeixingdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached below just when
    // attachToParent is true. That call needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.alc_activity_feixingdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityFeixingdetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup assigns id before searching, so breaking out on a null result leaves id holding
    // the view that was not found. The four lookups run in the order the fields are declared.
    missingId: {
      id = R.id.alc_feixing_analysis_text;
      TextView alcFeixingAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (alcFeixingAnalysisText == null) {
        break missingId;
      }

      id = R.id.alc_feixing_gua_text;
      TextView alcFeixingGuaText = ViewBindings.findChildViewById(rootView, id);
      if (alcFeixingGuaText == null) {
        break missingId;
      }

      id = R.id.blockBanner;
      FrameLayout blockBanner = ViewBindings.findChildViewById(rootView, id);
      if (blockBanner == null) {
        break missingId;
      }

      id = R.id.blockInterpretation;
      LinearLayout blockInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (blockInterpretation == null) {
        break missingId;
      }

      // This point is reached only when all four views exist. The root cast throws
      // ClassCastException if the root is not a ScrollView.
      return new AlcActivityFeixingdetailsBinding((ScrollView) rootView, alcFeixingAnalysisText,
          alcFeixingGuaText, blockBanner, blockInterpretation);
    }
    // The numeric id is turned into its package:id/entry name, so a missing blockBanner is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
