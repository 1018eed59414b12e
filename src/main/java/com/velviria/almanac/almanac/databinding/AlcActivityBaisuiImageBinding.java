/*
 * Binds the alc_activity_baisui_image layout to four typed child views and its LinearLayout root.
 * inflate creates the view tree and passes it to bind. bind looks up actionbar, vFlAdView,
 * vRvImageList and vStvTitle in that order, and either builds the binding or throws on the first
 * one it cannot find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.textutils.textview.view.SuperTextView;

public final class AlcActivityBaisuiImageBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts the root it is given to LinearLayout and throws
   * ClassCastException if the layout's root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final RelativeLayout vFlAdView;

  @NonNull
  public final RecyclerView vRvImageList;

  @NonNull
  public final SuperTextView vStvTitle;

  private AlcActivityBaisuiImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull RelativeLayout vFlAdView,
      @NonNull RecyclerView vRvImageList, @NonNull SuperTextView vStvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.vFlAdView = vFlAdView;
    this.vRvImageList = vRvImageList;
    this.vStvTitle = vStvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityBaisuiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityBaisuiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attachment happens only
    // when attachToParent is true, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.alc_activity_baisui_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityBaisuiImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup jumps past the return to the error path, leaving id set to that view. Later
    // views are not checked after the first miss.
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.vFlAdView;
      RelativeLayout vFlAdView = ViewBindings.findChildViewById(rootView, id);
      if (vFlAdView == null) {
        break missingId;
      }

      id = R.id.vRvImageList;
      RecyclerView vRvImageList = ViewBindings.findChildViewById(rootView, id);
      if (vRvImageList == null) {
        break missingId;
      }

      id = R.id.vStvTitle;
      SuperTextView vStvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vStvTitle == null) {
        break missingId;
      }

      return new AlcActivityBaisuiImageBinding((LinearLayout) rootView, actionbar, vFlAdView,
          vRvImageList, vStvTitle);
    }
    // The resource name, in the form package:id/entry, makes the message identify which view was
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
