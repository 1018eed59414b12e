/*
 * Gives typed access to the content text view and share button of the alc_joke_recycler_item
 * layout. inflate creates the view tree and passes its root to bind. bind constructs the binding
 * only after both children are found, so neither field is ever null.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcJokeRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcJokeContentTv;

  @NonNull
  public final Button alcJokeShareBtn;

  private AlcJokeRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcJokeContentTv, @NonNull Button alcJokeShareBtn) {
    this.rootView = rootView;
    this.alcJokeContentTv = alcJokeContentTv;
    this.alcJokeShareBtn = alcJokeShareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcJokeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcJokeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item's own root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.alc_joke_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcJokeRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first view that is missing breaks out with id still set to
    // it, so only that view is named in the exception.
    missingId: {
      id = R.id.alc_joke_content_tv;
      TextView alcJokeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (alcJokeContentTv == null) {
        break missingId;
      }

      id = R.id.alc_joke_share_btn;
      Button alcJokeShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcJokeShareBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new AlcJokeRecyclerItemBinding((LinearLayout) rootView, alcJokeContentTv,
          alcJokeShareBtn);
    }
    // Converts the numeric ID back to its resource name so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
