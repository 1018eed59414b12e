/*
 * Binds the alc_activity_huangli_preview layout to five typed child views under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up ivUnlock, rvContent,
 * titleBar, tvUse and vMask by id in that order. It returns a binding holding all five, or throws
 * naming the first one it cannot find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class AlcActivityHuangliPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as TextView, so the view with id ivUnlock must be a TextView. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivUnlock;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvUse;

  /**
   * This is held as a plain View, so any view class with id vMask is accepted.
   */
  @NonNull
  public final View vMask;

  private AlcActivityHuangliPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivUnlock, @NonNull RecyclerView rvContent,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvUse, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivUnlock = ivUnlock;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvUse = tvUse;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityHuangliPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityHuangliPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached only when attachToParent is
    // true, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.alc_activity_huangli_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityHuangliPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every lookup sets id first, so a break on a null result leaves id holding the view that was
    // not found. Lookups after the first miss do not run.
    missingId: {
      id = R.id.ivUnlock;
      TextView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The return is reached only when all five lookups succeed. The root is cast to
      // ConstraintLayout, which throws if the layout's top element is another type.
      return new AlcActivityHuangliPreviewBinding((ConstraintLayout) rootView, ivUnlock, rvContent,
          titleBar, tvUse, vMask);
    }
    // getResourceName gives the id's full package:id/entry name, so a missing tvUse is reported by
    // name rather than by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
