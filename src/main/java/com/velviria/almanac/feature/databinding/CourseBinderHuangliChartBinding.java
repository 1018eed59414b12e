/*
 * Holds a LinearLayout root from course_binder_huangli_chart and its RecyclerView rvList. inflate
 * builds the tree and hands it to bind, which looks up rvList by id. bind then either returns the
 * binding or throws an exception naming the missing id.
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

public final class CourseBinderHuangliChartBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Non-null once constructed, since bind refuses to build without it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  private CourseBinderHuangliChartBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBinderHuangliChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBinderHuangliChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so layout params come from parent, then adds the view
    // manually when asked.
    View root = inflater.inflate(R.layout.course_binder_huangli_chart, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBinderHuangliChartBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block a failed lookup breaks out to the error path below.
    missingId: {
      id = R.id.rvList;
      androidx.recyclerview.widget.RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CourseBinderHuangliChartBinding((android.widget.LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
