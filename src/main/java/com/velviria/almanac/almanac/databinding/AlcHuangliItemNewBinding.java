/*
 * Wraps the new-style almanac item: a FrameLayout root holding a single NewHuangliContainer with
 * the id container. inflate builds the view from its layout resource and calls bind. bind throws
 * NullPointerException naming the id if the container is absent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.view.NewHuangliContainer;

public final class AlcHuangliItemNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewHuangliContainer container;

  private AlcHuangliItemNewBinding(@NonNull FrameLayout rootView,
      @NonNull NewHuangliContainer container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcHuangliItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcHuangliItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that only addView below attaches it; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.alc_huangli_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcHuangliItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      NewHuangliContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Both casts must hold: the root must be a FrameLayout, and the child at this id must be a
      // NewHuangliContainer, or ClassCastException is thrown.
      return new AlcHuangliItemNewBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
