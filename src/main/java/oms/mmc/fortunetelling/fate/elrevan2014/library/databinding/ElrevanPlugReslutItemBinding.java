/*
 * Binds the elrevan_plug_reslut_item layout: a LinearLayout root with six TextViews and three
 * LinearLayouts below it. Both inflate overloads produce the view tree and call bind, which looks
 * the nine children up in the order of the fields. It passes them to the private constructor only
 * when every lookup succeeds. A caller holding an already inflated root can call bind directly
 * instead.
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
 * Views of elrevan_plug_reslut_item. All nine children are required, so a layout lacking any of them
 * cannot be bound.
 */
public final class ElrevanPlugReslutItemBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it as a LinearLayout because bind casts rootView to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores dropped and camel case, e.g. R.id.title_txt
   * becomes titleTxt.
   */
  @NonNull
  public final TextView analysisInfoDataTxt;

  @NonNull
  public final LinearLayout analysisInfoTitileYindaoView;

  @NonNull
  public final LinearLayout analysisInfoTitleView;

  @NonNull
  public final LinearLayout analysisTextLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView elrevanPlugResultPart2;

  @NonNull
  public final TextView elrevanPlugTipsPart2;

  @NonNull
  public final TextView elrevanPlugYingxiangTitle;

  @NonNull
  public final TextView elrevanTvYindao;

  private ElrevanPlugReslutItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisInfoDataTxt, @NonNull LinearLayout analysisInfoTitileYindaoView,
      @NonNull LinearLayout analysisInfoTitleView, @NonNull LinearLayout analysisTextLayout,
      @NonNull TextView titleTxt, @NonNull TextView elrevanPlugResultPart2,
      @NonNull TextView elrevanPlugTipsPart2, @NonNull TextView elrevanPlugYingxiangTitle,
      @NonNull TextView elrevanTvYindao) {
    this.rootView = rootView;
    this.analysisInfoDataTxt = analysisInfoDataTxt;
    this.analysisInfoTitileYindaoView = analysisInfoTitileYindaoView;
    this.analysisInfoTitleView = analysisInfoTitleView;
    this.analysisTextLayout = analysisTextLayout;
    this.titleTxt = titleTxt;
    this.elrevanPlugResultPart2 = elrevanPlugResultPart2;
    this.elrevanPlugTipsPart2 = elrevanPlugTipsPart2;
    this.elrevanPlugYingxiangTitle = elrevanPlugYingxiangTitle;
    this.elrevanTvYindao = elrevanTvYindao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugReslutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugReslutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it only decides whether addView below runs,
    // and when it does, parent must be non-null.
    View root = inflater.inflate(R.layout.elrevan_plug_reslut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugReslutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id set to it; a layout
    // lacking both title_txt and elrevan_tv_yindao reports title_txt.
    missingId: {
      id = R.id.analysis_info_data_txt;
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

      // Fifth lookup: if it fails, the four views found before it are discarded with the rest of
      // this block.
      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_result_part2;
      TextView elrevanPlugResultPart2 = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugResultPart2 == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_tips_part2;
      TextView elrevanPlugTipsPart2 = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugTipsPart2 == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_yingxiang_title;
      TextView elrevanPlugYingxiangTitle = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugYingxiangTitle == null) {
        break missingId;
      }

      // Ninth and last check; only after it passes can the constructor run.
      id = R.id.elrevan_tv_yindao;
      TextView elrevanTvYindao = ViewBindings.findChildViewById(rootView, id);
      if (elrevanTvYindao == null) {
        break missingId;
      }

      // Arguments follow field order, matching the constructor's parameters; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ElrevanPlugReslutItemBinding((LinearLayout) rootView, analysisInfoDataTxt,
          analysisInfoTitileYindaoView, analysisInfoTitleView, analysisTextLayout, titleTxt,
          elrevanPlugResultPart2, elrevanPlugTipsPart2, elrevanPlugYingxiangTitle, elrevanTvYindao);
    }
    // getResourceName gives the package:id/entry form of the id that failed, used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
