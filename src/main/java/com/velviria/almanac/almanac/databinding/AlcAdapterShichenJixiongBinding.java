/*
 * Binds the alc_adapter_shichen_jixiong layout. Its LinearLayout root doubles as llContent, and
 * bind then finds the three TextViews tvGan, tvJiXiong and tvZhi under it, in that order. The
 * first one not found stops the search, and its resource name goes into a NullPointerException, so
 * a returned binding always has all four views.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcAdapterShichenJixiongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGan;

  @NonNull
  public final TextView tvJiXiong;

  @NonNull
  public final TextView tvZhi;

  private AlcAdapterShichenJixiongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvGan, @NonNull TextView tvJiXiong,
      @NonNull TextView tvZhi) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvGan = tvGan;
    this.tvJiXiong = tvJiXiong;
    this.tvZhi = tvZhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcAdapterShichenJixiongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcAdapterShichenJixiongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the root passed to bind is always this layout's
    // LinearLayout and not parent.
    View root = inflater.inflate(R.layout.alc_adapter_shichen_jixiong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcAdapterShichenJixiongBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its test, so after a break id names the view that was not
    // found. For example, a layout missing only tvJiXiong passes tvGan, sets id to R.id.tvJiXiong,
    // breaks and reports that name.
    missingId: {
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvGan;
      TextView tvGan = ViewBindings.findChildViewById(rootView, id);
      if (tvGan == null) {
        break missingId;
      }

      id = R.id.tvJiXiong;
      TextView tvJiXiong = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiong == null) {
        break missingId;
      }

      id = R.id.tvZhi;
      TextView tvZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi == null) {
        break missingId;
      }

      return new AlcAdapterShichenJixiongBinding((LinearLayout) rootView, llContent, tvGan,
          tvJiXiong, tvZhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
