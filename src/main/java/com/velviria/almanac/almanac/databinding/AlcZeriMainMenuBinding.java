/*
 * Binds the alc_zeri_main_menu resource, a LinearLayout root with two required children found by
 * id. inflate builds the view tree and passes it to bind, which looks up alc_zeri_lly_ji and then
 * alc_zeri_lly_yi and throws a NullPointerException naming the first id it does not find. On
 * success the private constructor stores both views in public final fields, and getRoot returns
 * the root.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcZeriMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both children are typed as plain View, so bind accepts any view class under alc_zeri_lly_ji
   * and alc_zeri_lly_yi, and neither lookup can throw ClassCastException.
   */
  @NonNull
  public final View alcZeriLlyJi;

  @NonNull
  public final View alcZeriLlyYi;

  private AlcZeriMainMenuBinding(@NonNull LinearLayout rootView, @NonNull View alcZeriLlyJi,
      @NonNull View alcZeriLlyYi) {
    this.rootView = rootView;
    this.alcZeriLlyJi = alcZeriLlyJi;
    this.alcZeriLlyYi = alcZeriLlyYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not applied, since
    // LayoutInflater has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_zeri_main_menu, parent, false);
    // Attaching needs a non-null parent; inflation above always uses attachToRoot false, so root
    // is the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriMainMenuBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    missingId: {
      // alc_zeri_lly_ji is checked first, so if both children are missing the message names
      // alc_zeri_lly_ji.
      id = R.id.alc_zeri_lly_ji;
      View alcZeriLlyJi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriLlyJi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_lly_yi;
      View alcZeriLlyYi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriLlyYi == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after both lookups succeed; a root of another
      // class throws ClassCastException.
      return new AlcZeriMainMenuBinding((LinearLayout) rootView, alcZeriLlyJi, alcZeriLlyYi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
