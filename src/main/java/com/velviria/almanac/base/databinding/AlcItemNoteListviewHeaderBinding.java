/*
 * Wraps the alc_item_note_listview_header layout, whose LinearLayout root holds a single TextView.
 * inflate creates the view tree and bind checks for that one child before building the binding, so
 * a binding never holds a null view.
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

public final class AlcItemNoteListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcListviewHeader;

  private AlcItemNoteListviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcListviewHeader) {
    this.rootView = rootView;
    this.alcListviewHeader = alcListviewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemNoteListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemNoteListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.alc_item_note_listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemNoteListviewHeaderBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.alc_listview_header;
      // The only id checked, so any failure reported below always names alc_listview_header.
      TextView alcListviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (alcListviewHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AlcItemNoteListviewHeaderBinding((LinearLayout) rootView, alcListviewHeader);
    }
    // Runs only after the break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
