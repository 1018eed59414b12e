/*
 * Binds the alc_eassy_activity layout: a LinearLayout root holding one FrameLayout,
 * easssy_content. The inflate overloads inflate without attaching, add the root to the parent only
 * when asked, and then call bind. bind requires the child to exist and otherwise throws a
 * NullPointerException naming the missing resource.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcEassyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout easssyContent;

  private AlcEassyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout easssyContent) {
    this.rootView = rootView;
    this.easssyContent = easssyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcEassyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates detached so bind sees this layout's root. Attaching is done separately and
    // needs a non-null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.alc_eassy_activity, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcEassyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcEassyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.easssy_content;
      FrameLayout easssyContent = ViewBindings.findChildViewById(rootView, id);
      if (easssyContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AlcEassyActivityBinding((LinearLayout) rootView, easssyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
