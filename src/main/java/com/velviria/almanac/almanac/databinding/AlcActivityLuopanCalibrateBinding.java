/*
 * Wraps the alc_activity_luopan_calibrate layout in an object that exposes its LinearLayout root
 * and two TextViews, btnFinish and tvProgress. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each required child by id and throws, naming the first one missing. bind
 * also works on a tree that was inflated elsewhere.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlcActivityLuopanCalibrateBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is typed as LinearLayout because bind casts the view it is
   * given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView tvProgress;

  private AlcActivityLuopanCalibrateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityLuopanCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityLuopanCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // then done by hand below. For this reason parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.alc_activity_luopan_calibrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityLuopanCalibrateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first view not found.
    // btnFinish is checked before tvProgress.
    missingId: {
      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new AlcActivityLuopanCalibrateBinding((LinearLayout) rootView, btnFinish, tvProgress);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
