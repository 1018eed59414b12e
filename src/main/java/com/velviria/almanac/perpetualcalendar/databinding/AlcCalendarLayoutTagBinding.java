/*
 * Gives typed access to the views of the alc_calendar_layout_tag layout. inflate builds the view
 * tree from that layout and hands its root to bind, which finds the two dividers, the rvTag list
 * and the tvMore view beneath the root and keeps them in final fields next to the root. bind also
 * accepts a tree inflated elsewhere, but the root must be a ConstraintLayout holding all four ids
 * or it throws.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.DrawableTextView;

public final class AlcCalendarLayoutTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final DrawableTextView tvMore;

  private AlcCalendarLayoutTagBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull RecyclerView rvTag, @NonNull DrawableTextView tvMore) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.rvTag = rvTag;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCalendarLayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCalendarLayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater only borrows parent for layout params;
    // attaching is done by hand next, and attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.alc_calendar_layout_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCalendarLayoutTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvMore;
      DrawableTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new AlcCalendarLayoutTagBinding((ConstraintLayout) rootView, divider1, divider2, rvTag,
          tvMore);
    }
    // Reached only through a break, so id is the first one not found; with divider1 and divider2
    // present but rvTag absent, the message names rvTag even if tvMore is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
