/*
 * Holds typed references to the three text views of the archives_binder_user_pay_menus layout,
 * whose root is a LinearLayout. Both inflate overloads inflate without attaching through the
 * inflater, add the root to the parent when asked, and then pass it to bind. bind looks up each
 * child by id and builds the holder only when all three are found.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

public final class ArchivesBinderUserPayMenusBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvMenu;

  @NonNull
  public final android.widget.TextView tvSort;

  private ArchivesBinderUserPayMenusBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvMenu, @NonNull android.widget.TextView tvSort) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMenu = tvMenu;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivesBinderUserPayMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivesBinderUserPayMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes its layout params from it, while false leaves
    // attaching to the addView call below. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.archives_binder_user_pay_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivesBinderUserPayMenusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, in the order tvDate, tvMenu, tvSort. When a view is missing,
    // the break leaves id on that view's id, and the exception below names its resource.
    missingId: {
      id = R.id.tvDate;
      android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      android.widget.TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvSort;
      android.widget.TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ArchivesBinderUserPayMenusBinding((android.widget.LinearLayout) rootView, tvDate, tvMenu, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
