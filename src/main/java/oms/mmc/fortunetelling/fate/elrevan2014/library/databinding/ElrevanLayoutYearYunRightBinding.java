/*
 * Wraps an inflated elrevan_layout_year_yun_right view tree and exposes its two TextViews as final
 * fields. Both inflate overloads build the tree and pass it to bind. bind looks up each child by
 * id and either returns a binding or throws, so callers never receive a partly filled instance.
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

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of elrevan_layout_year_yun_right. The root must be a LinearLayout containing both
 * tvDec and tvTitle.
 */
public final class ElrevanLayoutYearYunRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so that instances come only from bind, which has already checked every argument.
   */
  private ElrevanLayoutYearYunRightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDec,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanLayoutYearYunRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanLayoutYearYunRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens below, only when asked, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_layout_year_yun_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanLayoutYearYunRightBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id of the first view not found.
    int id;
    missingId: {
      id = R.id.tvDec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after both
      // children were found.
      return new ElrevanLayoutYearYunRightBinding((LinearLayout) rootView, tvDec, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
