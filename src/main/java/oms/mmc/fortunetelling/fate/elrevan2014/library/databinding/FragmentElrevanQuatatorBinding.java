/*
 * Wraps fragment_elrevan_quatator and keeps only its root ConstraintLayout, with no child lookups.
 * inflate builds the tree and bind null-checks and casts it.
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
 * Binding for fragment_elrevan_quatator with no child views exposed. Only the ConstraintLayout root is
 * kept.
 */
public final class FragmentElrevanQuatatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentElrevanQuatatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElrevanQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElrevanQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching happens only on request, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_elrevan_quatator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElrevanQuatatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new FragmentElrevanQuatatorBinding((ConstraintLayout) rootView);
  }
}
