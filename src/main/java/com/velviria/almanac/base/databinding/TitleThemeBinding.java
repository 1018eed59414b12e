/*
 * Binds title_theme, whose RelativeLayout root holds an ImageView and a TextView. inflate creates
 * the layout against the parent without attaching it, adds it when asked, and passes the root to
 * bind. bind looks up back, then titleText. It throws with the resource name of the first one
 * missing, so a returned binding always has both.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

/**
 * Binding for title_theme: a bar with a back button and a centred title.
 */
public final class TitleThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleText;

  private TitleThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.title_theme, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view; if back is
    // absent, titleText is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.titleText;
      // A view with this id that is not a TextView throws ClassCastException on this assignment.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a RelativeLayout for the cast.
      return new TitleThemeBinding((RelativeLayout) rootView, back, titleText);
    }
    // Only a break reaches here, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
