/*
 * Binds a layout whose LinearLayout root contains one MingPanView, giving callers a typed
 * reference to it.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * Binding for elrevan_plug_mingpan_layout holding the MingPanView. bind rejects a view tree without
 * minggong_view, so the field is never null.
 */
public final class ElrevanPlugMingpanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MingPanView minggongView;

  private ElrevanPlugMingpanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MingPanView minggongView) {
    this.rootView = rootView;
    this.minggongView = minggongView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugMingpanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugMingpanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.elrevan_plug_mingpan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugMingpanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.minggong_view;
      // If a view with this id exists but is not a MingPanView, the implicit cast on assignment
      // throws ClassCastException instead of taking the missing path.
      MingPanView minggongView = ViewBindings.findChildViewById(rootView, id);
      if (minggongView == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the root must be a LinearLayout for this cast.
      return new ElrevanPlugMingpanLayoutBinding((LinearLayout) rootView, minggongView);
    }
    // With a single lookup, the message always names minggong_view in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
