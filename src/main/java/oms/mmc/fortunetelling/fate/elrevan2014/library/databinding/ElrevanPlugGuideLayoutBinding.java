/*
 * Lets callers reach the guide layout's FrameLayout root, a Button and an ImageView as typed
 * fields. Both inflate overloads end in bind. bind casts the root, finds guide_button and then
 * guide_img by id, and builds the binding, or throws naming the first missing id. Fields are final
 * and fixed at construction.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_plug_guide_layout. flyContent is the FrameLayout root itself, with guideButton and
 * guideImg found under it.
 */
public final class ElrevanPlugGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout flyContent;

  @NonNull
  public final Button guideButton;

  @NonNull
  public final ImageView guideImg;

  private ElrevanPlugGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyContent, @NonNull Button guideButton, @NonNull ImageView guideImg) {
    this.rootView = rootView;
    this.flyContent = flyContent;
    this.guideButton = guideButton;
    this.guideImg = guideImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root, which is then attached by hand; that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException here if the layout root is not a FrameLayout.
      FrameLayout flyContent = (FrameLayout) rootView;

      id = R.id.guide_button;
      Button guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      // Reached only when guide_button was found, so a layout missing just the image reports
      // guide_img.
      id = R.id.guide_img;
      ImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      return new ElrevanPlugGuideLayoutBinding((FrameLayout) rootView, flyContent, guideButton,
          guideImg);
    }
    // Builds the message from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
