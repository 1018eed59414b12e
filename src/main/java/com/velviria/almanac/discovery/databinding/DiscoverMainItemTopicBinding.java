/*
 * Binds the discover_main_item_topic layout, a FrameLayout holding one ImageView and one TextView.
 * inflate creates the tree and passes it to bind, or bind takes an existing tree. bind checks the
 * image first, then the title, and throws naming the first absent id. Otherwise it builds a
 * binding whose root field and getRoot() share the FrameLayout root.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

public final class DiscoverMainItemTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView discoveryMainItemTopicIv;

  /**
   * Not a separate view: bind sets it to the cast root, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout discoveryMainItemTopicRoot;

  @NonNull
  public final TextView discoveryMainItemTopicTitle;

  private DiscoverMainItemTopicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView discoveryMainItemTopicIv,
      @NonNull FrameLayout discoveryMainItemTopicRoot,
      @NonNull TextView discoveryMainItemTopicTitle) {
    this.rootView = rootView;
    this.discoveryMainItemTopicIv = discoveryMainItemTopicIv;
    this.discoveryMainItemTopicRoot = discoveryMainItemTopicRoot;
    this.discoveryMainItemTopicTitle = discoveryMainItemTopicTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverMainItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverMainItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_main_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverMainItemTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discovery_main_item_topic_iv;
      ImageView discoveryMainItemTopicIv = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainItemTopicIv == null) {
        break missingId;
      }

      // Taken from the root by cast between the two lookups. If the root is not a FrameLayout,
      // this throws ClassCastException before the title is checked, so a wrong root type surfaces
      // ahead of a missing title.
      FrameLayout discoveryMainItemTopicRoot = (FrameLayout) rootView;

      id = R.id.discovery_main_item_topic_title;
      TextView discoveryMainItemTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainItemTopicTitle == null) {
        break missingId;
      }

      return new DiscoverMainItemTopicBinding((FrameLayout) rootView, discoveryMainItemTopicIv,
          discoveryMainItemTopicRoot, discoveryMainItemTopicTitle);
    }
    // id here is the image id if the first lookup failed and the title id if the second did,
    // because each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
