/*
 * Holds the five child views of almanac_title_bar_layout under its ConstraintLayout root: three
 * ImageViews (ivNews, ivRight, ivToday) and two TextViews (tvDate, tvMinYear). Callers get an
 * instance only from inflate or bind; inflate builds the layout and defers to bind. bind looks the
 * five ids up in a fixed order, stops at the first one missing and throws a NullPointerException
 * with that id's resource name, so a binding it returns has every field non-null.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.base.R;

public final class AlmanacTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMinYear;

  private AlmanacTitleBarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNews, @NonNull ImageView ivRight, @NonNull ImageView ivToday, @NonNull TextView tvDate, @NonNull TextView tvMinYear) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.ivRight = ivRight;
    this.ivToday = ivToday;
    this.tvDate = tvDate;
    this.tvMinYear = tvMinYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to get fitting layout params; the root is added to the parent
    // by addView when attachToParent is set.
    View root = inflater.inflate(R.layout.almanac_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacTitleBarLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view; for
    // example, if ivNews, ivRight and ivToday are found but tvDate is not, the exception reports
    // tvDate and tvMinYear is never checked.
    int id;
    missingId: {
      id = R.id.ivNews;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivToday;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMinYear;
      TextView tvMinYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMinYear == null) {
        break missingId;
      }

      return new AlmanacTitleBarLayoutBinding((ConstraintLayout) rootView, ivNews, ivRight, ivToday, tvDate, tvMinYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
