/*
 * Binds layout fate_item_main_new, whose root LinearLayout is exposed both through getRoot and as
 * vLayout, plus two TextViews, vTvSubtitle and vTvTitle. inflate inflates the layout and hands the
 * result to bind, which finds both TextViews and throws a NullPointerException naming the first
 * absent id.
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

public final class FateItemMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vLayout;

  @NonNull
  public final TextView vTvSubtitle;

  @NonNull
  public final TextView vTvTitle;

  private FateItemMainNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vLayout,
      @NonNull TextView vTvSubtitle, @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vLayout = vLayout;
    this.vTvSubtitle = vTvSubtitle;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fate_item_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemMainNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the vLayout container.
      LinearLayout vLayout = (LinearLayout) rootView;

      // The subtitle is looked up before the title, so a layout missing both reports vTvSubtitle.
      id = R.id.vTvSubtitle;
      TextView vTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvSubtitle == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and vLayout return the same object.
      return new FateItemMainNewBinding((LinearLayout) rootView, vLayout, vTvSubtitle, vTvTitle);
    }
    // Reached only after a break; id still holds the id whose lookup returned null, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
