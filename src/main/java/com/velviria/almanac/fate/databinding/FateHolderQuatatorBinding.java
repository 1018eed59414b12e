/*
 * Turns the fate_holder_quatator layout into typed references to its cover image and three text
 * views. Both inflate overloads inflate the layout and end in bind, which looks up each child by
 * id in a fixed order and either returns a complete binding or throws for the first missing id.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

/**
 * Holds the views of fate_holder_quatator. Every field is non-null once bind returns, because a
 * missing view throws instead.
 */
public final class FateHolderQuatatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vImageCover;

  @NonNull
  public final TextView vTvSubtitle;

  @NonNull
  public final TextView vTvTag;

  @NonNull
  public final TextView vTvTitle;

  private FateHolderQuatatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vImageCover, @NonNull TextView vTvSubtitle, @NonNull TextView vTvTag,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vImageCover = vImageCover;
    this.vTvSubtitle = vTvSubtitle;
    this.vTvTag = vTvTag;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attaching is left to the check below.
    View root = inflater.inflate(R.layout.fate_holder_quatator, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderQuatatorBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id on the view not found; if
    // vTvTag is absent, id holds R.id.vTvTag and the vTvTitle lookup never runs.
    missingId: {
      id = R.id.vImageCover;
      ImageView vImageCover = ViewBindings.findChildViewById(rootView, id);
      if (vImageCover == null) {
        break missingId;
      }

      id = R.id.vTvSubtitle;
      TextView vTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvSubtitle == null) {
        break missingId;
      }

      id = R.id.vTvTag;
      TextView vTvTag = ViewBindings.findChildViewById(rootView, id);
      if (vTvTag == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new FateHolderQuatatorBinding((ConstraintLayout) rootView, vImageCover, vTvSubtitle,
          vTvTag, vTvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the example above reports a name
    // ending in id/vTvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
