/*
 * Wraps the inflated activity_zi_wei_contact layout, whose root must be a ConstraintLayout, and
 * keeps no child view references. Both inflate overloads end in bind, and bind can also wrap a
 * view inflated elsewhere; getRoot returns the wrapped root.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * A view binding class for the layout file activity_zi_wei_contact.xml.
 */
@SuppressWarnings("unused")
public final class ActivityElreVanContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityElreVanContactBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElreVanContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElreVanContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, so attaching happens
    // only in the next step.
    View root = inflater.inflate(R.layout.activity_zi_wei_contact, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElreVanContactBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityElreVanContactBinding((ConstraintLayout) rootView);
  }
}
