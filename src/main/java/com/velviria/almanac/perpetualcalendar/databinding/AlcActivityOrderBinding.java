/*
 * Binds the alc_activity_order layout, whose FrameLayout root holds a single OrderRecyclerView.
 * The inflate overloads inflate detached and then hand the root to bind. bind looks up the child
 * by id and throws a NullPointerException that names the missing id's resource name if the child
 * is absent.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.view.recyclerView.OrderRecyclerView;

public final class AlcActivityOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OrderRecyclerView alcOrderList;

  private AlcActivityOrderBinding(@NonNull FrameLayout rootView,
      @NonNull OrderRecyclerView alcOrderList) {
    this.rootView = rootView;
    this.alcOrderList = alcOrderList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation never attaches here, so bind receives the layout's own root. With attachToRoot
    // true, the root is added afterwards, which requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.alc_activity_order, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, for callers that attach it later, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.alc_order_list;
      OrderRecyclerView alcOrderList = ViewBindings.findChildViewById(rootView, id);
      if (alcOrderList == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so passing a view of another type throws
      // ClassCastException.
      return new AlcActivityOrderBinding((FrameLayout) rootView, alcOrderList);
    }
    // Converts the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
