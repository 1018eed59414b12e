/*
 * View binding for a one-item layout whose root must be a FrameLayout with a TextView of id
 * tvShiChen beneath it. inflate builds the tree and runs bind, which looks that TextView up. If it
 * is absent, bind throws a NullPointerException naming the id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlmanacBinderHuangliDetailedShichenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvShiChen;

  private AlmanacBinderHuangliDetailedShichenBinding(@NonNull FrameLayout rootView, @NonNull TextView tvShiChen) {
    this.rootView = rootView;
    this.tvShiChen = tvShiChen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacBinderHuangliDetailedShichenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacBinderHuangliDetailedShichenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from it. The
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.almanac_binder_huangli_detailed_shichen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacBinderHuangliDetailedShichenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvShiChen;
      TextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new AlmanacBinderHuangliDetailedShichenBinding((FrameLayout) rootView, tvShiChen);
    }
    // Only the break reaches this line, so id is always R.id.tvShiChen here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
