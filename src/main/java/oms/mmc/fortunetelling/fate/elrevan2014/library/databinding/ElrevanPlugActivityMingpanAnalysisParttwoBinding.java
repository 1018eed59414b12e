/*
 * Turns an inflated analysis block into a typed handle by finding ten required views under its
 * LinearLayout root: eight text views and two LinearLayouts. The views are looked up in one fixed
 * order inside a labelled block, and the first one missing stops the lookup and raises a
 * NullPointerException naming that id.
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
 * Typed handle on R.layout.elrevan_plug_activity_mingpan_analysis_parttwo: the palace analysis block (palace, main stars, lucky and
 * unlucky stars, and the pattern rows) included in elrevan_binder_mingshu.
 */
public final class ElrevanPlugActivityMingpanAnalysisParttwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elrevanTvAnalysisGongwei;

  @NonNull
  public final TextView elrevanTvAnalysisZuxing;

  @NonNull
  public final TextView tvJixing;

  @NonNull
  public final TextView tvXongxing;

  @NonNull
  public final TextView tvGongweijixong;

  @NonNull
  public final LinearLayout llGeju;

  @NonNull
  public final LinearLayout llGejuDesc;

  @NonNull
  public final TextView elrevanPlugGejuJiju;

  @NonNull
  public final TextView elrevanPlugGejuXiongju;

  @NonNull
  public final TextView elrevanPlugGejuTips;

  /**
   * Private, so bind is the only way to make one, and every view passed in has already been found.
   */
  private ElrevanPlugActivityMingpanAnalysisParttwoBinding(@NonNull LinearLayout rootView, @NonNull TextView elrevanTvAnalysisGongwei, @NonNull TextView elrevanTvAnalysisZuxing, @NonNull TextView tvJixing, @NonNull TextView tvXongxing, @NonNull TextView tvGongweijixong, @NonNull LinearLayout llGeju, @NonNull LinearLayout llGejuDesc, @NonNull TextView elrevanPlugGejuJiju, @NonNull TextView elrevanPlugGejuXiongju, @NonNull TextView elrevanPlugGejuTips) {
    this.rootView = rootView;
    this.elrevanTvAnalysisGongwei = elrevanTvAnalysisGongwei;
    this.elrevanTvAnalysisZuxing = elrevanTvAnalysisZuxing;
    this.tvJixing = tvJixing;
    this.tvXongxing = tvXongxing;
    this.tvGongweijixong = tvGongweijixong;
    this.llGeju = llGeju;
    this.llGejuDesc = llGejuDesc;
    this.elrevanPlugGejuJiju = elrevanPlugGejuJiju;
    this.elrevanPlugGejuXiongju = elrevanPlugGejuXiongju;
    this.elrevanPlugGejuTips = elrevanPlugGejuTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisParttwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisParttwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params; attach stays false here and the root is
    // added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_mingpan_analysis_parttwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisParttwoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup: break skips the return and
    // falls through to the throw with id still naming the view that was not found.
    missingId: {
      id = R.id.elrevan_tv_analysis_gongwei;
      // findChildViewById looks in the root's children, not at the root itself, so these ids must
      // sit below the root.
      TextView elrevanTvAnalysisGongwei = ViewBindings.findChildViewById(rootView, id);
      if (elrevanTvAnalysisGongwei == null) {
        break missingId;
      }

      id = R.id.elrevan_tv_analysis_zuxing;
      TextView elrevanTvAnalysisZuxing = ViewBindings.findChildViewById(rootView, id);
      if (elrevanTvAnalysisZuxing == null) {
        break missingId;
      }

      id = R.id.tv_jixing;
      TextView tvJixing = ViewBindings.findChildViewById(rootView, id);
      if (tvJixing == null) {
        break missingId;
      }

      id = R.id.tv_xongxing;
      TextView tvXongxing = ViewBindings.findChildViewById(rootView, id);
      if (tvXongxing == null) {
        break missingId;
      }

      id = R.id.tv_gongweijixong;
      TextView tvGongweijixong = ViewBindings.findChildViewById(rootView, id);
      if (tvGongweijixong == null) {
        break missingId;
      }

      id = R.id.ll_geju;
      // The lookup is typed by the variable; if a view with this id exists but is not a
      // LinearLayout, the assignment fails with a ClassCastException rather than the missing-view
      // error.
      LinearLayout llGeju = ViewBindings.findChildViewById(rootView, id);
      if (llGeju == null) {
        break missingId;
      }

      id = R.id.ll_geju_desc;
      LinearLayout llGejuDesc = ViewBindings.findChildViewById(rootView, id);
      if (llGejuDesc == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_jiju;
      TextView elrevanPlugGejuJiju = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuJiju == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_xiongju;
      TextView elrevanPlugGejuXiongju = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuXiongju == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_tips;
      TextView elrevanPlugGejuTips = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast expects the layout's root to be a
      // LinearLayout.
      return new ElrevanPlugActivityMingpanAnalysisParttwoBinding((LinearLayout) rootView, elrevanTvAnalysisGongwei, elrevanTvAnalysisZuxing, tvJixing, tvXongxing, tvGongweijixong, llGeju, llGejuDesc, elrevanPlugGejuJiju, elrevanPlugGejuXiongju, elrevanPlugGejuTips);
    }
    // getResourceName gives the full name, so a missing tv_jixing reads as the message followed by
    // the app's package and :id/tv_jixing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
