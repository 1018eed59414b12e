/*
 * Inflates fate_include_empty and binds its root LinearLayout, a tip image and a tip text view
 * into final fields. Both inflate overloads go through bind, which finds the image and then the
 * text by id and throws for the first one missing, so a returned binding never holds a null view.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateIncludeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImgTip;

  @NonNull
  public final TextView vTvTipText;

  private FateIncludeEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView vImgTip,
      @NonNull TextView vTvTipText) {
    this.rootView = rootView;
    this.vImgTip = vImgTip;
    this.vTvTipText = vTvTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateIncludeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateIncludeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is done below with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fate_include_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateIncludeEmptyBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // id is set before each search so that breaking out names the view not found; if vImgTip is
    // absent, vTvTipText is never searched and the error names vImgTip.
    missingId: {
      id = R.id.vImgTip;
      ImageView vImgTip = ViewBindings.findChildViewById(rootView, id);
      if (vImgTip == null) {
        break missingId;
      }

      id = R.id.vTvTipText;
      TextView vTvTipText = ViewBindings.findChildViewById(rootView, id);
      if (vTvTipText == null) {
        break missingId;
      }

      return new FateIncludeEmptyBinding((LinearLayout) rootView, vImgTip, vTvTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
