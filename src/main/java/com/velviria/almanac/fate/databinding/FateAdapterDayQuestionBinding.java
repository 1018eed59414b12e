/*
 * Binds the day-question item layout to four text views under a ConstraintLayout root. inflate
 * creates the view tree and hands the root to bind, which looks up tvAnswer, tvQuestion, tvSee and
 * tvTag in turn and returns a binding only when every one is present.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateAdapterDayQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTag;

  private FateAdapterDayQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnswer, @NonNull TextView tvQuestion, @NonNull TextView tvSee,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvSee = tvSee;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterDayQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterDayQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, which bind needs;
    // the manual addView then relies on parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fate_adapter_day_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterDayQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id on the first missing view in tvAnswer,
    // tvQuestion, tvSee, tvTag order; getResourceName turns it into the readable name used in the
    // exception.
    missingId: {
      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reaching here means all four views were found; the root is cast only now, so a
      // non-ConstraintLayout root fails with ClassCastException rather than the missing-view
      // exception.
      return new FateAdapterDayQuestionBinding((ConstraintLayout) rootView, tvAnswer, tvQuestion,
          tvSee, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
