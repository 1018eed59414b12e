/*
 * Wraps the fate_binder_more_quatator layout in a plain view binding with no variables and no
 * rebinding. inflate builds the tree and then calls bind, which looks up the one RecyclerView
 * under the root and throws when it is absent. Callers work with rvList and getRoot directly.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.fate.R;

/**
 * Holds the views of R.layout.fate_binder_more_quatator.
 */
public final class FateBinderMoreQuatatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private FateBinderMoreQuatatorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateBinderMoreQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateBinderMoreQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so the parent still shapes the layout
    // parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fate_binder_more_quatator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateBinderMoreQuatatorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding the one that failed, so the
    // error names that view.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new FateBinderMoreQuatatorBinding((LinearLayout) rootView, rvList);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
