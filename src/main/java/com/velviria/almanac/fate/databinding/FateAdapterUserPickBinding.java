/*
 * Wraps fate_adapter_user_pick, a RelativeLayout root that holds a ConstraintLayout, clContainer,
 * and a text view, tvName. inflate builds the root and delegates to bind. bind finds clContainer
 * first and tvName second, then either returns a binding with both views or throws, naming the one
 * it could not find.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.fate.R;

/**
 * Holds the views of R.layout.fate_adapter_user_pick.
 */
public final class FateAdapterUserPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvName;

  private FateAdapterUserPickBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterUserPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterUserPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the call returns it and not the parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fate_adapter_user_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterUserPickBinding bind(@NonNull View rootView) {
    int id;
    // clContainer is searched for first, so if it is missing, tvName is never looked up and the
    // error names clContainer.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FateAdapterUserPickBinding((RelativeLayout) rootView, clContainer, tvName);
    }
    // The id of the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
