/*
 * inflate and bind are the only ways to get an instance, because the constructor is private. bind
 * throws when the list view cannot be found, so alcFreecesuanRec is never null in a returned
 * binding. getRoot hands back the layout's root for use as the content view.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

/**
 * Binds dis_fragment_calravio, a LinearLayout whose one required child is the alc_freecesuan_rec
 * list.
 */
public final class DisFragmentCalravioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alcFreecesuanRec;

  private DisFragmentCalravioBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alcFreecesuanRec) {
    this.rootView = rootView;
    this.alcFreecesuanRec = alcFreecesuanRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisFragmentCalravioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisFragmentCalravioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true then calls addView, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dis_fragment_calravio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisFragmentCalravioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure message names alc_freecesuan_rec.
      id = R.id.alc_freecesuan_rec;
      RecyclerView alcFreecesuanRec = ViewBindings.findChildViewById(rootView, id);
      if (alcFreecesuanRec == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DisFragmentCalravioBinding((LinearLayout) rootView, alcFreecesuanRec);
    }
    // The failed id becomes a readable resource name for the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
