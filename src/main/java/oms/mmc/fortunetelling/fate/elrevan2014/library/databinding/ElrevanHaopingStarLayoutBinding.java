/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, so the
 * binding's root is that parent rather than a new view. No child views are looked up.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ElrevanHaopingStarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ElrevanHaopingStarLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanHaopingStarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. That is why parent is
    // required, and why it is then passed to bind as the root.
    inflater.inflate(R.layout.elrevan_haoping_star_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ElrevanHaopingStarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ElrevanHaopingStarLayoutBinding(rootView);
  }
}
