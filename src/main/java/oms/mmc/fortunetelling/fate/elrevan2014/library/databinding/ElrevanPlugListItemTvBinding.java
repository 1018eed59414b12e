/*
 * Binds a layout whose root is a single TextView with no children to look up. inflate creates that
 * view and bind wraps it, so rootView and text1 end up as the same TextView.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ElrevanPlugListItemTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView and getRoot().
   */
  @NonNull
  public final TextView text1;

  private ElrevanPlugListItemTvBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugListItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugListItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_list_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugListItemTvBinding bind(@NonNull View rootView) {
    // No ids are looked up, so bind fails only on a null root, reported here, or on a root that is
    // not a TextView, which fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView textView = (TextView) rootView;

    return new ElrevanPlugListItemTvBinding((TextView) rootView, textView);
  }
}
