/*
 * Binds the alc_zeri_layout_result_count resource, whose RelativeLayout root holds one required
 * TextView, tvCount. inflate builds the view tree and passes it to bind, which either returns a
 * binding holding tvCount or throws a NullPointerException naming the missing id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcZeriLayoutResultCountBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout, the same type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  private AlcZeriLayoutResultCountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriLayoutResultCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriLayoutResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's top view; addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_zeri_layout_result_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriLayoutResultCountBinding bind(@NonNull View rootView) {
    // On a missing child view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a root of another class throws
      // ClassCastException.
      return new AlcZeriLayoutResultCountBinding((RelativeLayout) rootView, tvCount);
    }
    // There is a single lookup, so id can only hold R.id.tvCount when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
