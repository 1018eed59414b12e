/*
 * Gives typed access to the parent-child layout, which holds an AddUserTipView and a RecyclerView,
 * using plain view binding. inflate always inflates without attaching, adds the root to the parent
 * when asked, and passes the root to bind. bind looks up the add view first and then the list, and
 * builds the holder only when both are found.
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
import com.velviria.almanac.fate.widget.AddUserTipView;

/**
 * Holds the views of R.layout.fate_holder_parent_child.
 */
public final class FateHolderParentChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddUserTipView vAdd;

  @NonNull
  public final RecyclerView vRvList;

  private FateHolderParentChildBinding(@NonNull LinearLayout rootView, @NonNull AddUserTipView vAdd, @NonNull RecyclerView vRvList) {
    this.rootView = rootView;
    this.vAdd = vAdd;
    this.vRvList = vRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderParentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderParentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root as the layout itself; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fate_holder_parent_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderParentChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the first view that was not
      // found: vAdd if both are missing.
      id = R.id.vAdd;
      AddUserTipView vAdd = ViewBindings.findChildViewById(rootView, id);
      if (vAdd == null) {
        break missingId;
      }

      id = R.id.vRvList;
      RecyclerView vRvList = ViewBindings.findChildViewById(rootView, id);
      if (vRvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new FateHolderParentChildBinding((LinearLayout) rootView, vAdd, vRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view's resource name rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
