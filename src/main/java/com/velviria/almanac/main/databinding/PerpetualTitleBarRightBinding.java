/*
 * Binds a LinearLayout-rooted title-bar layout whose single required child is an SVGAImageView.
 * inflate builds the tree and passes it to bind, which either returns the binding or throws naming
 * the missing id.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * This class holds a reference to the root R.layout.perpetual_title_bar_right.
 */
public final class PerpetualTitleBarRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView alcMenuSettingMore;

  /**
   * Private; bind is the only caller and runs it only after the SVGAImageView lookup succeeds.
   */
  private PerpetualTitleBarRightBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView alcMenuSettingMore) {
    this.rootView = rootView;
    this.alcMenuSettingMore = alcMenuSettingMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerpetualTitleBarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerpetualTitleBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens once, by the addView below, and only
    // when requested.
    View root = inflater.inflate(R.layout.perpetual_title_bar_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerpetualTitleBarRightBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    // Even with one lookup, the labeled block keeps the same shape: a null result breaks out to
    // the error path below.
    missingId: {
      id = R.id.alc_menu_setting_more;
      SVGAImageView alcMenuSettingMore = ViewBindings.findChildViewById(rootView, id);
      if (alcMenuSettingMore == null) {
        break missingId;
      }

      // The root of perpetual_title_bar_right must be a LinearLayout for this cast to hold.
      return new PerpetualTitleBarRightBinding((LinearLayout) rootView, alcMenuSettingMore);
    }
    // Reports the missing id by resource name, for example the alc_menu_setting_more entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
