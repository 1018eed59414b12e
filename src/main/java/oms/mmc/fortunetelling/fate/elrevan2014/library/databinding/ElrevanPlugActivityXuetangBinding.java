/*
 * Binds the xuetang layout, whose root is a LinearLayout, to its single required child, an
 * ExpandableListView. inflate builds the tree from elrevan_plug_activity_xuetang and calls bind.
 * bind looks the list up by id and either returns a binding that holds the root and the list, or
 * throws a NullPointerException naming the missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * 学堂页
 */
public final class ElrevanPlugActivityXuetangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind after its lookup succeeded, so callers can use it without a null check.
   */
  @NonNull
  public final ExpandableListView xuetangExpandablelistView;

  private ElrevanPlugActivityXuetangBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView xuetangExpandablelistView) {
    this.rootView = rootView;
    this.xuetangExpandablelistView = xuetangExpandablelistView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityXuetangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityXuetangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. Attaching is left to addView below, and
    // when that happens the root stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_xuetang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityXuetangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.xuetang_expandablelist_view;
      ExpandableListView xuetangExpandablelistView = ViewBindings.findChildViewById(rootView, id);
      if (xuetangExpandablelistView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise a ClassCastException
      // is thrown instead of the missing-id error.
      return new ElrevanPlugActivityXuetangBinding((LinearLayout) rootView,
          xuetangExpandablelistView);
    }
    // id still holds R.id.xuetang_expandablelist_view on this path, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
