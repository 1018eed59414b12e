/*
 * Gives typed access to the views of the discovery_title_layout, whose root is a ConstraintLayout
 * top bar with text views, a date area, a back layout and a normal layout. Inflation funnels into
 * bind, which checks nine child ids in a fixed order. It stops at the first id that is absent and
 * throws an exception naming it; otherwise it builds the binding in one step. The root is exposed
 * twice, through getRoot and as discoveryTitleLayout.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

public final class DiscoveryTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ToolTopBarGoNews;

  @NonNull
  public final TextView ToolTopBarTvTitle;

  @NonNull
  public final LinearLayout alcDataArea;

  @NonNull
  public final TextView alcDateTv;

  /**
   * Holds the root view itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout discoveryTitleLayout;

  @NonNull
  public final RelativeLayout discoveryTopbarBackLayout;

  @NonNull
  public final TextView discoveryTopbarBackTvBackClick;

  @NonNull
  public final TextView discoveryTopbarBackTvBackDate;

  @NonNull
  public final ConstraintLayout discoveryTopbarNormalLayout;

  @NonNull
  public final TextView vTvQifu;

  /**
   * Only bind calls this, after every view has been found, which is what keeps the NonNull fields
   * non-null.
   */
  private DiscoveryTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ToolTopBarGoNews, @NonNull TextView ToolTopBarTvTitle,
      @NonNull LinearLayout alcDataArea, @NonNull TextView alcDateTv,
      @NonNull ConstraintLayout discoveryTitleLayout,
      @NonNull RelativeLayout discoveryTopbarBackLayout,
      @NonNull TextView discoveryTopbarBackTvBackClick,
      @NonNull TextView discoveryTopbarBackTvBackDate,
      @NonNull ConstraintLayout discoveryTopbarNormalLayout, @NonNull TextView vTvQifu) {
    this.rootView = rootView;
    this.ToolTopBarGoNews = ToolTopBarGoNews;
    this.ToolTopBarTvTitle = ToolTopBarTvTitle;
    this.alcDataArea = alcDataArea;
    this.alcDateTv = alcDateTv;
    this.discoveryTitleLayout = discoveryTitleLayout;
    this.discoveryTopbarBackLayout = discoveryTopbarBackLayout;
    this.discoveryTopbarBackTvBackClick = discoveryTopbarBackTvBackClick;
    this.discoveryTopbarBackTvBackDate = discoveryTopbarBackTvBackDate;
    this.discoveryTopbarNormalLayout = discoveryTopbarNormalLayout;
    this.vTvQifu = vTvQifu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout params
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Adding happens below, so bind always
    // sees the inflated root rather than the parent, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.discovery_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break here leaves it pointing at the
    // missing view for the message below.
    missingId: {
      id = R.id.ToolTopBar_goNews;
      TextView ToolTopBarGoNews = ViewBindings.findChildViewById(rootView, id);
      if (ToolTopBarGoNews == null) {
        break missingId;
      }

      id = R.id.ToolTopBar_tvTitle;
      TextView ToolTopBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ToolTopBarTvTitle == null) {
        break missingId;
      }

      id = R.id.alcDataArea;
      LinearLayout alcDataArea = ViewBindings.findChildViewById(rootView, id);
      if (alcDataArea == null) {
        break missingId;
      }

      id = R.id.alcDateTv;
      TextView alcDateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcDateTv == null) {
        break missingId;
      }

      // This view is the root itself, taken by cast rather than looked up, so it needs no null
      // check and can never cause a break.
      ConstraintLayout discoveryTitleLayout = (ConstraintLayout) rootView;

      id = R.id.discovery_topbar_back_layout;
      RelativeLayout discoveryTopbarBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTopbarBackLayout == null) {
        break missingId;
      }

      id = R.id.discovery_topbar_back_tvBackClick;
      TextView discoveryTopbarBackTvBackClick = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTopbarBackTvBackClick == null) {
        break missingId;
      }

      id = R.id.discovery_topbar_back_tvBackDate;
      TextView discoveryTopbarBackTvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTopbarBackTvBackDate == null) {
        break missingId;
      }

      id = R.id.discovery_topbar_normal_layout;
      ConstraintLayout discoveryTopbarNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTopbarNormalLayout == null) {
        break missingId;
      }

      id = R.id.vTvQifu;
      TextView vTvQifu = ViewBindings.findChildViewById(rootView, id);
      if (vTvQifu == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed at the cast above with
      // ClassCastException before reaching this point.
      return new DiscoveryTitleLayoutBinding((ConstraintLayout) rootView, ToolTopBarGoNews,
          ToolTopBarTvTitle, alcDataArea, alcDateTv, discoveryTitleLayout,
          discoveryTopbarBackLayout, discoveryTopbarBackTvBackClick, discoveryTopbarBackTvBackDate,
          discoveryTopbarNormalLayout, vTvQifu);
    }
    // getResourceName gives the full package:type/name form, so the message identifies exactly
    // which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
