/*
 * Holds the views of course_fragment_huangli_tab_explain as a plain view binding: a FrameLayout
 * root and one RecyclerView, with no data variables and no rebinding. inflate creates the tree and
 * hands it to bind, which looks up the list by id and builds the binding, throwing when the view
 * is absent.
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

public final class CourseFragmentHuangliTabExplainBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  private CourseFragmentHuangliTabExplainBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentHuangliTabExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentHuangliTabExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params and returns the
    // inflated root, so addView attaches it and bind always receives that root rather than the
    // parent.
    View root = inflater.inflate(R.layout.course_fragment_huangli_tab_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentHuangliTabExplainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every lookup failure to one error path, with id holding the id that
    // was not found.
    missingId: {
      id = R.id.rvList;
      androidx.recyclerview.widget.RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind must be given the layout's root view, not a child
      // or another view.
      return new CourseFragmentHuangliTabExplainBinding((android.widget.FrameLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id by resource name rather than by its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
