/*
 * Inflates fate_item_business_wuxing_after and binds its root LinearLayout, a content
 * SuperTextView and a title text view. Both inflate overloads reach bind, which finds content and
 * then title by id, returning a full binding or throwing for the first missing id.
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

public final class FateItemBusinessWuxingAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView vTvContent;

  @NonNull
  public final TextView vTvTitle;

  private FateItemBusinessWuxingAfterBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView vTvContent, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vTvContent = vTvContent;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemBusinessWuxingAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemBusinessWuxingAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is attached by addView below.
    View root = inflater.inflate(R.layout.fate_item_business_wuxing_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemBusinessWuxingAfterBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Content is checked before title, so when both are missing the message names vTvContent only.
    missingId: {
      id = R.id.vTvContent;
      // The assignment casts the found view, so a vTvContent that is not a SuperTextView throws
      // ClassCastException instead of reaching the missing-id path.
      SuperTextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      return new FateItemBusinessWuxingAfterBinding((LinearLayout) rootView, vTvContent, vTvTitle);
    }
    // getResourceName returns the full package:type/entry name of the id left from the failed
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
