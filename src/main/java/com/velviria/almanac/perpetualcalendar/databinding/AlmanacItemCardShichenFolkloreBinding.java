/*
 * Binds the almanac_item_card_shichen_folklore layout, whose root is itself a single TextView, so
 * rootView and tvFolklore are the same view object.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlmanacItemCardShichenFolkloreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFolklore;

  private AlmanacItemCardShichenFolkloreBinding(@NonNull TextView rootView,
      @NonNull TextView tvFolklore) {
    this.rootView = rootView;
    this.tvFolklore = tvFolklore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacItemCardShichenFolkloreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacItemCardShichenFolkloreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_item_card_shichen_folklore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacItemCardShichenFolkloreBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is the only case rejected by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts fail with ClassCastException if the layout root is not a TextView; otherwise text
    // set through tvFolklore and through getRoot() lands in the same view.
    TextView tvFolklore = (TextView) rootView;

    return new AlmanacItemCardShichenFolkloreBinding((TextView) rootView, tvFolklore);
  }
}
