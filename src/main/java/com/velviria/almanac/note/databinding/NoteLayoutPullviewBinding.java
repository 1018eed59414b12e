/*
 * Wraps the note_layout_pullview layout, whose root is a PullRecyclerView from the
 * com.galravan.refresh package. inflate creates it unattached, optionally adds it to the parent,
 * and then calls bind. bind checks for null, then exposes the root both through getRoot() and
 * through the pullView field.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravan.refresh.PullRecyclerView;
import com.velviria.almanac.note.R;

public final class NoteLayoutPullviewBinding implements ViewBinding {
  @NonNull
  private final PullRecyclerView rootView;

  @NonNull
  public final PullRecyclerView pullView;

  private NoteLayoutPullviewBinding(@NonNull PullRecyclerView rootView,
      @NonNull PullRecyclerView pullView) {
    this.rootView = rootView;
    this.pullView = pullView;
  }

  @Override
  @NonNull
  public PullRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteLayoutPullviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteLayoutPullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_layout_pullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteLayoutPullviewBinding bind(@NonNull View rootView) {
    // With no child lookups, the only NullPointerException bind can throw comes from this explicit
    // check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pullView is the root itself, taken by cast and not by lookup, so it and getRoot() always
    // return the same object.
    PullRecyclerView pullView = (PullRecyclerView) rootView;

    // The cast is repeated for the root argument, so a root that is not a PullRecyclerView fails
    // on the earlier cast before reaching this line.
    return new NoteLayoutPullviewBinding((PullRecyclerView) rootView, pullView);
  }
}
