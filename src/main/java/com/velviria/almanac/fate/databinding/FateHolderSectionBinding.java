/*
 * Gives typed access to the title text, content container and lock-box view of the
 * fate_holder_section layout, whose root is a LinearLayout. Both inflate methods inflate that
 * layout and hand the root to bind. bind looks up each child by id, throws if any is absent, and
 * otherwise wraps the root and the three views in a new instance.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.FateLockBoxView;

/**
 * Holds the views of R.layout.fate_holder_section.
 */
public final class FateHolderSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final LinearLayout vLlContent;

  @NonNull
  public final FateLockBoxView vLockBox;

  private FateHolderSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvTitle, @NonNull LinearLayout vLlContent, @NonNull FateLockBoxView vLockBox) {
    this.rootView = rootView;
    this.vTvTitle = vTvTitle;
    this.vLlContent = vLlContent;
    this.vLockBox = vLockBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without letting the inflater attach, so the root gets layout params
    // that fit parent. When attaching is asked for, the explicit addView below does it.
    View root = inflater.inflate(R.layout.fate_holder_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // the first view that was not found.
    missingId: {
      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vLlContent;
      LinearLayout vLlContent = ViewBindings.findChildViewById(rootView, id);
      if (vLlContent == null) {
        break missingId;
      }

      id = R.id.vLockBox;
      FateLockBoxView vLockBox = ViewBindings.findChildViewById(rootView, id);
      if (vLockBox == null) {
        break missingId;
      }

      return new FateHolderSectionBinding((LinearLayout) rootView, vTvTitle, vLlContent, vLockBox);
    }
    // Turns that id into its resource name for the message, for example the name of vLlContent
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
