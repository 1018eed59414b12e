/*
 * Binds the views of the elrevan_plug_activity_mingpan_analysis layout, whose root is a
 * RelativeLayout, to final fields for callers. inflate builds the tree and passes its root to
 * bind. bind looks up eleven required child ids in order and fails with a NullPointerException
 * naming the first absent one. fragmentMain is not looked up: it is the root itself, so it and
 * getRoot refer to the same view.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.SmartScrollView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.CustomHorizontalScrollView;

public final class ElrevanPlugActivityMingpanAnalysisBinding implements ViewBinding {
  /**
   * Same object as fragmentMain and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final SmartScrollView analysisInfoScrollview;

  @NonNull
  public final LinearLayout containView;

  /**
   * Not a child: bind assigns the root view here, so this field needs no id lookup and can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout fragmentMain;

  @NonNull
  public final RelativeLayout liunianLlyBottomRoot;

  @NonNull
  public final Button liunianTvNext;

  @NonNull
  public final Button liunianTvPrev;

  /**
   * The view at scroll_view_layout must be a CustomHorizontalScrollView or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollViewLayout;

  @NonNull
  public final LinearLayout elrevanPlugGeju;

  /**
   * 格局所在的布局
   */
  @NonNull
  public final LinearLayout elrevanPlugGejuContair;

  /**
   * 格局标题
   */
  @NonNull
  public final TextView elrevanPlugGejuText;

  /**
   * 其他格局所在的布局
   */
  @NonNull
  public final LinearLayout elrevanPlugOtherContair;

  private ElrevanPlugActivityMingpanAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextView02, @NonNull SmartScrollView analysisInfoScrollview,
      @NonNull LinearLayout containView, @NonNull RelativeLayout fragmentMain,
      @NonNull RelativeLayout liunianLlyBottomRoot, @NonNull Button liunianTvNext,
      @NonNull Button liunianTvPrev, @NonNull CustomHorizontalScrollView scrollViewLayout,
      @NonNull LinearLayout elrevanPlugGeju, @NonNull LinearLayout elrevanPlugGejuContair,
      @NonNull TextView elrevanPlugGejuText, @NonNull LinearLayout elrevanPlugOtherContair) {
    this.rootView = rootView;
    this.TextView02 = TextView02;
    this.analysisInfoScrollview = analysisInfoScrollview;
    this.containView = containView;
    this.fragmentMain = fragmentMain;
    this.liunianLlyBottomRoot = liunianLlyBottomRoot;
    this.liunianTvNext = liunianTvNext;
    this.liunianTvPrev = liunianTvPrev;
    this.scrollViewLayout = scrollViewLayout;
    this.elrevanPlugGeju = elrevanPlugGeju;
    this.elrevanPlugGejuContair = elrevanPlugGejuContair;
    this.elrevanPlugGejuText = elrevanPlugGejuText;
    this.elrevanPlugOtherContair = elrevanPlugOtherContair;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root; parent still supplies
    // LayoutParams. parent must be non-null when attachToParent is true, or addView is invoked on
    // null.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_mingpan_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityMingpanAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.analysis_info_scrollview;
      SmartScrollView analysisInfoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfoScrollview == null) {
        break missingId;
      }

      id = R.id.contain_view;
      LinearLayout containView = ViewBindings.findChildViewById(rootView, id);
      if (containView == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a RelativeLayout
      // therefore throws a ClassCastException even if every child exists, and the later cast in
      // the return cannot fail.
      RelativeLayout fragmentMain = (RelativeLayout) rootView;

      // If liunian_lly_bottom_root were absent, id would still hold that id at the break, and the
      // message would name it. The three views already found would simply be dropped.
      id = R.id.liunian_lly_bottom_root;
      RelativeLayout liunianLlyBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (liunianLlyBottomRoot == null) {
        break missingId;
      }

      id = R.id.liunian_tv_next;
      Button liunianTvNext = ViewBindings.findChildViewById(rootView, id);
      if (liunianTvNext == null) {
        break missingId;
      }

      id = R.id.liunian_tv_prev;
      Button liunianTvPrev = ViewBindings.findChildViewById(rootView, id);
      if (liunianTvPrev == null) {
        break missingId;
      }

      id = R.id.scroll_view_layout;
      CustomHorizontalScrollView scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju;
      LinearLayout elrevanPlugGeju = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGeju == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_contair;
      LinearLayout elrevanPlugGejuContair = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuContair == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_geju_text;
      TextView elrevanPlugGejuText = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugGejuText == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_other_contair;
      LinearLayout elrevanPlugOtherContair = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugOtherContair == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. rootView and fragmentMain are the same
      // reference, passed to the constructor twice.
      return new ElrevanPlugActivityMingpanAnalysisBinding((RelativeLayout) rootView, TextView02,
          analysisInfoScrollview, containView, fragmentMain, liunianLlyBottomRoot, liunianTvNext,
          liunianTvPrev, scrollViewLayout, elrevanPlugGeju, elrevanPlugGejuContair, elrevanPlugGejuText,
          elrevanPlugOtherContair);
    }
    // Converts the id of the first missing view to its resource name for the message. Throwing
    // here means no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
