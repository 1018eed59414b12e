/*
 * Wraps the note_label_item layout, whose whole content is a single TextView root with no children
 * to look up. inflate creates it unattached, optionally adds it to the parent, and then calls
 * bind, which just casts the root.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.note.R;

public final class NoteLabelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NoteLabelItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteLabelItemBinding bind(@NonNull View rootView) {
    // Since there are no child lookups, this null check is the only way bind can raise the
    // NullPointerException it uses for missing views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TextView, and any other root type throws
    // ClassCastException.
    return new NoteLabelItemBinding((TextView) rootView);
  }
}
