/*
 * Wraps the discover_main_calravio_web layout, whose FrameLayout root holds one required WebView.
 * Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * existing view tree straight to bind. bind looks up the WebView and reuses the root for the root
 * field. If the WebView is absent, it throws naming that id.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

/**
 * Binding for the discover_main_calravio_web layout. Every field is set once in the constructor and
 * never reassigned.
 */
public final class DiscoverMainCalravioWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView discoverMainCalravioWebview;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field and
   * getRoot() return one FrameLayout.
   */
  @NonNull
  public final FrameLayout discoverMainCalravioWebviewRoot;

  private DiscoverMainCalravioWebBinding(@NonNull FrameLayout rootView,
      @NonNull WebView discoverMainCalravioWebview,
      @NonNull FrameLayout discoverMainCalravioWebviewRoot) {
    this.rootView = rootView;
    this.discoverMainCalravioWebview = discoverMainCalravioWebview;
    this.discoverMainCalravioWebviewRoot = discoverMainCalravioWebviewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverMainCalravioWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverMainCalravioWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it, while false defers
    // attaching. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.discover_main_calravio_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverMainCalravioWebBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a lookup yields null and the block is left, id
    // still names that view for the message below.
    missingId: {
      id = R.id.discover_main_calravio_webview;
      WebView discoverMainCalravioWebview = ViewBindings.findChildViewById(rootView, id);
      if (discoverMainCalravioWebview == null) {
        break missingId;
      }

      FrameLayout discoverMainCalravioWebviewRoot = (FrameLayout) rootView;

      return new DiscoverMainCalravioWebBinding((FrameLayout) rootView, discoverMainCalravioWebview,
          discoverMainCalravioWebviewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
