/*
 * Wraps the alc_fragment_tongsheng layout, a LinearLayout root that holds two RecyclerViews,
 * rvList and rvMonth. Both inflate overloads create the tree and delegate to bind, which resolves
 * each list by id and throws, naming the first one missing.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlcFragmentTongshengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both lists have the type RecyclerView, so only their ids tell them apart. If the ids were
   * swapped in the layout, these fields would swap without any error.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMonth;

  private AlcFragmentTongshengBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull RecyclerView rvMonth) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.rvMonth = rvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentTongshengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentTongshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root, not parent, is returned. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.alc_fragment_tongsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentTongshengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvList is checked before rvMonth. id is reassigned before each lookup, so the error path
      // reports the one not found.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AlcFragmentTongshengBinding((LinearLayout) rootView, rvList, rvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
