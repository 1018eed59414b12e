/*
 * Binds the home screen layout's views to typed fields, so callers can reach them without looking
 * each one up. inflate inflates alc_activity_home_layout and passes the root to bind. bind finds
 * every required child by id and throws an exception that names the first one it cannot find. The
 * root itself also serves as clContainer, and the clNotification child is wrapped in its own
 * MainLayoutNotificationBinding.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.main.R;
import com.velviria.almanac.main.view.BottomTabView;

import oms.mmc.bcview.drag.BCDragView;

public final class AlcActivityHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alcGuideLayout;

  @NonNull
  public final FrameLayout alcHomeContent;

  @NonNull
  public final BottomTabView bottomTab;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Binding for an included layout, built in bind from the child whose id is clNotification rather
   * than kept as a plain View.
   */
  @NonNull
  public final MainLayoutNotificationBinding clNotification;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final LinearLayout llFloatAd;

  @NonNull
  public final SvgaFixImageView sivFloat;

  @NonNull
  public final BCDragView vBCDragView;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has found.
   */
  private AlcActivityHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alcGuideLayout, @NonNull FrameLayout alcHomeContent,
      @NonNull BottomTabView bottomTab, @NonNull ConstraintLayout clContainer,
      @NonNull MainLayoutNotificationBinding clNotification, @NonNull ImageView ivClose,
      @NonNull ImageView ivFinger, @NonNull AppCompatImageView ivGuide,
      @NonNull LinearLayout llFloatAd, @NonNull SvgaFixImageView sivFloat,
      @NonNull BCDragView vBCDragView) {
    this.rootView = rootView;
    this.alcGuideLayout = alcGuideLayout;
    this.alcHomeContent = alcHomeContent;
    this.bottomTab = bottomTab;
    this.clContainer = clContainer;
    this.clNotification = clNotification;
    this.ivClose = ivClose;
    this.ivFinger = ivFinger;
    this.ivGuide = ivGuide;
    this.llFloatAd = llFloatAd;
    this.sivFloat = sivFloat;
    this.vBCDragView = vBCDragView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so bind receives the layout's
    // own root instead of the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.alc_activity_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id set
    // to the first view that was not found.
    missingId: {
      id = R.id.alc_guide_layout;
      FrameLayout alcGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcGuideLayout == null) {
        break missingId;
      }

      id = R.id.alc_home_content;
      FrameLayout alcHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeContent == null) {
        break missingId;
      }

      id = R.id.bottomTab;
      BottomTabView bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      // No lookup happens here, because the container is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clNotification;
      View clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }
      MainLayoutNotificationBinding binding_clNotification = MainLayoutNotificationBinding.bind(clNotification);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFinger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.llFloatAd;
      LinearLayout llFloatAd = ViewBindings.findChildViewById(rootView, id);
      if (llFloatAd == null) {
        break missingId;
      }

      id = R.id.sivFloat;
      SvgaFixImageView sivFloat = ViewBindings.findChildViewById(rootView, id);
      if (sivFloat == null) {
        break missingId;
      }

      id = R.id.vBCDragView;
      BCDragView vBCDragView = ViewBindings.findChildViewById(rootView, id);
      if (vBCDragView == null) {
        break missingId;
      }

      return new AlcActivityHomeLayoutBinding((ConstraintLayout) rootView, alcGuideLayout,
          alcHomeContent, bottomTab, clContainer, binding_clNotification, ivClose, ivFinger,
          ivGuide, llFloatAd, sivFloat, vBCDragView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message, such as one ending in "id/ivFinger".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
