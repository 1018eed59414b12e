/*
 * Wraps an inflated R.layout.elrevan_fragment_yun_shi tree in a binding that exposes only its
 * ConstraintLayout root and looks up no child views. Both inflate overloads end in bind, which
 * checks for null and casts the root.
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

public final class ElrevanFragmentQuataTorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ElrevanFragmentQuataTorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentQuataTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentQuataTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching,
    // when asked, happens on the next line, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_fragment_yun_shi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentQuataTorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new ElrevanFragmentQuataTorBinding((ConstraintLayout) rootView);
  }
}
