/*
 * Inflates the course screen layout, or wraps one already inflated, and returns a holder with
 * typed references to its list and top bar. Both inflate overloads end in bind. bind finds each
 * required child by id, casts the root and builds the holder. If a child is missing, it throws a
 * NullPointerException that names that id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.BaseTopView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View references for R.layout.elrevan_activity_course. Its root must be a LinearLayout holding both
 * rvList and topView.
 */
public final class ElrevanActivityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseTopView topView;

  private ElrevanActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull BaseTopView topView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. Attaching is left to the step
    // below, so it happens only on request.
    View root = inflater.inflate(R.layout.elrevan_activity_course, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivityCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topView;
      BaseTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ElrevanActivityCourseBinding((LinearLayout) rootView, rvList, topView);
    }
    // id still holds the id whose lookup failed. If rvList is found but topView is not, the
    // message names the topView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
