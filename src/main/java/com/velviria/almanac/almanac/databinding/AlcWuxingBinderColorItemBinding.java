/*
 * Gives an adapter item typed access to the alc_wuxing_binder_color_item layout, pairing the
 * ColorView vColor with the TextView tvName under a LinearLayout root. bind looks up tvName and
 * then vColor and builds the binding only when both exist. Otherwise it throws with the resource
 * name of the first one missing.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.ColorView;

/**
 * Binds the LinearLayout root of alc_wuxing_binder_color_item: a colour swatch (vColor) and its
 * name (tvName).
 */
public final class AlcWuxingBinderColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * The view found under vColor must be a ColorView; the generic lookup in bind casts it, so any
   * other type fails there.
   */
  @NonNull
  public final ColorView vColor;

  private AlcWuxingBinderColorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull ColorView vColor) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWuxingBinderColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWuxingBinderColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which is
    // what bind expects to cast.
    View root = inflater.inflate(R.layout.alc_wuxing_binder_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWuxingBinderColorItemBinding bind(@NonNull View rootView) {
    int id;
    // The constructor call is reachable only after both checks pass, which is how the @NonNull
    // fields are guaranteed.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vColor;
      ColorView vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // The root is cast rather than looked up; it must be a LinearLayout.
      return new AlcWuxingBinderColorItemBinding((LinearLayout) rootView, tvName, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
