/*
 * Wraps one inflated result-item row so callers reach its eight required child views through typed
 * fields rather than repeated id lookups. Both inflate overloads end in bind, which looks up each
 * child id under the root in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. After construction nothing is looked up again: getRoot and the
 * public fields return the references captured in bind.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds typed references to the views of elrevan_plug_result_item_one, all resolved once in bind, so
 * each field is non-null for the life of the binding.
 */
public final class ElrevanPlugResultItemOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to LinearLayout, so a
   * layout whose root is another type fails with ClassCastException before this is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analysisInfoDataTxt;

  @NonNull
  public final LinearLayout analysisInfoTitileYindaoView;

  @NonNull
  public final LinearLayout analysisInfoTitleView;

  @NonNull
  public final LinearLayout analysisTextLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout elrevanPlugTipsView;

  @NonNull
  public final TextView elrevanPlugTitle1;

  @NonNull
  public final TextView elrevanTvYindao;

  private ElrevanPlugResultItemOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisInfoDataTxt, @NonNull LinearLayout analysisInfoTitileYindaoView,
      @NonNull LinearLayout analysisInfoTitleView, @NonNull LinearLayout analysisTextLayout,
      @NonNull ProgressBar progressBar1, @NonNull LinearLayout elrevanPlugTipsView,
      @NonNull TextView elrevanPlugTitle1, @NonNull TextView elrevanTvYindao) {
    this.rootView = rootView;
    this.analysisInfoDataTxt = analysisInfoDataTxt;
    this.analysisInfoTitileYindaoView = analysisInfoTitileYindaoView;
    this.analysisInfoTitleView = analysisInfoTitleView;
    this.analysisTextLayout = analysisTextLayout;
    this.progressBar1 = progressBar1;
    this.elrevanPlugTipsView = elrevanPlugTipsView;
    this.elrevanPlugTitle1 = elrevanPlugTitle1;
    this.elrevanTvYindao = elrevanTvYindao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugResultItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no ViewGroup to build LayoutParams for the root, so
    // its layout_width and layout_height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugResultItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row's own root instead of
    // parent; parent still supplies LayoutParams, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.elrevan_plug_result_item_one, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugResultItemOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so with several views missing the error names the earliest one.
    // With both progressBar1 and elrevan_tv_yindao absent, it reports progressBar1.
    missingId: {
      id = R.id.analysis_info_data_txt;
      // A null result means no view under rootView has this id; the break leaves the block with id
      // still holding it for the error message.
      TextView analysisInfoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfoDataTxt == null) {
        break missingId;
      }

      id = R.id.analysis_info_titile_yindao_view;
      LinearLayout analysisInfoTitileYindaoView = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfoTitileYindaoView == null) {
        break missingId;
      }

      id = R.id.analysis_info_title_view;
      LinearLayout analysisInfoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfoTitleView == null) {
        break missingId;
      }

      id = R.id.analysis_text_layout;
      LinearLayout analysisTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisTextLayout == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_tips_view;
      LinearLayout elrevanPlugTipsView = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTipsView == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_title_1;
      TextView elrevanPlugTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTitle1 == null) {
        break missingId;
      }

      id = R.id.elrevan_tv_yindao;
      TextView elrevanTvYindao = ViewBindings.findChildViewById(rootView, id);
      if (elrevanTvYindao == null) {
        break missingId;
      }

      return new ElrevanPlugResultItemOneBinding((LinearLayout) rootView, analysisInfoDataTxt,
          analysisInfoTitileYindaoView, analysisInfoTitleView, analysisTextLayout, progressBar1,
          elrevanPlugTipsView, elrevanPlugTitle1, elrevanTvYindao);
    }
    // Turns the numeric id into its full resource name, which ends in id/ and the entry name, for
    // example id/progressBar1 when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
