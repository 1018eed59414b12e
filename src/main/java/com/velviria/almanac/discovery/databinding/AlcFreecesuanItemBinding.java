/*
 * Wraps the row layout's LinearLayout root and its alc_freecesuan_iv image. inflate creates the
 * row and passes it to bind. bind confirms the image is present before it builds the binding and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.discovery.R;

/**
 * Binds alc_freecesuan_item, the same layout FreeCalraVioAdapter inflates for each row.
 */
public final class AlcFreecesuanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same id that FreeCalraVioAdapter's holder finds with findViewById.
   */
  @NonNull
  public final ImageView alcFreecesuanIv;

  private AlcFreecesuanItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alcFreecesuanIv) {
    this.rootView = rootView;
    this.alcFreecesuanIv = alcFreecesuanIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFreecesuanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFreecesuanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so the row gets fitting layout params; attachToParent true
    // calls addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_freecesuan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFreecesuanItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so whenever the throw below runs, id is alc_freecesuan_iv.
    missingId: {
      id = R.id.alc_freecesuan_iv;
      ImageView alcFreecesuanIv = ViewBindings.findChildViewById(rootView, id);
      if (alcFreecesuanIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AlcFreecesuanItemBinding((LinearLayout) rootView, alcFreecesuanIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
