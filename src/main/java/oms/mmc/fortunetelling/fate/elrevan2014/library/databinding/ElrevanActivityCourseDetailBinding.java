/*
 * Gives typed access to the course detail layout: a top bar and a text view for the detail.
 * Inflation through either overload ends in bind. bind looks up topView and then tvDetail, and it
 * builds the holder only when both exist. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.BaseTopView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View references for R.layout.elrevan_activity_course_detail. Its root must be a LinearLayout
 * containing topView and tvDetail.
 */
public final class ElrevanActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTopView topView;

  @NonNull
  public final TextView tvDetail;

  private ElrevanActivityCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTopView topView, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.topView = topView;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. The root is not attached
    // here.
    View root = inflater.inflate(R.layout.elrevan_activity_course_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.topView;
      BaseTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ElrevanActivityCourseDetailBinding((LinearLayout) rootView, topView, tvDetail);
    }
    // After a failed lookup, id names the missing view. If topView is absent, tvDetail is never
    // searched and the message reports topView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
