/*
 * Holds the alc_joke_recycler_item_loading layout's root together with its single required child,
 * a ProgressBar. inflate produces the view tree and defers to bind. bind either returns a binding
 * with that progress bar found or throws.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcJokeRecyclerItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar alcJokeLoading;

  private AlcJokeRecyclerItemLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar alcJokeLoading) {
    this.rootView = rootView;
    this.alcJokeLoading = alcJokeLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcJokeRecyclerItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcJokeRecyclerItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches manually, so bind always gets the layout's own root. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.alc_joke_recycler_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcJokeRecyclerItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alc_joke_loading;
      // findChildViewById searches below rootView, so the root itself never matches this ID. A
      // missing child skips to the exception with id still set.
      ProgressBar alcJokeLoading = ViewBindings.findChildViewById(rootView, id);
      if (alcJokeLoading == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AlcJokeRecyclerItemLoadingBinding((LinearLayout) rootView, alcJokeLoading);
    }
    // The exception is a NullPointerException whose message carries the resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
