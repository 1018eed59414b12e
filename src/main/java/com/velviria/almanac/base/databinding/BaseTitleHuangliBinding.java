/*
 * Binds base_title_huangli's LinearLayout root to an ImageView, a TextView and a Material
 * TabLayout. inflate creates the layout against the parent without attaching it, adds it when
 * asked, and calls bind. bind looks up ivToday, then quatatorChangeIv, then tabLayout, each below
 * the root. It builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

/**
 * View binding for base_title_huangli: the home tabs title bar with its tab strip, the today
 * icon and the archives switch.
 */
public final class BaseTitleHuangliBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivToday;

  @NonNull
  public final android.widget.TextView quatatorChangeIv;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  private BaseTitleHuangliBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivToday, @NonNull android.widget.TextView quatatorChangeIv, @NonNull com.google.android.material.tabs.TabLayout tabLayout) {
    this.rootView = rootView;
    this.ivToday = ivToday;
    this.quatatorChangeIv = quatatorChangeIv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleHuangliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleHuangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only provides layout params; the next step attaches if requested.
    View root = inflater.inflate(R.layout.base_title_huangli, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleHuangliBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view; with ivToday
    // present but quatatorChangeIv absent, the message names quatatorChangeIv and tabLayout is not
    // looked up.
    missingId: {
      id = R.id.ivToday;
      android.widget.ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.quatatorChangeIv;
      android.widget.TextView quatatorChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (quatatorChangeIv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findChildViewById is generic, so the TabLayout type comes from this assignment; a view of
      // another class under this id throws ClassCastException here.
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new BaseTitleHuangliBinding((android.widget.LinearLayout) rootView, ivToday, quatatorChangeIv, tabLayout);
    }
    // Only a break reaches here, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
