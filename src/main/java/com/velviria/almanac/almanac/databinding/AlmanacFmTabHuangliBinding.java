/*
 * Looks up the views of the almanac tab layout by id and holds them, with no data binding or
 * rebinding involved. The root is a ConstraintLayout with a background image, a content
 * RecyclerView and an included title bar. The title bar is wrapped in its own
 * AlmanacTitleBarLayoutBinding.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.databinding.AlmanacTitleBarLayoutBinding;

public final class AlmanacFmTabHuangliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AlmanacTitleBarLayoutBinding toolbar;

  private AlmanacFmTabHuangliBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopBg, @NonNull RecyclerView rvContent, @NonNull AlmanacTitleBarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacFmTabHuangliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacFmTabHuangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent so its layout parameters resolve, but it is not
    // attached during inflation. It is added afterwards only if asked, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.almanac_fm_tab_huangli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacFmTabHuangliBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A miss breaks out of the block with id naming
    // the view that failed: if rvContent is absent, id holds R.id.rvContent and the exception
    // names that resource.
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id belongs to an included layout, so its root view is bound with that layout's
      // own binding.
      AlmanacTitleBarLayoutBinding bindingToolbar = AlmanacTitleBarLayoutBinding.bind(toolbar);

      // The cast requires the inflated root to be a ConstraintLayout.
      return new AlmanacFmTabHuangliBinding((ConstraintLayout) rootView, ivTopBg, rvContent, bindingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
