/*
 * Gives typed access to a page layout whose root ConstraintLayout holds three required children: a
 * FrameLayout mask, the month DatePicker and a PageWidget. The inflate overloads create the tree
 * and pass its root to bind. bind resolves each child by id and builds the binding, or throws when
 * any one of them is absent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.view.PageWidget;
import com.velviria.almanac.widget.monthview.DatePicker;

public final class AlmanacNewHuangli2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blockVipMask;

  @NonNull
  public final DatePicker monthView;

  @NonNull
  public final PageWidget pageWidget;

  private AlmanacNewHuangli2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout blockVipMask, @NonNull DatePicker monthView, @NonNull PageWidget pageWidget) {
    this.rootView = rootView;
    this.blockVipMask = blockVipMask;
    this.monthView = monthView;
    this.pageWidget = pageWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacNewHuangli2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacNewHuangli2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the root the parent's
    // layout params, but only attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.almanac_new_huangli2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacNewHuangli2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id then still
    // holds the id being searched, in the order blockVipMask, monthView, pageWidget.
    missingId: {
      id = R.id.blockVipMask;
      FrameLayout blockVipMask = ViewBindings.findChildViewById(rootView, id);
      if (blockVipMask == null) {
        break missingId;
      }

      id = R.id.monthView;
      DatePicker monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.pageWidget;
      PageWidget pageWidget = ViewBindings.findChildViewById(rootView, id);
      if (pageWidget == null) {
        break missingId;
      }

      // The binding is built only after all three children were found, so none of its final fields
      // is ever null.
      return new AlmanacNewHuangli2Binding((ConstraintLayout) rootView, blockVipMask, monthView, pageWidget);
    }
    // The exception names the missing view by its resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
