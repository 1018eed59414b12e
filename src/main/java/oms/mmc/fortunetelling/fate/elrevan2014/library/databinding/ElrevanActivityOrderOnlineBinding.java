/*
 * Binds elrevan_activity_order_online, whose only bound view is the root FrameLayout itself.
 * inflate loads the layout and passes the root to bind, which does no child lookup, so flyContent
 * and getRoot both refer to the same view.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ElrevanActivityOrderOnlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyContent;

  private ElrevanActivityOrderOnlineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyContent) {
    this.rootView = rootView;
    this.flyContent = flyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanActivityOrderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivityOrderOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_activity_order_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivityOrderOnlineBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw; without this check a null root would yield a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content frame is the root itself, so a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout flyContent = (FrameLayout) rootView;

    return new ElrevanActivityOrderOnlineBinding((FrameLayout) rootView, flyContent);
  }
}
