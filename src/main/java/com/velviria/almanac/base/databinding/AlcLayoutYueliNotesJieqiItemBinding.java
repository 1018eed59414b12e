/*
 * Exposes the single alcNotesJieqiTitle TextView of the alc_layout_yueli_notes_jieqi_item layout
 * beside its LinearLayout root. Instances come from inflate, which builds the tree and passes its
 * root on, or directly from bind. bind throws when the title view is missing.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcLayoutYueliNotesJieqiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcNotesJieqiTitle;

  private AlcLayoutYueliNotesJieqiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcNotesJieqiTitle) {
    this.rootView = rootView;
    this.alcNotesJieqiTitle = alcNotesJieqiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutYueliNotesJieqiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutYueliNotesJieqiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind sees the layout's own root. With attachToParent true, the
    // root is added to parent afterwards, which must not be null.
    View root = inflater.inflate(R.layout.alc_layout_yueli_notes_jieqi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutYueliNotesJieqiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup. If it fails, control leaves the block with id still set to
      // this title's ID.
      id = R.id.alc_notes_jieqi_title;
      TextView alcNotesJieqiTitle = ViewBindings.findChildViewById(rootView, id);
      if (alcNotesJieqiTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the layout's top element is of another type.
      return new AlcLayoutYueliNotesJieqiItemBinding((LinearLayout) rootView, alcNotesJieqiTitle);
    }
    // Builds the exception message from the resource name of the one ID that could be missing
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
