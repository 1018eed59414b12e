/*
 * View binding for the base_container layout: both inflate methods inflate it and hand the root to
 * bind, which wraps it. The layout's root is the container itself, so getRoot and baseContainer
 * return the same FrameLayout.
 */
package oms.mmc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fast.R;

/**
 * Binds base_container, a FrameLayout (R.id.base_container) that holds one fragment.
 */
public final class BaseContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseContainer;

  private BaseContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseContainer) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params are still applied; the view is
    // added by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.base_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the container view, so no child lookup is needed; a root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout baseContainer = (FrameLayout) rootView;
    return new BaseContainerBinding((FrameLayout) rootView, baseContainer);
  }
}
