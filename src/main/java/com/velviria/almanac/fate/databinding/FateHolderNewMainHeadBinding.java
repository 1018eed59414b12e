/*
 * Gives typed access to the new main head layout using plain view binding, with no variables and
 * no rebind cycle. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then passes the root to bind. bind finds the RecyclerView by id and builds the
 * holder, failing if that view is absent.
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
 * Holds the views of R.layout.fate_holder_new_main_head.
 */
public final class FateHolderNewMainHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRvGua;

  private FateHolderNewMainHeadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView vRvGua) {
    this.rootView = rootView;
    this.vRvGua = vRvGua;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderNewMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderNewMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout's own root rather than the
    // parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fate_holder_new_main_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderNewMainHeadBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means a required view was missing, and id still names that view
    // for the error.
    missingId: {
      id = R.id.vRvGua;
      RecyclerView vRvGua = ViewBindings.findChildViewById(rootView, id);
      if (vRvGua == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout, matching the type of the root
      // field.
      return new FateHolderNewMainHeadBinding((LinearLayout) rootView, vRvGua);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its resource name, so the message names the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
