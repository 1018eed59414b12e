/*
 * Holds typed references to the twenty-two required child views of the discover_main_fragment
 * layout, whose root is a LinearLayout, so a screen reaches its scroll view, grids, recycler
 * views, titles, images and dividers without repeated lookups. inflate builds the tree and
 * delegates to bind; bind can also take a tree inflated elsewhere. bind resolves every id in a
 * fixed order, stops at the first one that is absent and throws naming it, so a returned binding
 * never holds a null field. All references are final and fixed at construction.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.AlcGridView;
import com.velviria.almanac.base.view.SubscribeRecyclerView;
import com.velviria.almanac.discovery.R;
import com.velviria.almanac.discovery.view.WithNewsScrollView;

public final class DiscoverMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id lookup in bind, unlike rootView, which is the cast root, so this is a separate
   * reference from getRoot().
   */
  @NonNull
  public final LinearLayout discoverContent;

  @NonNull
  public final View discoverMainCalravioWebviewDivider;

  /**
   * findChildViewById is generic and the result is assigned to this type, so a view of another
   * class under this id fails with ClassCastException in bind instead of yielding null.
   */
  @NonNull
  public final AlcGridView discoverMainTools;

  /**
   * Declared as a plain RecyclerView, unlike the two SubscribeRecyclerView fields, so only
   * RecyclerView members are reachable through it without a cast.
   */
  @NonNull
  public final RecyclerView discoverMainTopGridview;

  @NonNull
  public final FrameLayout discoverNewsContainer;

  @NonNull
  public final SubscribeRecyclerView discoveryMainBrandRecyclerview;

  @NonNull
  public final View discoveryMainBrandRecyclerviewDivider;

  @NonNull
  public final TextView discoveryMainBrandTitle;

  @NonNull
  public final ImageView discoveryMainCalravioBehind;

  @NonNull
  public final ImageView discoveryMainCalravioFront;

  @NonNull
  public final AlcGridView discoveryMainCalravioGridview;

  @NonNull
  public final View discoveryMainCalravioGridviewDivider;

  @NonNull
  public final LinearLayout discoveryMainCalravioIvRoot;

  @NonNull
  public final TextView discoveryMainCalravioWebTitle;

  @NonNull
  public final TextView discoveryMainToolsTitle;

  @NonNull
  public final View discoveryMainTopDivider;

  @NonNull
  public final View discoveryMainTopGridviewDivider;

  @NonNull
  public final ImageView discoveryMainTopIv;

  @NonNull
  public final SubscribeRecyclerView discoveryMainTopic;

  @NonNull
  public final View discoveryMainTopicDivider;

  /**
   * The layout must declare WithNewsScrollView or a subclass under discovery_scrollview for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final WithNewsScrollView discoveryScrollview;

  /**
   * Typed as a bare View, so any view class under status_bar satisfies bind; it is the last id
   * bind checks.
   */
  @NonNull
  public final View statusBar;

  private DiscoverMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discoverContent, @NonNull View discoverMainCalravioWebviewDivider,
      @NonNull AlcGridView discoverMainTools, @NonNull RecyclerView discoverMainTopGridview,
      @NonNull FrameLayout discoverNewsContainer,
      @NonNull SubscribeRecyclerView discoveryMainBrandRecyclerview,
      @NonNull View discoveryMainBrandRecyclerviewDivider,
      @NonNull TextView discoveryMainBrandTitle, @NonNull ImageView discoveryMainCalravioBehind,
      @NonNull ImageView discoveryMainCalravioFront,
      @NonNull AlcGridView discoveryMainCalravioGridview,
      @NonNull View discoveryMainCalravioGridviewDivider,
      @NonNull LinearLayout discoveryMainCalravioIvRoot,
      @NonNull TextView discoveryMainCalravioWebTitle, @NonNull TextView discoveryMainToolsTitle,
      @NonNull View discoveryMainTopDivider, @NonNull View discoveryMainTopGridviewDivider,
      @NonNull ImageView discoveryMainTopIv,
      @NonNull SubscribeRecyclerView discoveryMainTopic,
      @NonNull View discoveryMainTopicDivider,
      @NonNull WithNewsScrollView discoveryScrollview, @NonNull View statusBar) {
    this.rootView = rootView;
    this.discoverContent = discoverContent;
    this.discoverMainCalravioWebviewDivider = discoverMainCalravioWebviewDivider;
    this.discoverMainTools = discoverMainTools;
    this.discoverMainTopGridview = discoverMainTopGridview;
    this.discoverNewsContainer = discoverNewsContainer;
    this.discoveryMainBrandRecyclerview = discoveryMainBrandRecyclerview;
    this.discoveryMainBrandRecyclerviewDivider = discoveryMainBrandRecyclerviewDivider;
    this.discoveryMainBrandTitle = discoveryMainBrandTitle;
    this.discoveryMainCalravioBehind = discoveryMainCalravioBehind;
    this.discoveryMainCalravioFront = discoveryMainCalravioFront;
    this.discoveryMainCalravioGridview = discoveryMainCalravioGridview;
    this.discoveryMainCalravioGridviewDivider = discoveryMainCalravioGridviewDivider;
    this.discoveryMainCalravioIvRoot = discoveryMainCalravioIvRoot;
    this.discoveryMainCalravioWebTitle = discoveryMainCalravioWebTitle;
    this.discoveryMainToolsTitle = discoveryMainToolsTitle;
    this.discoveryMainTopDivider = discoveryMainTopDivider;
    this.discoveryMainTopGridviewDivider = discoveryMainTopGridviewDivider;
    this.discoveryMainTopIv = discoveryMainTopIv;
    this.discoveryMainTopic = discoveryMainTopic;
    this.discoveryMainTopicDivider = discoveryMainTopicDivider;
    this.discoveryScrollview = discoveryScrollview;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_main_fragment, parent, false);
    if (attachToParent) {
      // addView runs after the whole tree is inflated but before bind, so bind sees the same
      // children whether or not the root was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverMainFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the view that was
    // absent.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the remaining lookups and
    // the return, and falls through to the throw. Example: if both discover_news_container and
    // status_bar are absent, the fifth lookup breaks first and only discover_news_container is
    // reported.
    missingId: {
      id = R.id.discoverContent;
      LinearLayout discoverContent = ViewBindings.findChildViewById(rootView, id);
      if (discoverContent == null) {
        break missingId;
      }

      id = R.id.discover_main_calravio_webview_divider;
      View discoverMainCalravioWebviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoverMainCalravioWebviewDivider == null) {
        break missingId;
      }

      id = R.id.discover_main_tools;
      AlcGridView discoverMainTools = ViewBindings.findChildViewById(rootView, id);
      if (discoverMainTools == null) {
        break missingId;
      }

      id = R.id.discover_main_top_gridview;
      RecyclerView discoverMainTopGridview = ViewBindings.findChildViewById(rootView, id);
      if (discoverMainTopGridview == null) {
        break missingId;
      }

      id = R.id.discover_news_container;
      FrameLayout discoverNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverNewsContainer == null) {
        break missingId;
      }

      id = R.id.discovery_main_brand_recyclerview;
      SubscribeRecyclerView discoveryMainBrandRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainBrandRecyclerview == null) {
        break missingId;
      }

      id = R.id.discovery_main_brand_recyclerview_divider;
      View discoveryMainBrandRecyclerviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainBrandRecyclerviewDivider == null) {
        break missingId;
      }

      id = R.id.discovery_main_brand_title;
      TextView discoveryMainBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainBrandTitle == null) {
        break missingId;
      }

      id = R.id.discovery_main_calravio_behind;
      ImageView discoveryMainCalravioBehind = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainCalravioBehind == null) {
        break missingId;
      }

      id = R.id.discovery_main_calravio_front;
      ImageView discoveryMainCalravioFront = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainCalravioFront == null) {
        break missingId;
      }

      id = R.id.discovery_main_calravio_gridview;
      AlcGridView discoveryMainCalravioGridview = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainCalravioGridview == null) {
        break missingId;
      }

      id = R.id.discovery_main_calravio_gridview_divider;
      View discoveryMainCalravioGridviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainCalravioGridviewDivider == null) {
        break missingId;
      }

      // discovery_main_calravio_iv_root is an inner LinearLayout found by lookup like the others;
      // the layout's own root is never looked up, only cast.
      id = R.id.discovery_main_calravio_iv_root;
      LinearLayout discoveryMainCalravioIvRoot = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainCalravioIvRoot == null) {
        break missingId;
      }

      id = R.id.discovery_main_calravio_web_title;
      TextView discoveryMainCalravioWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainCalravioWebTitle == null) {
        break missingId;
      }

      id = R.id.discovery_main_tools_title;
      TextView discoveryMainToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainToolsTitle == null) {
        break missingId;
      }

      id = R.id.discovery_main_top_divider;
      View discoveryMainTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainTopDivider == null) {
        break missingId;
      }

      id = R.id.discovery_main_top_gridview_divider;
      View discoveryMainTopGridviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainTopGridviewDivider == null) {
        break missingId;
      }

      id = R.id.discovery_main_top_iv;
      ImageView discoveryMainTopIv = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainTopIv == null) {
        break missingId;
      }

      // discovery_main_topic is the second SubscribeRecyclerView; because its lookup comes after
      // discovery_main_top_iv, a missing topic list is reported only when every earlier view was
      // found.
      id = R.id.discovery_main_topic;
      SubscribeRecyclerView discoveryMainTopic = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainTopic == null) {
        break missingId;
      }

      id = R.id.discovery_main_topic_divider;
      View discoveryMainTopicDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainTopicDivider == null) {
        break missingId;
      }

      id = R.id.discovery_scrollview;
      WithNewsScrollView discoveryScrollview = ViewBindings.findChildViewById(rootView, id);
      if (discoveryScrollview == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. rootView is cast to LinearLayout here,
      // so a root of another class throws ClassCastException even though every child was found.
      return new DiscoverMainFragmentBinding((LinearLayout) rootView, discoverContent,
          discoverMainCalravioWebviewDivider, discoverMainTools, discoverMainTopGridview,
          discoverNewsContainer, discoveryMainBrandRecyclerview,
          discoveryMainBrandRecyclerviewDivider, discoveryMainBrandTitle,
          discoveryMainCalravioBehind, discoveryMainCalravioFront, discoveryMainCalravioGridview,
          discoveryMainCalravioGridviewDivider, discoveryMainCalravioIvRoot,
          discoveryMainCalravioWebTitle, discoveryMainToolsTitle, discoveryMainTopDivider,
          discoveryMainTopGridviewDivider, discoveryMainTopIv, discoveryMainTopic,
          discoveryMainTopicDivider, discoveryScrollview, statusBar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so no partially filled binding ever reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
