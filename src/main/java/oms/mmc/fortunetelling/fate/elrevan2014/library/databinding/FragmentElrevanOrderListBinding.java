/*
 * Wraps an inflated fragment_elrevan_order_list tree and exposes its TopBarView and FastListView
 * next to the root ConstraintLayout. inflate builds the tree and calls bind, which finds the top
 * bar and then the list; it returns the binding when both exist, or throws naming the first
 * missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fastlist.view.FastListView;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for fragment_elrevan_order_list, exposing the top bar and the list view. Both are required
 * and are found once in bind.
 */
public final class FragmentElrevanOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView ElreVanOrderListTopBar;

  @NonNull
  public final FastListView vFastListView;

  private FragmentElrevanOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView ElreVanOrderListTopBar, @NonNull FastListView vFastListView) {
    this.rootView = rootView;
    this.ElreVanOrderListTopBar = ElreVanOrderListTopBar;
    this.vFastListView = vFastListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElrevanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElrevanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added to only when attachToParent is
    // true, and then it must be non-null.
    View root = inflater.inflate(R.layout.fragment_elrevan_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElrevanOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child view and leaves the block on the first one missing.
    int id;
    missingId: {
      // The id keeps its underscore, ElreVanOrderList_topBar, while the field drops it.
      id = R.id.ElreVanOrderList_topBar;
      TopBarView ElreVanOrderListTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ElreVanOrderListTopBar == null) {
        break missingId;
      }

      id = R.id.vFastListView;
      // Same id name as the list in the contact-list binding, but it is looked up only under this
      // root.
      FastListView vFastListView = ViewBindings.findChildViewById(rootView, id);
      if (vFastListView == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; another root type throws ClassCastException.
      return new FragmentElrevanOrderListBinding((ConstraintLayout) rootView, ElreVanOrderListTopBar,
          vFastListView);
    }
    // If the top bar is missing the list is never looked up, so the message names only the top
    // bar's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
