/*
 * Holds typed references to the views of the slg_activity_caishen layout, whose root is a
 * ScrollView. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * a parent, and pass the root to bind. bind looks up eighteen child ids in a fixed order and
 * builds the holder only when every one is found. The first missing id ends the search with a
 * NullPointerException that names it, so a constructed holder never has a null field.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.OutlineTextView;
import com.velviria.almanac.torranix.view.PictureScrollView;
import com.velviria.almanac.torranix.view.gold.GoldBloomView;
import com.velviria.almanac.torranix.view.gold.GoldFlowView;

public final class SlgActivityCaishenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView, and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final GoldBloomView gbvGold;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaiShen;

  @NonNull
  public final ImageView ivGold;

  /**
   * Typed as PictureScrollView; bind fails with ClassCastException if the view with this id has
   * another class.
   */
  @NonNull
  public final PictureScrollView ivLeft;

  @NonNull
  public final ImageView ivLeftDoor;

  /**
   * Typed as GoldFlowView, a custom view; ivRightFlow uses the same type.
   */
  @NonNull
  public final GoldFlowView ivLeftFlow;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final PictureScrollView ivRight;

  @NonNull
  public final ImageView ivRightDoor;

  @NonNull
  public final GoldFlowView ivRightFlow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivYing;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final TextView tvAddCaiYun;

  /**
   * Typed as OutlineTextView rather than a plain TextView.
   */
  @NonNull
  public final OutlineTextView tvNum;

  @NonNull
  public final TextView tvTodayCaiWei;

  /**
   * Private constructor. Only bind creates instances, and only after all eighteen lookups have
   * returned non-null views.
   */
  private SlgActivityCaishenBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull GoldBloomView gbvGold,
      @NonNull ImageView ivBack, @NonNull ImageView ivCaiShen, @NonNull ImageView ivGold,
      @NonNull PictureScrollView ivLeft, @NonNull ImageView ivLeftDoor,
      @NonNull GoldFlowView ivLeftFlow, @NonNull ImageView ivLight,
      @NonNull PictureScrollView ivRight, @NonNull ImageView ivRightDoor,
      @NonNull GoldFlowView ivRightFlow, @NonNull ImageView ivTitle, @NonNull ImageView ivYing,
      @NonNull RecyclerView rvBottom, @NonNull TextView tvAddCaiYun, @NonNull OutlineTextView tvNum,
      @NonNull TextView tvTodayCaiWei) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.gbvGold = gbvGold;
    this.ivBack = ivBack;
    this.ivCaiShen = ivCaiShen;
    this.ivGold = ivGold;
    this.ivLeft = ivLeft;
    this.ivLeftDoor = ivLeftDoor;
    this.ivLeftFlow = ivLeftFlow;
    this.ivLight = ivLight;
    this.ivRight = ivRight;
    this.ivRightDoor = ivRightDoor;
    this.ivRightFlow = ivRightFlow;
    this.ivTitle = ivTitle;
    this.ivYing = ivYing;
    this.rvBottom = rvBottom;
    this.tvAddCaiYun = tvAddCaiYun;
    this.tvNum = tvNum;
    this.tvTodayCaiWei = tvTodayCaiWei;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgActivityCaishenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so the caller must
    // supply them when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgActivityCaishenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build LayoutParams suited to that
    // parent while leaving the addView call to the step below.
    View root = inflater.inflate(R.layout.slg_activity_caishen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgActivityCaishenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A labeled block. Any failed lookup breaks out of it to the throw at the end and skips
    // construction entirely.
    missingId: {
      id = R.id.clContainer;
      // Searches the views under rootView for this id; the generic return type casts the result to
      // the declared field type.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.gbvGold;
      // If this lookup fails, id is still R.id.gbvGold, and the message below ends with its
      // resource name of the form package:id/gbvGold.
      GoldBloomView gbvGold = ViewBindings.findChildViewById(rootView, id);
      if (gbvGold == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCaiShen;
      ImageView ivCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (ivCaiShen == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      PictureScrollView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLeftDoor;
      ImageView ivLeftDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDoor == null) {
        break missingId;
      }

      id = R.id.ivLeftFlow;
      GoldFlowView ivLeftFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFlow == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivRight;
      PictureScrollView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightDoor;
      ImageView ivRightDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDoor == null) {
        break missingId;
      }

      id = R.id.ivRightFlow;
      GoldFlowView ivRightFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFlow == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivYing;
      ImageView ivYing = ViewBindings.findChildViewById(rootView, id);
      if (ivYing == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      // The RecyclerView is only located here; its adapter and layout manager must be set by the
      // caller.
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.tvAddCaiYun;
      TextView tvAddCaiYun = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCaiYun == null) {
        break missingId;
      }

      id = R.id.tvNum;
      OutlineTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTodayCaiWei;
      TextView tvTodayCaiWei = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCaiWei == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind is given a root of another class.
      return new SlgActivityCaishenBinding((ScrollView) rootView, clContainer, gbvGold, ivBack,
          ivCaiShen, ivGold, ivLeft, ivLeftDoor, ivLeftFlow, ivLight, ivRight, ivRightDoor,
          ivRightFlow, ivTitle, ivYing, rvBottom, tvAddCaiYun, tvNum, tvTodayCaiWei);
    }
    // getResourceName turns the numeric id into a readable name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
