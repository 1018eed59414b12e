/*
 * Binds fate_activity_today_fate, keeping its RadioGroup and its ViewPager2 next to the root
 * LinearLayout. inflate creates the tree and bind resolves both children in order. bind stops at
 * the first one that is absent and throws an exception naming its resource.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.velviria.almanac.fate.R;

/**
 * Holds the views of R.layout.fate_activity_today_fate.
 */
public final class FateActivityTodayFateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup vRgTab;

  @NonNull
  public final ViewPager2 vVp2Content;

  private FateActivityTodayFateBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup vRgTab, @NonNull ViewPager2 vVp2Content) {
    this.rootView = rootView;
    this.vRgTab = vRgTab;
    this.vVp2Content = vVp2Content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateActivityTodayFateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateActivityTodayFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached while inflating, so parent only provides layout params; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fate_activity_today_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateActivityTodayFateBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. For
    // example, if vRgTab is found but vVp2Content is not, id stays at R.id.vVp2Content and the
    // message ends with id/vVp2Content.
    missingId: {
      id = R.id.vRgTab;
      RadioGroup vRgTab = ViewBindings.findChildViewById(rootView, id);
      if (vRgTab == null) {
        break missingId;
      }

      id = R.id.vVp2Content;
      ViewPager2 vVp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vVp2Content == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws if the root is not a LinearLayout.
      return new FateActivityTodayFateBinding((LinearLayout) rootView, vRgTab, vVp2Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
