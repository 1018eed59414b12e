/*
 * Wraps the discover_item_baisui_header layout, a LinearLayout with a single title TextView, in a
 * holder of final fields. Every inflate call ends in bind, which finds the title by id and builds
 * the holder, or throws a NullPointerException naming the id when the title is absent. The parent
 * is used during inflation only for layout params; attaching happens in a separate addView step
 * when requested.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

public final class DiscoverItemBaisuiHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvTitle;
  private DiscoverItemBaisuiHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemBaisuiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemBaisuiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the header root, so bind casts and
    // searches the right view whether or not it gets attached.
    View root = inflater.inflate(R.layout.discover_item_baisui_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemBaisuiHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      // The search covers the root's descendants, so the title may sit at any depth inside the
      // LinearLayout.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new DiscoverItemBaisuiHeaderBinding((LinearLayout) rootView, tvTitle);
    }
    // id is R.id.tvTitle whenever this line runs, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
