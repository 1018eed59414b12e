/*
 * Gives typed access to the alc_widget_item_type layout: inflate builds the view tree and passes
 * its root to bind, which finds the RecyclerView beneath it and stores both views in an immutable
 * binding.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_widget_item_type: rvList. */
public final class AlcWidgetItemTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private AlcWidgetItemTypeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWidgetItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWidgetItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately by addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_widget_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWidgetItemTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records which lookup is running, so the exception below can name the view that was not
      // found.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // bind accepts any View, but the root has to be a FrameLayout or this cast fails.
      return new AlcWidgetItemTypeBinding((FrameLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
