/*
 * Binds base_layout_guide_finger, a LinearLayout with an ImageView and a TextView. inflate creates
 * the layout without attaching it and adds it to the parent on request. It then passes the root to
 * bind, which fetches both views with findViewById and wraps them with the root.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.base.R;

public final class BaseLayoutGuideFingerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final TextView tvTip;

  private BaseLayoutGuideFingerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinger, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivFinger = ivFinger;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutGuideFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutGuideFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout params but leaves attaching to the next step.
    View root = inflater.inflate(R.layout.base_layout_guide_finger, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutGuideFingerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later inside the lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // findViewById searches the root and its descendants; the root is cast to LinearLayout, so the
    // layout's root must be one.
    return new BaseLayoutGuideFingerBinding((LinearLayout) rootView, rootView.findViewById(R.id.ivFinger), rootView.findViewById(R.id.tvTip));
  }
}
