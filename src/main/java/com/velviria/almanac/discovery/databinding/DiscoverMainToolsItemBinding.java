/*
 * Binds the discover_main_tools_item layout: a LinearLayout root with an ImageView and a TextView
 * that must both be present. inflate produces the tree and always ends in bind. bind looks up the
 * image, then the text, and throws on the first absent one; otherwise it casts the root and builds
 * the binding.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

public final class DiscoverMainToolsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView discoveryMainToolsItemIv;

  @NonNull
  public final TextView discoveryMainToolsItemTv;

  private DiscoverMainToolsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView discoveryMainToolsItemIv, @NonNull TextView discoveryMainToolsItemTv) {
    this.rootView = rootView;
    this.discoveryMainToolsItemIv = discoveryMainToolsItemIv;
    this.discoveryMainToolsItemTv = discoveryMainToolsItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverMainToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverMainToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_main_tools_item, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverMainToolsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discovery_main_tools_item_iv;
      ImageView discoveryMainToolsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainToolsItemIv == null) {
        break missingId;
      }

      id = R.id.discovery_main_tools_item_tv;
      TextView discoveryMainToolsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMainToolsItemTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both lookups succeed, so a missing child
      // is reported before a wrong root type is.
      return new DiscoverMainToolsItemBinding((LinearLayout) rootView, discoveryMainToolsItemIv,
          discoveryMainToolsItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
