/*
 * Inflates fate_item_business_wuxing and binds its root LinearLayout, a content SuperTextView and
 * sign and title text views. Both inflate overloads pass through bind, which finds content, sign
 * and title by id in that order and either builds the binding or throws for the first id not
 * found.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.textutils.textview.view.SuperTextView;

public final class FateItemBusinessWuxingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView vTvContent;

  @NonNull
  public final TextView vTvSign;

  @NonNull
  public final TextView vTvTitle;

  private FateItemBusinessWuxingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView vTvContent, @NonNull TextView vTvSign, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vTvContent = vTvContent;
    this.vTvSign = vTvSign;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemBusinessWuxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemBusinessWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.fate_item_business_wuxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemBusinessWuxingBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Each search sets id first, so a break reports the view that failed; with content present but
    // sign absent, id is R.id.vTvSign and title is never searched.
    missingId: {
      id = R.id.vTvContent;
      // A view with this id of another type throws ClassCastException at this assignment rather
      // than the missing-view exception.
      SuperTextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvSign;
      TextView vTvSign = ViewBindings.findChildViewById(rootView, id);
      if (vTvSign == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FateItemBusinessWuxingBinding((LinearLayout) rootView, vTvContent, vTvSign,
          vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
