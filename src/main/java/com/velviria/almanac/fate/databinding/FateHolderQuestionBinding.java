/*
 * Holds typed references to the root LinearLayout and three child views of the
 * fate_holder_question layout, so callers skip repeated lookups. Both inflate overloads end in
 * bind, which resolves each child by id and fails fast with the resource name of the first one
 * that is absent. Beyond these final references the object keeps no state, so one instance serves
 * an inflated view for its whole life.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateHolderQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  private FateHolderQuestionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvQuestion,
      @NonNull TextView tvSee, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvQuestion = rvQuestion;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; with true the
    // inflater would return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.fate_holder_question, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the last tried id names the missing one.
    int id;
    missingId: {
      id = R.id.rvQuestion;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FateHolderQuestionBinding((LinearLayout) rootView, rvQuestion, tvSee, tvTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null, e.g. tvSee
    // when rvQuestion is found but tvSee is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
