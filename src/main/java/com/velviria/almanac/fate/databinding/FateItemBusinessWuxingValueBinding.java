/*
 * Inflates fate_item_business_wuxing_value and binds its root LinearLayout, an image view and a
 * content text view. Both inflate overloads end in bind, which finds the image and then the text
 * by id and throws for the first missing one, so a returned binding holds no null views.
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

public final class FateItemBusinessWuxingValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImageWuXingValue;

  @NonNull
  public final TextView vTvContent;

  private FateItemBusinessWuxingValueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vImageWuXingValue, @NonNull TextView vTvContent) {
    this.rootView = rootView;
    this.vImageWuXingValue = vImageWuXingValue;
    this.vTvContent = vTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemBusinessWuxingValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemBusinessWuxingValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching is done here with addView,
    // not by the inflater.
    View root = inflater.inflate(R.layout.fate_item_business_wuxing_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemBusinessWuxingValueBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // id is assigned before each lookup, so if vImageWuXingValue is missing the break leaves id on
    // it and vTvContent is never searched.
    missingId: {
      id = R.id.vImageWuXingValue;
      ImageView vImageWuXingValue = ViewBindings.findChildViewById(rootView, id);
      if (vImageWuXingValue == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      return new FateItemBusinessWuxingValueBinding((LinearLayout) rootView, vImageWuXingValue,
          vTvContent);
    }
    // The exception message carries the full package:type/entry name of that id, built by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
