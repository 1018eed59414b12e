/*
 * Gives typed access to the views of the discover_ui_preview layout, whose root is a
 * RelativeLayout holding a plain view, a text view and a ViewPager. Both inflate methods build the
 * view tree and pass it to bind. bind finds each required child by id and returns a binding
 * holding all of them, or throws an exception naming the first id it could not find.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.discovery.R;

public final class DiscoverUiPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivBlackBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewPager;

  private DiscoverUiPreviewBinding(@NonNull RelativeLayout rootView, @NonNull View ivBlackBg,
      @NonNull TextView tvNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBlackBg = ivBlackBg;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverUiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverUiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards,
    // so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.discover_ui_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverUiPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id set to
    // the view that was missing.
    missingId: {
      id = R.id.ivBlackBg;
      View ivBlackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackBg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DiscoverUiPreviewBinding((RelativeLayout) rootView, ivBlackBg, tvNum, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
