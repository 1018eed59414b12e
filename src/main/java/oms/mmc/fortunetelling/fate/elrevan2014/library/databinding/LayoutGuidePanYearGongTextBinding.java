/*
 * Binds layout_guide_pan_year_gong_text, a RelativeLayout root with a plain view, an image and a
 * text as typed fields. inflate creates the tree and hands it to bind, which looks up the three
 * ids in order and builds the binding only when all are present.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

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

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LayoutGuidePanYearGongTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final TextView guideText;

  private LayoutGuidePanYearGongTextBinding(@NonNull RelativeLayout rootView,
      @NonNull View emptyView, @NonNull ImageView guideImg, @NonNull TextView guideText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.guideImg = guideImg;
    this.guideText = guideText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidePanYearGongTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidePanYearGongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_pan_year_gong_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidePanYearGongTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Any view type satisfies this lookup, so it fails only when empty_view is absent.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guide_img;
      ImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so missing children are reported before a
      // wrong root type.
      return new LayoutGuidePanYearGongTextBinding((RelativeLayout) rootView, emptyView, guideImg,
          guideText);
    }
    // For example, if guide_img is missing, guide_text is never looked up and the message names
    // guide_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
