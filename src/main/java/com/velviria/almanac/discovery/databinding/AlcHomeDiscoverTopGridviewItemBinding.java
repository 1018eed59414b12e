/*
 * Exposes the flag image, icon image and title text of alc_home_discover_top_gridview_item, whose
 * root is a FrameLayout. inflate creates the view tree and hands it to bind. bind looks up the
 * three children in order and throws a NullPointerException for the first one that is missing, so
 * a built binding always has all three fields set.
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

public final class AlcHomeDiscoverTopGridviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alcCardTopFlag;

  @NonNull
  public final ImageView alcDcIcon;

  @NonNull
  public final TextView alcDcTitle;

  private AlcHomeDiscoverTopGridviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alcCardTopFlag, @NonNull ImageView alcDcIcon,
      @NonNull TextView alcDcTitle) {
    this.rootView = rootView;
    this.alcCardTopFlag = alcCardTopFlag;
    this.alcDcIcon = alcDcIcon;
    this.alcDcTitle = alcDcTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcHomeDiscoverTopGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcHomeDiscoverTopGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, which keeps the returned view as the
    // item root; attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_home_discover_top_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcHomeDiscoverTopGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up as alc_card_top_flag, alc_dc_icon, then alc_dc_title. If alc_dc_title
    // alone is missing, the first two lookups succeed, id ends as alc_dc_title, and the message
    // names it.
    missingId: {
      id = R.id.alc_card_top_flag;
      ImageView alcCardTopFlag = ViewBindings.findChildViewById(rootView, id);
      if (alcCardTopFlag == null) {
        break missingId;
      }

      id = R.id.alc_dc_icon;
      ImageView alcDcIcon = ViewBindings.findChildViewById(rootView, id);
      if (alcDcIcon == null) {
        break missingId;
      }

      id = R.id.alc_dc_title;
      TextView alcDcTitle = ViewBindings.findChildViewById(rootView, id);
      if (alcDcTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new AlcHomeDiscoverTopGridviewItemBinding((FrameLayout) rootView, alcCardTopFlag,
          alcDcIcon, alcDcTitle);
    }
    // The failed id is converted to its resource name so the exception identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
