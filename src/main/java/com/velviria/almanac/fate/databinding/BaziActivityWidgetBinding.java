/*
 * Gives typed access to the views of the bazi_activity_widget layout, whose root is a
 * ConstraintLayout. It holds a title bar, an avatar image, an editable text field, a button,
 * several containers and many text views. Both inflate overloads build the tree and hand it to
 * bind. bind checks all twenty-nine child ids in order and throws naming the first missing one, or
 * else returns a binding with every field set.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.CornerImageView;

public final class BaziActivityWidgetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, not a Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnArchives;

  /**
   * The only field typed as Button.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout clContainer;

  /**
   * CornerImageView and AppThemeTitleBar are project widgets. The layout must declare views of
   * these classes under these ids or bind fails with ClassCastException.
   */
  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessScore;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvEmotionScore;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvLuckyAnimal;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyFlower;

  @NonNull
  public final TextView tvLuckyNum;

  /**
   * Typed as EditText, so it accepts input, unlike the other tv-prefixed fields, which are plain
   * TextViews.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWight;

  @NonNull
  public final TextView tvWightScore;

  @NonNull
  public final TextView vTvEmotionName;

  @NonNull
  public final TextView vTvTotalName;

  @NonNull
  public final TextView vTvWightName;

  /**
   * Private so that instances come only from bind, which supplies every view non-null after
   * checking it.
   */
  private BaziActivityWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnArchives, @NonNull Button btnSave, @NonNull RelativeLayout clContainer,
      @NonNull CornerImageView ivAvatar, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout llName, @NonNull RelativeLayout rlBottom,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvBirthday,
      @NonNull TextView tvBusiness, @NonNull TextView tvBusinessName,
      @NonNull TextView tvBusinessScore, @NonNull TextView tvEmotion,
      @NonNull TextView tvEmotionScore, @NonNull TextView tvFood, @NonNull TextView tvLuckyAnimal,
      @NonNull TextView tvLuckyColor, @NonNull TextView tvLuckyFlower,
      @NonNull TextView tvLuckyNum, @NonNull EditText tvName, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalScore, @NonNull TextView tvUserName, @NonNull TextView tvWight,
      @NonNull TextView tvWightScore, @NonNull TextView vTvEmotionName,
      @NonNull TextView vTvTotalName, @NonNull TextView vTvWightName) {
    this.rootView = rootView;
    this.btnArchives = btnArchives;
    this.btnSave = btnSave;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llName = llName;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvBusiness = tvBusiness;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessScore = tvBusinessScore;
    this.tvEmotion = tvEmotion;
    this.tvEmotionScore = tvEmotionScore;
    this.tvFood = tvFood;
    this.tvLuckyAnimal = tvLuckyAnimal;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyFlower = tvLuckyFlower;
    this.tvLuckyNum = tvLuckyNum;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvTotalScore = tvTotalScore;
    this.tvUserName = tvUserName;
    this.tvWight = tvWight;
    this.tvWightScore = tvWightScore;
    this.vTvEmotionName = vTvEmotionName;
    this.vTvTotalName = vTvTotalName;
    this.vTvWightName = vTvWightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaziActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without adding
    // it. The root is added below only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.bazi_activity_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the lookups run inside this layout even
    // when it is attached.
    return bind(root);
  }

  @NonNull
  public static BaziActivityWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id first, so a break leaves id naming the view that was absent and
    // skips the return.
    missingId: {
      // Lookups run in this fixed order, so if several ids are missing the exception reports only
      // the first, e.g. btnArchives before btnSave.
      id = R.id.btnArchives;
      TextView btnArchives = ViewBindings.findChildViewById(rootView, id);
      if (btnArchives == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clContainer;
      RelativeLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // findChildViewById is generic, so a view under this id that is not a CornerImageView fails
      // here with ClassCastException rather than returning null.
      CornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvBusinessScore;
      TextView tvBusinessScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScore == null) {
        break missingId;
      }

      id = R.id.tvEmotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tvEmotionScore;
      TextView tvEmotionScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionScore == null) {
        break missingId;
      }

      id = R.id.tvFood;
      TextView tvFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tvLuckyAnimal;
      TextView tvLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyAnimal == null) {
        break missingId;
      }

      id = R.id.tvLuckyColor;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tvLuckyFlower;
      TextView tvLuckyFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyFlower == null) {
        break missingId;
      }

      id = R.id.tvLuckyNum;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      // A view with this id that is a plain TextView would fail this EditText assignment with
      // ClassCastException.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWight;
      TextView tvWight = ViewBindings.findChildViewById(rootView, id);
      if (tvWight == null) {
        break missingId;
      }

      id = R.id.tvWightScore;
      TextView tvWightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWightScore == null) {
        break missingId;
      }

      id = R.id.vTvEmotionName;
      TextView vTvEmotionName = ViewBindings.findChildViewById(rootView, id);
      if (vTvEmotionName == null) {
        break missingId;
      }

      id = R.id.vTvTotalName;
      TextView vTvTotalName = ViewBindings.findChildViewById(rootView, id);
      if (vTvTotalName == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty-nine child views were found.
      id = R.id.vTvWightName;
      TextView vTvWightName = ViewBindings.findChildViewById(rootView, id);
      if (vTvWightName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even after every child was found.
      return new BaziActivityWidgetBinding((ConstraintLayout) rootView, btnArchives, btnSave,
          clContainer, ivAvatar, layout1, layout2, llName, rlBottom, titleBar, tvBirthday,
          tvBusiness, tvBusinessName, tvBusinessScore, tvEmotion, tvEmotionScore, tvFood,
          tvLuckyAnimal, tvLuckyColor, tvLuckyFlower, tvLuckyNum, tvName, tvTotal, tvTotalScore,
          tvUserName, tvWight, tvWightScore, vTvEmotionName, vTvTotalName, vTvWightName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // failure surfaces as a NullPointerException, so callers catching it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
