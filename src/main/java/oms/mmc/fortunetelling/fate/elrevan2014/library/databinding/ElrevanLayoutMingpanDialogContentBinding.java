/*
 * Turns the elrevan_layout_mingpan_dialog_content resource into a holder of eight child views.
 * Both inflate overloads funnel into bind. bind looks the children up one by one under the root
 * and stops at the first that is absent, reporting it by resource name. Otherwise it stores every
 * view in a final field next to the ConstraintLayout root. Nothing is looked up again after bind,
 * so callers read the fields directly.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_layout_mingpan_dialog_content. All eight child views are required, so a layout
 * variant lacking any one of them cannot be bound at all.
 */
public final class ElrevanLayoutMingpanDialogContentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mingpanDialogContentCheck;

  @NonNull
  public final TextView mingpanDialogContentRecommend;

  @NonNull
  public final TextView mingpanDialogContentRecommendText1;

  @NonNull
  public final TextView mingpanDialogContentRecommendText2;

  @NonNull
  public final TextView mingpanDialogContentRecommendText3;

  @NonNull
  public final TextView mingpanDialogContentRecommendText4;

  @NonNull
  public final TextView mingpanDialogContentRecommendText6;

  @NonNull
  public final ImageView mingpanDialogContentTitle;

  private ElrevanLayoutMingpanDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mingpanDialogContentCheck, @NonNull TextView mingpanDialogContentRecommend,
      @NonNull TextView mingpanDialogContentRecommendText1,
      @NonNull TextView mingpanDialogContentRecommendText2,
      @NonNull TextView mingpanDialogContentRecommendText3,
      @NonNull TextView mingpanDialogContentRecommendText4,
      @NonNull TextView mingpanDialogContentRecommendText6,
      @NonNull ImageView mingpanDialogContentTitle) {
    this.rootView = rootView;
    this.mingpanDialogContentCheck = mingpanDialogContentCheck;
    this.mingpanDialogContentRecommend = mingpanDialogContentRecommend;
    this.mingpanDialogContentRecommendText1 = mingpanDialogContentRecommendText1;
    this.mingpanDialogContentRecommendText2 = mingpanDialogContentRecommendText2;
    this.mingpanDialogContentRecommendText3 = mingpanDialogContentRecommendText3;
    this.mingpanDialogContentRecommendText4 = mingpanDialogContentRecommendText4;
    this.mingpanDialogContentRecommendText6 = mingpanDialogContentRecommendText6;
    this.mingpanDialogContentTitle = mingpanDialogContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanLayoutMingpanDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and takes no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanLayoutMingpanDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false here. When a parent is given it only shapes the layout params,
    // and because attaching is done by the addView below, a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_layout_mingpan_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanLayoutMingpanDialogContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so when several views are absent the exception names
      // the first one in this order, starting with mingpan_dialog_content_check.
      id = R.id.mingpan_dialog_content_check;
      View mingpanDialogContentCheck = ViewBindings.findChildViewById(rootView, id);
      if (mingpanDialogContentCheck == null) {
        break missingId;
      }

      id = R.id.mingpan_dialog_content_recommend;
      // A view found under this id that is not a TextView makes this assignment throw
      // ClassCastException rather than reach the missing-id path.
      TextView mingpanDialogContentRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mingpanDialogContentRecommend == null) {
        break missingId;
      }

      id = R.id.mingpan_dialog_content_recommend_text1;
      TextView mingpanDialogContentRecommendText1 = ViewBindings.findChildViewById(rootView, id);
      if (mingpanDialogContentRecommendText1 == null) {
        break missingId;
      }

      id = R.id.mingpan_dialog_content_recommend_text2;
      TextView mingpanDialogContentRecommendText2 = ViewBindings.findChildViewById(rootView, id);
      if (mingpanDialogContentRecommendText2 == null) {
        break missingId;
      }

      id = R.id.mingpan_dialog_content_recommend_text3;
      TextView mingpanDialogContentRecommendText3 = ViewBindings.findChildViewById(rootView, id);
      if (mingpanDialogContentRecommendText3 == null) {
        break missingId;
      }

      id = R.id.mingpan_dialog_content_recommend_text4;
      TextView mingpanDialogContentRecommendText4 = ViewBindings.findChildViewById(rootView, id);
      if (mingpanDialogContentRecommendText4 == null) {
        break missingId;
      }

      id = R.id.mingpan_dialog_content_recommend_text6;
      TextView mingpanDialogContentRecommendText6 = ViewBindings.findChildViewById(rootView, id);
      if (mingpanDialogContentRecommendText6 == null) {
        break missingId;
      }

      // Last lookup; a layout lacking only mingpan_dialog_content_title fails here, after all
      // seven earlier views were found.
      id = R.id.mingpan_dialog_content_title;
      ImageView mingpanDialogContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (mingpanDialogContentTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; the children's types were
      // already checked at each assignment.
      return new ElrevanLayoutMingpanDialogContentBinding((ConstraintLayout) rootView,
          mingpanDialogContentCheck, mingpanDialogContentRecommend,
          mingpanDialogContentRecommendText1, mingpanDialogContentRecommendText2,
          mingpanDialogContentRecommendText3, mingpanDialogContentRecommendText4,
          mingpanDialogContentRecommendText6, mingpanDialogContentTitle);
    }
    // Only the break statements lead here; getResourceName turns the numeric id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
