/*
 * Holds typed references to the views of the fate_widget_bazi_layout layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated view to bind. Both paths end in bind, which looks up each required child by ID
 * and passes them all to the private constructor. If any of the twenty-two children is missing, no
 * binding is created and a NullPointerException names the first missing ID in lookup order.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateWidgetBaziLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot; bind casts the view
   * it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llLucky;

  @NonNull
  public final RelativeLayout rlContainer;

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

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalScore;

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
   * Only bind calls this, and only after every lookup has returned a non-null view, so each public
   * field holds a real descendant of rootView and is never null.
   */
  private FateWidgetBaziLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout llLucky,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvBusiness,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessScore,
      @NonNull TextView tvEmotion, @NonNull TextView tvEmotionScore, @NonNull TextView tvFood,
      @NonNull TextView tvLuckyAnimal, @NonNull TextView tvLuckyColor,
      @NonNull TextView tvLuckyFlower, @NonNull TextView tvLuckyNum, @NonNull TextView tvName,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalScore, @NonNull TextView tvWight,
      @NonNull TextView tvWightScore, @NonNull TextView vTvEmotionName,
      @NonNull TextView vTvTotalName, @NonNull TextView vTvWightName) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llLucky = llLucky;
    this.rlContainer = rlContainer;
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
    this.tvWight = tvWight;
    this.tvWightScore = tvWightScore;
    this.vTvEmotionName = vTvEmotionName;
    this.vTvTotalName = vTvTotalName;
    this.vTvWightName = vTvWightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateWidgetBaziLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateWidgetBaziLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the view is added by hand below, so parent here only
    // supplies layout parameters and the returned root is the inflated layout itself, never
    // parent.
    View root = inflater.inflate(R.layout.fate_widget_bazi_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup starts from the freshly inflated root, so IDs resolve only within this layout and
    // not among parent's other children.
    return bind(root);
  }

  @NonNull
  public static FateWidgetBaziLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    // Lookups run in the fixed order below and stop at the first failure. For example, if tvFood
    // and tvName are both absent, nine lookups succeed, the tenth sets id to R.id.tvFood and
    // breaks, and tvName is never searched, so only tvFood is reported.
    missingId: {
      id = R.id.layout1;
      // findChildViewById searches rootView's descendants for the ID and returns null when none
      // matches; the typed local relies on the view with that ID being a LinearLayout.
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.llLucky;
      LinearLayout llLucky = ViewBindings.findChildViewById(rootView, id);
      if (llLucky == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      // rlContainer is the only RelativeLayout; every lookup after it expects a TextView.
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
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
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vTvWightName;
      TextView vTvWightName = ViewBindings.findChildViewById(rootView, id);
      if (vTvWightName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the view passed to bind to be
      // a LinearLayout.
      return new FateWidgetBaziLayoutBinding((LinearLayout) rootView, layout1, layout2, llLucky,
          rlContainer, tvBusiness, tvBusinessName, tvBusinessScore, tvEmotion, tvEmotionScore,
          tvFood, tvLuckyAnimal, tvLuckyColor, tvLuckyFlower, tvLuckyNum, tvName, tvTotal,
          tvTotalScore, tvWight, tvWightScore, vTvEmotionName, vTvTotalName, vTvWightName);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
