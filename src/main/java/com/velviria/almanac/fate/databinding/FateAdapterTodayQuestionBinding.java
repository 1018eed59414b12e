/*
 * Wraps fate_adapter_today_question, a LinearLayout root holding ivIcon, tvTag and tvTitle.
 * inflate creates the root and delegates to bind. bind looks the three children up in that order
 * and stops at the first one that is missing, reporting its id. A returned binding therefore
 * always has all three views set.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.fate.R;

/**
 * Holds the views of R.layout.fate_adapter_today_question.
 */
public final class FateAdapterTodayQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private FateAdapterTodayQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterTodayQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment; the caller must add the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterTodayQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the call returns the root for bind; addView then
    // attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fate_adapter_today_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterTodayQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both tvTag and tvTitle are missing, the error names tvTag
    // and tvTitle is never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FateAdapterTodayQuestionBinding((LinearLayout) rootView, ivIcon, tvTag, tvTitle);
    }
    // id still holds the id that failed, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
