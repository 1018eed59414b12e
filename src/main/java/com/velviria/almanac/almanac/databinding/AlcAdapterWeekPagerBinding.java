/*
 * Binds the alc_adapter_week_pager layout, whose RelativeLayout root holds a single RecyclerView,
 * rvWeek, found by id in bind. Callers get the list view directly. If the layout lacks it, bind
 * throws NullPointerException with the id's name.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcAdapterWeekPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWeek;

  private AlcAdapterWeekPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWeek) {
    this.rootView = rootView;
    this.rvWeek = rvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcAdapterWeekPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcAdapterWeekPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_adapter_week_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcAdapterWeekPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure reported below is always about rvWeek.
      id = R.id.rvWeek;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout,
      // even when rvWeek was found.
      return new AlcAdapterWeekPagerBinding((RelativeLayout) rootView, rvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
