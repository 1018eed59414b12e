/*
 * Binds the shengxiao_peidui_gb layout: a LinearLayout root holding a RecyclerView and a title
 * TextView. bind looks up rvDec, then tvTitle, and throws with the name of the first one missing,
 * so a successful result always has both views.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoPeiduiGbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDec;

  @NonNull
  public final TextView tvTitle;

  private ShengxiaoPeiduiGbBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDec,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDec = rvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoPeiduiGbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoPeiduiGbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout params; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shengxiao_peidui_gb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoPeiduiGbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; if rvDec is
    // absent, tvTitle is never searched.
    missingId: {
      id = R.id.rvDec;
      RecyclerView rvDec = ViewBindings.findChildViewById(rootView, id);
      if (rvDec == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ShengxiaoPeiduiGbBinding((LinearLayout) rootView, rvDec, tvTitle);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
