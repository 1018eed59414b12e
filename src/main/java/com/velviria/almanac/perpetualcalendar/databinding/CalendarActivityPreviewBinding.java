/*
 * Holds the views of the calendar preview screen, resolving a title bar, a content RecyclerView,
 * two TextViews and a plain mask view under a ConstraintLayout root. Callers use inflate, or bind
 * on an already inflated root; both give the same kind of holder, and a missing child stops
 * construction with a NullPointerException.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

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

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class CalendarActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout must place a TextView or subclass under ivUnlock.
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
   * Any View type satisfies this field, since no subclass is required.
   */
  @NonNull
  public final View vMask;

  private CalendarActivityPreviewBinding(@NonNull ConstraintLayout rootView,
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
  public static CalendarActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent so layout params come from it; attaching is handled next.
    View root = inflater.inflate(R.layout.calendar_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns the view cast to the variable's type, so a view of the wrong
      // class under this id throws ClassCastException rather than being treated as missing.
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

      // Reached only once all five lookups succeed.
      return new CalendarActivityPreviewBinding((ConstraintLayout) rootView, ivUnlock, rvContent,
          titleBar, tvUse, vMask);
    }
    // id still holds the lookup that failed, giving a message such as one ending in id/vMask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
