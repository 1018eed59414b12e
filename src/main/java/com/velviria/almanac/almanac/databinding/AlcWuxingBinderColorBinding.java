/*
 * Binds the alc_wuxing_binder_color layout to a LinearLayout root with four TextViews and one
 * RecyclerView, so callers can fill them without calling findViewById themselves. Every inflate
 * path ends in bind, which resolves the five children in a fixed order. A binding exists only when
 * all five were found; otherwise a NullPointerException names the first one missing.
 */
package com.velviria.almanac.almanac.databinding;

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
import com.velviria.almanac.almanac.R;

/** Binds the LinearLayout root of alc_wuxing_binder_color: ringView, tvJiColor, tvMeaning, tvExtra, rvColor. */
public final class AlcWuxingBinderColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView. A view of another type under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView ringView;

  @NonNull
  public final TextView tvJiColor;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvExtra;

  /**
   * This class sets no adapter on it; that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvColor;

  private AlcWuxingBinderColorBinding(@NonNull LinearLayout rootView, @NonNull TextView ringView, @NonNull TextView tvJiColor, @NonNull TextView tvMeaning, @NonNull TextView tvExtra, @NonNull RecyclerView rvColor) {
    this.rootView = rootView;
    this.ringView = ringView;
    this.tvJiColor = tvJiColor;
    this.tvMeaning = tvMeaning;
    this.tvExtra = tvExtra;
    this.rvColor = rvColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWuxingBinderColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWuxingBinderColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_wuxing_binder_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWuxingBinderColorBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides the error: with both tvMeaning and rvColor absent, the break
    // happens at tvMeaning and the message names it.
    missingId: {
      id = R.id.ringView;
      TextView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.tvJiColor;
      TextView tvJiColor = ViewBindings.findChildViewById(rootView, id);
      if (tvJiColor == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      return new AlcWuxingBinderColorBinding((LinearLayout) rootView, ringView, tvJiColor, tvMeaning, tvExtra, rvColor);
    }
    // id still holds the failed lookup, and getResourceName maps it to a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
