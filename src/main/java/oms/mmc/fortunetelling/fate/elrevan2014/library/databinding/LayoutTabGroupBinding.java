/*
 * Binds layout_tab_group, a CardView root that must contain a RecyclerView with the ID ry_list.
 * inflate creates the tree and delegates to bind, which either returns the binding or throws with
 * the name of the missing ID.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LayoutTabGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the list that bind found. It is final and set once, so it stays the same view for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView ryList;

  private LayoutTabGroupBinding(@NonNull CardView rootView, @NonNull RecyclerView ryList) {
    this.rootView = rootView;
    this.ryList = ryList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached and joins parent only through the addView below.
    View root = inflater.inflate(R.layout.layout_tab_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabGroupBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labelled block exits only when ry_list is absent, and the
    // code after the block then reports that ID.
    missingId: {
      id = R.id.ry_list;
      RecyclerView ryList = ViewBindings.findChildViewById(rootView, id);
      if (ryList == null) {
        break missingId;
      }

      return new LayoutTabGroupBinding((CardView) rootView, ryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
