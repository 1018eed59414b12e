/*
 * Wraps a screen layout with view binding. inflate creates the tree, optionally attaches it, and
 * passes the root to bind. bind requires one child, the content frame, and either returns the
 * binding or throws with the name of the missing id.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * The prayer screens: one container that holds their fragment.
 */
public final class QifuActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private QifuActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the layout root rather than the parent reaches bind; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.qifu_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the views below the root, not the root itself. If no match is found,
      // the code falls through to the exception below.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Both the root and content are FrameLayouts; a root of another type makes this cast throw
      // ClassCastException.
      return new QifuActivityMainBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
