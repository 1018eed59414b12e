/*
 * Holds typed references to the title bar and the list of the alc_activity_huangli_data layout.
 * Both inflate overloads load the layout and pass its root to bind. bind finds each view by id and
 * builds the holder. The fields are final, so a holder keeps the views it was built with.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

@SuppressWarnings("ALL")
public final class AlcActivityHuangliDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final RecyclerView rvList;

  private AlcActivityHuangliDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityHuangliDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityHuangliDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards, so bind always gets the layout root
    // itself. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.alc_activity_huangli_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityHuangliDataBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out while id still holds the id just tried, so the exception below
    // names that view. actionbar is checked before rvList.
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new AlcActivityHuangliDataBinding((LinearLayout) rootView, actionbar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
