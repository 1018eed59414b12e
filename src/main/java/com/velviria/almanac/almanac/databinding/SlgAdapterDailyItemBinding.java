/*
 * Gives typed access to one daily item row: a LinearLayout root holding an SVGA animation view and
 * a name text. inflate builds the row and hands its root to bind. bind looks up both children by
 * id and wraps them, or throws naming the first child it could not find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.almanac.R;

public final class SlgAdapterDailyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private SlgAdapterDailyItemBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgAdapterDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent: no parent layout params, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgAdapterDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params while leaving it
    // unattached. It is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.slg_adapter_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgAdapterDailyItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the name. id always holds the current lookup, so on a break it
    // is the first id that was not found.
    missingId: {
      id = R.id.ivIcon;
      SVGAImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after both lookups succeeded.
      return new SlgAdapterDailyItemBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // The exception carries the missing view's resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
