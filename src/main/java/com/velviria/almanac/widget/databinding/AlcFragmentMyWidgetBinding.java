/*
 * Binds a fragment layout holding a status view and a list into typed fields. inflate builds the
 * tree and delegates to bind, which finds statusView first and rvList second and constructs the
 * binding only when both exist. If either is absent the method throws a NullPointerException
 * naming that id, so a caller never gets a binding with a null view.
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
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_fragment_my_widget: statusView, rvList. */
public final class AlcFragmentMyWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RecyclerView rvList;

  private AlcFragmentMyWidgetBinding(@NonNull FrameLayout rootView, @NonNull MultipleStatusView statusView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentMyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentMyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fragment_my_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentMyWidgetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error path after the block reports whichever one
    // failed. With statusView missing, rvList is never looked up.
    int id;
    missingId: {
      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new AlcFragmentMyWidgetBinding((FrameLayout) rootView, statusView, rvList);
    }
    // Resolves the int id to its resource name so the failure message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
