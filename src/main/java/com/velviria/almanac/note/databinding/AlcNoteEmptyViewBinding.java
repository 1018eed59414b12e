/*
 * Binds the alc_note_empty_view layout, a LinearLayout root with one required icon image. inflate
 * creates the view unattached, optionally adds it to the parent, and then calls bind. bind throws
 * a NullPointerException naming the icon's ID if it is missing. The alcNoteEmptyView field is the
 * root itself.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.note.R;
import com.velviria.almanac.note.R;

public final class AlcNoteEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alcNoteEmptyIconImg;

  @NonNull
  public final LinearLayout alcNoteEmptyView;

  private AlcNoteEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alcNoteEmptyIconImg, @NonNull LinearLayout alcNoteEmptyView) {
    this.rootView = rootView;
    this.alcNoteEmptyIconImg = alcNoteEmptyIconImg;
    this.alcNoteEmptyView = alcNoteEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcNoteEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcNoteEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_note_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcNoteEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is the only lookup, so it is the only ID the error message can ever name.
      id = R.id.alc_note_empty_icon_img;
      ImageView alcNoteEmptyIconImg = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteEmptyIconImg == null) {
        break missingId;
      }

      // The root view is cast and reused as this field, so alcNoteEmptyView and getRoot() are the
      // same LinearLayout object.
      LinearLayout alcNoteEmptyView = (LinearLayout) rootView;

      // Both LinearLayout arguments are the same rootView object. A root of any other type fails
      // the cast with ClassCastException instead of the missing-view error.
      return new AlcNoteEmptyViewBinding((LinearLayout) rootView, alcNoteEmptyIconImg,
          alcNoteEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
