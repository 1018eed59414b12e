/*
 * Binds layout_disabuse_user_info, exposing only its ConstraintLayout root and no child fields.
 * inflate builds the tree, and bind wraps it without any lookups.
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

public final class LayoutDisabuseUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutDisabuseUserInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisabuseUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisabuseUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false. The view is added below only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_disabuse_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisabuseUserInfoBinding bind(@NonNull View rootView) {
    // No child lookups dereference rootView, so this check is what turns a null root into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new LayoutDisabuseUserInfoBinding((ConstraintLayout) rootView);
  }
}
