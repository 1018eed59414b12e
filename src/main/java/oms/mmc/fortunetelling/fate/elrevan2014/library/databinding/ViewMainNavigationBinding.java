/*
 * Binds the five radio buttons of a navigation layout that is inflated directly into a
 * caller-supplied container. The container itself becomes the root: inflate() adds the layout's
 * views to parent, then runs bind() on parent, so getRoot() returns the caller's ViewGroup. bind()
 * resolves tabs 1 to 5 in order and throws on the first missing one. There is no detached inflate
 * overload.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ViewMainNavigationBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind() received, which for inflate() is the parent
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton vBCNavigationTab1;

  @NonNull
  public final RadioButton vBCNavigationTab2;

  @NonNull
  public final RadioButton vBCNavigationTab3;

  @NonNull
  public final RadioButton vBCNavigationTab4;

  @NonNull
  public final RadioButton vBCNavigationTab5;

  private ViewMainNavigationBinding(@NonNull View rootView,
      @NonNull RadioButton vBCNavigationTab1, @NonNull RadioButton vBCNavigationTab2,
      @NonNull RadioButton vBCNavigationTab3, @NonNull RadioButton vBCNavigationTab4,
      @NonNull RadioButton vBCNavigationTab5) {
    this.rootView = rootView;
    this.vBCNavigationTab1 = vBCNavigationTab1;
    this.vBCNavigationTab2 = vBCNavigationTab2;
    this.vBCNavigationTab3 = vBCNavigationTab3;
    this.vBCNavigationTab4 = vBCNavigationTab4;
    this.vBCNavigationTab5 = vBCNavigationTab5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent" before anything is inflated, since
    // the views are attached straight into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null at
    // this point.
    inflater.inflate(R.layout.view_main_navigation, parent);
    // Binds parent rather than a view returned by the inflater, so the tab lookups search the
    // container, which now holds the inflated views.
    return bind(parent);
  }

  @NonNull
  public static ViewMainNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Trace: if tabs 4 and 5 are both missing, the block breaks at tab 4 and the message names
      // vBCNavigationTab4 only.
      id = R.id.vBCNavigationTab1;
      RadioButton vBCNavigationTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vBCNavigationTab1 == null) {
        break missingId;
      }

      id = R.id.vBCNavigationTab2;
      RadioButton vBCNavigationTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vBCNavigationTab2 == null) {
        break missingId;
      }

      id = R.id.vBCNavigationTab3;
      RadioButton vBCNavigationTab3 = ViewBindings.findChildViewById(rootView, id);
      if (vBCNavigationTab3 == null) {
        break missingId;
      }

      id = R.id.vBCNavigationTab4;
      RadioButton vBCNavigationTab4 = ViewBindings.findChildViewById(rootView, id);
      if (vBCNavigationTab4 == null) {
        break missingId;
      }

      id = R.id.vBCNavigationTab5;
      RadioButton vBCNavigationTab5 = ViewBindings.findChildViewById(rootView, id);
      if (vBCNavigationTab5 == null) {
        break missingId;
      }

      // No cast is applied because the root is kept as a plain View, so any view can serve as the
      // root.
      return new ViewMainNavigationBinding(rootView, vBCNavigationTab1, vBCNavigationTab2,
          vBCNavigationTab3, vBCNavigationTab4, vBCNavigationTab5);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
