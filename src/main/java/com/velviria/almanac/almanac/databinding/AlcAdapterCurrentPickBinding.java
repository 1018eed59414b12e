/*
 * Binds the alc_adapter_current_pick layout. Its root ConstraintLayout is exposed both through
 * getRoot and as clContainer, so bind only has to find the tvToday text inside it, and it throws
 * if that text is absent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcAdapterCurrentPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind never looks it up by id, so it cannot be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvToday;

  private AlcAdapterCurrentPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcAdapterCurrentPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcAdapterCurrentPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_adapter_current_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcAdapterCurrentPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root cast rather than by a child lookup, which is why no null
      // check follows.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new AlcAdapterCurrentPickBinding((ConstraintLayout) rootView, clContainer, tvToday);
    }
    // Reached only through the break, with id still set to R.id.tvToday, the sole lookup here. The
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
