/*
 * Binds the course sub screen: a LinearLayout root holding a RecyclerView list and a top bar. Both
 * inflate overloads inflate the layout without attaching it, attach it only on request, and then
 * call bind. bind checks rvList first and topView second. It returns the holder only if both are
 * found, and otherwise throws a NullPointerException with the missing id's resource name.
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
 * View references for R.layout.elrevan_activity_course_sub. Its root must be a LinearLayout that
 * contains rvList and topView.
 */
public final class ElrevanActivityCourseSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseTopView topView;

  private ElrevanActivityCourseSubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull BaseTopView topView) {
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
  public static ElrevanActivityCourseSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivityCourseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. The parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.elrevan_activity_course_sub, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since attachToParent true with null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivityCourseSubBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ElrevanActivityCourseSubBinding((LinearLayout) rootView, rvList, topView);
    }
    // id is the one whose lookup returned null. When rvList is missing, topView is never checked
    // and the error names rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
