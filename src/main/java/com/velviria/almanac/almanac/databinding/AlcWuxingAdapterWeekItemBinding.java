/*
 * Holds the views of one alc_wuxing_adapter_week_item entry after inflation, so an adapter can set
 * tvDay and ivVip without repeated lookups. Inflation always ends in bind. bind checks tvDay
 * before ivVip and throws a NullPointerException naming whichever is absent first.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

/** Binds the FrameLayout root of alc_wuxing_adapter_week_item: tvDay, ivVip. */
public final class AlcWuxingAdapterWeekItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ImageView ivVip;

  private AlcWuxingAdapterWeekItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWuxingAdapterWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWuxingAdapterWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the root is added to it by
    // addView before bind.
    View root = inflater.inflate(R.layout.alc_wuxing_adapter_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWuxingAdapterWeekItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives failure a single exit: any break skips the return and falls through
    // to the throw, with id naming the missing child.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Only the children are searched; the root is cast, not looked up.
      return new AlcWuxingAdapterWeekItemBinding((FrameLayout) rootView, tvDay, ivVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
