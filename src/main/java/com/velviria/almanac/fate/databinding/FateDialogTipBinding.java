/*
 * Holds typed references to the views with ids in the fate_dialog_tip layout, so callers reach
 * them as fields instead of repeated lookups. Either inflate method creates the view tree and
 * passes its root to bind. bind looks up twenty-seven child ids in a fixed order and builds the
 * object only if each one is found. Otherwise it throws, naming the first absent id. Every field
 * is final and set once in the private constructor, so a binding never changes which views it
 * points to, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.ProgressTextView;
import com.velviria.almanac.widget.CircularProgressView;

public final class FateDialogTipBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot; it is the view bind received, cast to
   * LinearLayout, and not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set only by the constructor, which bind calls after all lookups
   * returned non-null, so none of them is null on a built binding.
   */
  @NonNull
  public final TextView btnViewDetails;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout flowLuckyDetails;

  @NonNull
  public final ImageView ivCloseBottom;

  @NonNull
  public final LinearLayout llQuestion;

  /**
   * pbCareer, pbFortune and pbLove are ProgressTextView instances from this module's widget
   * package, while pbScore is a CircularProgressView from a shared one; the lookups in bind depend
   * on these declared types matching the layout.
   */
  @NonNull
  public final ProgressTextView pbCareer;

  @NonNull
  public final ProgressTextView pbFortune;

  @NonNull
  public final ProgressTextView pbLove;

  @NonNull
  public final CircularProgressView pbScore;

  @NonNull
  public final TextView tvLabelCareer;

  @NonNull
  public final TextView tvLabelFortune;

  @NonNull
  public final TextView tvLabelLove;

  @NonNull
  public final TextView tvLabelLuckyColor;

  @NonNull
  public final TextView tvLabelLuckyDirection;

  @NonNull
  public final TextView tvLabelLuckyFood;

  @NonNull
  public final TextView tvLabelLuckyNumber;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvQuestionTag;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvScoreCircle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueLuckyColor;

  @NonNull
  public final TextView tvValueLuckyDirection;

  @NonNull
  public final TextView tvValueLuckyFood;

  @NonNull
  public final TextView tvValueLuckyNumber;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so bind is the only way to build one; the argument order must match the call at the
   * end of bind, because many parameters share the TextView type and a swap would still compile.
   */
  private FateDialogTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnViewDetails,
      @NonNull ConstraintLayout clContent, @NonNull View divider,
      @NonNull LinearLayout flowLuckyDetails, @NonNull ImageView ivCloseBottom,
      @NonNull LinearLayout llQuestion, @NonNull ProgressTextView pbCareer,
      @NonNull ProgressTextView pbFortune, @NonNull ProgressTextView pbLove,
      @NonNull CircularProgressView pbScore, @NonNull TextView tvLabelCareer,
      @NonNull TextView tvLabelFortune, @NonNull TextView tvLabelLove,
      @NonNull TextView tvLabelLuckyColor, @NonNull TextView tvLabelLuckyDirection,
      @NonNull TextView tvLabelLuckyFood, @NonNull TextView tvLabelLuckyNumber,
      @NonNull TextView tvQuestionDesc, @NonNull TextView tvQuestionTag,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvScoreCircle, @NonNull TextView tvTitle,
      @NonNull TextView tvValueLuckyColor, @NonNull TextView tvValueLuckyDirection,
      @NonNull TextView tvValueLuckyFood, @NonNull TextView tvValueLuckyNumber,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.clContent = clContent;
    this.divider = divider;
    this.flowLuckyDetails = flowLuckyDetails;
    this.ivCloseBottom = ivCloseBottom;
    this.llQuestion = llQuestion;
    this.pbCareer = pbCareer;
    this.pbFortune = pbFortune;
    this.pbLove = pbLove;
    this.pbScore = pbScore;
    this.tvLabelCareer = tvLabelCareer;
    this.tvLabelFortune = tvLabelFortune;
    this.tvLabelLove = tvLabelLove;
    this.tvLabelLuckyColor = tvLabelLuckyColor;
    this.tvLabelLuckyDirection = tvLabelLuckyDirection;
    this.tvLabelLuckyFood = tvLabelLuckyFood;
    this.tvLabelLuckyNumber = tvLabelLuckyNumber;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionTag = tvQuestionTag;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvScoreCircle = tvScoreCircle;
    this.tvTitle = tvTitle;
    this.tvValueLuckyColor = tvValueLuckyColor;
    this.tvValueLuckyDirection = tvValueLuckyDirection;
    this.tvValueLuckyFood = tvValueLuckyFood;
    this.tvValueLuckyNumber = tvValueLuckyNumber;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout attributes take effect only once it is added to one.
   */
  @NonNull
  public static FateDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent to build layout params
    // but returns the layout's own root rather than parent; attaching is done by hand below so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fate_dialog_tip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null despite its
      // @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation itself, so it accepts any view whose tree holds all the expected ids, for
   * example one inflated elsewhere.
   */
  @NonNull
  public static FateDialogTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds that view's id for the message below; for example, if tv_title
    // were absent, the twenty-one lookups before it succeed, the break skips the rest, and the
    // message names tv_title.
    missingId: {
      id = R.id.btn_view_details;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the local's declared type, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      TextView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flow_lucky_details;
      LinearLayout flowLuckyDetails = ViewBindings.findChildViewById(rootView, id);
      if (flowLuckyDetails == null) {
        break missingId;
      }

      id = R.id.iv_close_bottom;
      ImageView ivCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottom == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.pb_career;
      ProgressTextView pbCareer = ViewBindings.findChildViewById(rootView, id);
      if (pbCareer == null) {
        break missingId;
      }

      id = R.id.pb_fortune;
      ProgressTextView pbFortune = ViewBindings.findChildViewById(rootView, id);
      if (pbFortune == null) {
        break missingId;
      }

      id = R.id.pb_love;
      ProgressTextView pbLove = ViewBindings.findChildViewById(rootView, id);
      if (pbLove == null) {
        break missingId;
      }

      id = R.id.pb_score;
      CircularProgressView pbScore = ViewBindings.findChildViewById(rootView, id);
      if (pbScore == null) {
        break missingId;
      }

      id = R.id.tv_label_career;
      TextView tvLabelCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCareer == null) {
        break missingId;
      }

      id = R.id.tv_label_fortune;
      TextView tvLabelFortune = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFortune == null) {
        break missingId;
      }

      id = R.id.tv_label_love;
      TextView tvLabelLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLove == null) {
        break missingId;
      }

      id = R.id.tv_label_lucky_color;
      TextView tvLabelLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLuckyColor == null) {
        break missingId;
      }

      id = R.id.tv_label_lucky_direction;
      TextView tvLabelLuckyDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLuckyDirection == null) {
        break missingId;
      }

      id = R.id.tv_label_lucky_food;
      TextView tvLabelLuckyFood = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLuckyFood == null) {
        break missingId;
      }

      id = R.id.tv_label_lucky_number;
      TextView tvLabelLuckyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLuckyNumber == null) {
        break missingId;
      }

      id = R.id.tv_question_desc;
      TextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_tag;
      TextView tvQuestionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTag == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_circle;
      TextView tvScoreCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCircle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_lucky_color;
      TextView tvValueLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLuckyColor == null) {
        break missingId;
      }

      id = R.id.tv_value_lucky_direction;
      TextView tvValueLuckyDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLuckyDirection == null) {
        break missingId;
      }

      id = R.id.tv_value_lucky_food;
      TextView tvValueLuckyFood = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLuckyFood == null) {
        break missingId;
      }

      id = R.id.tv_value_lucky_number;
      TextView tvValueLuckyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLuckyNumber == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a root of another class passes
      // every lookup above and then fails here with ClassCastException.
      return new FateDialogTipBinding((LinearLayout) rootView, btnViewDetails, clContent, divider,
          flowLuckyDetails, ivCloseBottom, llQuestion, pbCareer, pbFortune, pbLove, pbScore,
          tvLabelCareer, tvLabelFortune, tvLabelLove, tvLabelLuckyColor, tvLabelLuckyDirection,
          tvLabelLuckyFood, tvLabelLuckyNumber, tvQuestionDesc, tvQuestionTag, tvQuestionTitle,
          tvScoreCircle, tvTitle, tvValueLuckyColor, tvValueLuckyDirection, tvValueLuckyFood,
          tvValueLuckyNumber, tvViewAll);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
