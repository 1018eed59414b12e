/*
 * Binds the alc_yiji_dialog_layout resource to typed fields. inflate turns the layout into a view
 * tree and passes its root to bind, which looks up eight required child views by id and hands
 * them, with the root, to the private constructor. Callers then reach the views through the public
 * final fields and the LinearLayout from getRoot. A binding is only created once every id has been
 * found, so none of its fields is null after construction.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcYijiDialogLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. getRoot returns it typed as LinearLayout rather than plain
   * View, so callers can use LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcAnalysisDialogTitleLayout;

  @NonNull
  public final LinearLayout alcYijiDialogTuijianLl;

  @NonNull
  public final TextView alcYijiDialogTuijianTv;

  @NonNull
  public final TextView alcYijiPinglunTv;

  @NonNull
  public final TextView dialogAnalysisText;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView dialogTitleZeriText;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null checks.
   */
  private AlcYijiDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcAnalysisDialogTitleLayout,
      @NonNull LinearLayout alcYijiDialogTuijianLl, @NonNull TextView alcYijiDialogTuijianTv,
      @NonNull TextView alcYijiPinglunTv, @NonNull TextView dialogAnalysisText,
      @NonNull LinearLayout dialogContainer, @NonNull TextView dialogTitleText,
      @NonNull TextView dialogTitleZeriText) {
    this.rootView = rootView;
    this.alcAnalysisDialogTitleLayout = alcAnalysisDialogTitleLayout;
    this.alcYijiDialogTuijianLl = alcYijiDialogTuijianLl;
    this.alcYijiDialogTuijianTv = alcYijiDialogTuijianTv;
    this.alcYijiPinglunTv = alcYijiPinglunTv;
    this.dialogAnalysisText = dialogAnalysisText;
    this.dialogContainer = dialogContainer;
    this.dialogTitleText = dialogTitleText;
    this.dialogTitleZeriText = dialogTitleZeriText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcYijiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the root
    // element's layout_ attributes are not applied; use the three-argument form when the view will
    // go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcYijiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params and root stays the layout's own top view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.alc_yiji_dialog_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcYijiDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.alc_analysis_dialog_title_layout;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another class under this id throws ClassCastException instead of reaching the
      // missing-id path.
      LinearLayout alcAnalysisDialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcAnalysisDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.alc_yiji_dialog_tuijian_ll;
      LinearLayout alcYijiDialogTuijianLl = ViewBindings.findChildViewById(rootView, id);
      if (alcYijiDialogTuijianLl == null) {
        break missingId;
      }

      id = R.id.alc_yiji_dialog_tuijian_tv;
      TextView alcYijiDialogTuijianTv = ViewBindings.findChildViewById(rootView, id);
      if (alcYijiDialogTuijianTv == null) {
        break missingId;
      }

      id = R.id.alc_yiji_pinglun_tv;
      TextView alcYijiPinglunTv = ViewBindings.findChildViewById(rootView, id);
      if (alcYijiPinglunTv == null) {
        break missingId;
      }

      id = R.id.dialog_analysis_text;
      TextView dialogAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnalysisText == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.dialog_title_zeri_text;
      TextView dialogTitleZeriText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleZeriText == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is reached only after all eight lookups succeed; a
      // root of another class throws ClassCastException here.
      return new AlcYijiDialogLayoutBinding((LinearLayout) rootView, alcAnalysisDialogTitleLayout,
          alcYijiDialogTuijianLl, alcYijiDialogTuijianTv, alcYijiPinglunTv, dialogAnalysisText,
          dialogContainer, dialogTitleText, dialogTitleZeriText);
    }
    // getResourceName gives the full package:type/entry name, so if only dialog_container were
    // absent, id would still hold R.id.dialog_container and the message would end in
    // id/dialog_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
