/*
 * Binds the shengxiao_peidui_tag layout. Its LinearLayout root doubles as llDesc, so only tvDesc
 * and tvTag are looked up as children, and bind throws with the first missing id's name.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoPeiduiTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  private ShengxiaoPeiduiTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoPeiduiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoPeiduiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shengxiao_peidui_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoPeiduiTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // llDesc is the root itself rather than a looked-up child, so it can never be missing, and
      // its cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llDesc = (LinearLayout) rootView;

      // Only these two lookups can break out, and id names whichever of tvDesc or tvTag was not
      // found.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is passed both as rootView and as llDesc, so both fields refer to the same view.
      return new ShengxiaoPeiduiTagBinding((LinearLayout) rootView, llDesc, tvDesc, tvTag);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
