/*
 * Gives typed access to the qfmd_guide_layout_item layout: a LinearLayout root holding the
 * ImageView img1 and the TextViews galmerioIntroContent and galmerioIntroTitle. inflate builds the
 * tree and passes its root to bind, which returns an instance only when all three ids resolve.
 */
package com.velviria.almanac.qifu.databinding;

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

import com.velviria.almanac.qifu.R;

public final class QfmdGuideLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView galmerioIntroContent;

  @NonNull
  public final TextView galmerioIntroTitle;

  /**
   * Private, so instances come only from bind, once all three views have been found.
   */
  private QfmdGuideLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull TextView galmerioIntroContent, @NonNull TextView galmerioIntroTitle) {
    this.rootView = rootView;
    this.img1 = img1;
    this.galmerioIntroContent = galmerioIntroContent;
    this.galmerioIntroTitle = galmerioIntroTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdGuideLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's parent-dependent layout attributes stay unapplied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdGuideLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams and returns the
    // layout root for bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.qfmd_guide_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdGuideLayoutItemBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // The first missing view, in the order img_1, galmerio_intro_content, galmerio_intro_title,
    // ends the lookup, and its resource name goes into the exception message.
    missingId: {
      id = R.id.img_1;
      // The generic lookup is assigned to ImageView, so a view of another class under R.id.img_1
      // throws ClassCastException here.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.galmerio_intro_content;
      TextView galmerioIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (galmerioIntroContent == null) {
        break missingId;
      }

      id = R.id.galmerio_intro_title;
      TextView galmerioIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (galmerioIntroTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind expects this
      // layout's own root.
      return new QfmdGuideLayoutItemBinding((LinearLayout) rootView, img1, galmerioIntroContent,
          galmerioIntroTitle);
    }
    // For example, with img_1 and galmerio_intro_content present but galmerio_intro_title missing,
    // id holds R.id.galmerio_intro_title, and getResourceName gives its full package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
