/*
 * Binds the xuetang detail layout to two required children, a TextView and an ImageView, under a
 * LinearLayout root. inflate builds the tree from elrevan_plug_activity_xuetang_deatail and passes
 * the root to bind. bind looks each child up in turn, and the first one absent ends the search
 * with a NullPointerException naming its id, so a binding exists only when both were found.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * 学堂详情页
 */
public final class ElrevanPlugActivityXuetangDeatailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analysisInfoDataTxt;

  @NonNull
  public final ImageView dashiBgImg;

  private ElrevanPlugActivityXuetangDeatailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisInfoDataTxt, @NonNull ImageView dashiBgImg) {
    this.rootView = rootView;
    this.analysisInfoDataTxt = analysisInfoDataTxt;
    this.dashiBgImg = dashiBgImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityXuetangDeatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityXuetangDeatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams. Attaching is done by addView below
    // so that inflate returns the layout root, and parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_xuetang_deatail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityXuetangDeatailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.analysis_info_data_txt;
      TextView analysisInfoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfoDataTxt == null) {
        break missingId;
      }

      // Checked only after analysis_info_data_txt was found. If both views are missing, the
      // message names analysis_info_data_txt, because id still holds that value when the first
      // break runs.
      id = R.id.dashi_bg_img;
      ImageView dashiBgImg = ViewBindings.findChildViewById(rootView, id);
      if (dashiBgImg == null) {
        break missingId;
      }

      // Argument order must match the constructor: the TextView first, then the ImageView. The
      // root cast fails with a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ElrevanPlugActivityXuetangDeatailBinding((LinearLayout) rootView,
          analysisInfoDataTxt, dashiBgImg);
    }
    // id holds whichever lookup failed, so the resource name here points to that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
