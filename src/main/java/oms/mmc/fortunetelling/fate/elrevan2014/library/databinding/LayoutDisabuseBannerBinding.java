/*
 * Binds the banner section layout: a Banner view and a CircleIndicator inside a ConstraintLayout
 * root. inflate creates the layout without attaching, optionally adds it to the parent afterward,
 * and passes the root to bind. bind resolves the indicator first and the banner second. It throws
 * a NullPointerException naming the first missing ID, so returned fields are always non-null.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LayoutDisabuseBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final Banner viewBanner;

  private LayoutDisabuseBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull Banner viewBanner) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisabuseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisabuseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterward gives bind the layout's own
    // root on both paths. The parent is used only for layout parameters during inflation.
    View root = inflater.inflate(R.layout.layout_disabuse_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisabuseBannerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message. If both views are missing, id is circle_indicator when
    // the block is left, so only that one is reported.
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.view_banner;
      Banner viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      return new LayoutDisabuseBannerBinding((ConstraintLayout) rootView, circleIndicator,
          viewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
