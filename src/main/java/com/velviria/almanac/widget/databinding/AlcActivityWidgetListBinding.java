/*
 * Wraps the view tree inflated from alc_activity_widget_list and holds its title bar, a
 * RecyclerView and a MultipleStatusView. Both inflate overloads end in bind, which looks each one
 * up by id and builds the binding only when all three exist, otherwise throwing with the name of
 * the first missing id.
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
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.R;

/** Binds the FrameLayout root of alc_activity_widget_list: titleBar, rvList, statusView. */
public final class AlcActivityWidgetListBinding implements ViewBinding {
  /**
   * Exposed by getRoot as FrameLayout; bind casts the given view, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MultipleStatusView statusView;

  private AlcActivityWidgetListBinding(@NonNull FrameLayout rootView, @NonNull AppThemeTitleBar titleBar, @NonNull RecyclerView rvList, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvList = rvList;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are derived from the root's XML here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams since attachToRoot is false; attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityWidgetListBinding bind(@NonNull View rootView) {
    int id;
    // Searches run titleBar, rvList, statusView; the first that returns null breaks out, and id
    // then still holds that view's id.
    missingId: {
      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new AlcActivityWidgetListBinding((FrameLayout) rootView, titleBar, rvList, statusView);
    }
    // Converts the id to its package:id/entry name, for example one ending in id/statusView,
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
