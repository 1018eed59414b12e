/*
 * Wraps an inflated layout whose root is a LinearLayout and holds three TextViews, exposing each
 * child as a final field so callers skip repeated lookups. The inflate overloads inflate the
 * layout without attaching it, add the root to the parent only on request, then hand the root to
 * bind. bind looks up each child ID in a fixed order and, on the first lookup that finds nothing,
 * throws a NullPointerException naming that ID's resource.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.note.R;
import com.velviria.almanac.note.R;

public final class NoteRichengAddYijiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteRichengJiTv;

  @NonNull
  public final TextView noteRichengYiTv;

  @NonNull
  public final TextView noteRichengYijiTitle;

  private NoteRichengAddYijiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noteRichengJiTv, @NonNull TextView noteRichengYiTv,
      @NonNull TextView noteRichengYijiTitle) {
    this.rootView = rootView;
    this.noteRichengJiTv = noteRichengJiTv;
    this.noteRichengYiTv = noteRichengYiTv;
    this.noteRichengYijiTitle = noteRichengYijiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteRichengAddYijiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the layout params of the layout's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteRichengAddYijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here so the parent is only used to build layout params; adding
    // to the parent happens as a separate step below.
    View root = inflater.inflate(R.layout.note_richeng_add_yiji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteRichengAddYijiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing ID, so
    // one error path serves all three views.
    missingId: {
      id = R.id.note_richeng_ji_tv;
      TextView noteRichengJiTv = ViewBindings.findChildViewById(rootView, id);
      if (noteRichengJiTv == null) {
        break missingId;
      }

      id = R.id.note_richeng_yi_tv;
      TextView noteRichengYiTv = ViewBindings.findChildViewById(rootView, id);
      if (noteRichengYiTv == null) {
        break missingId;
      }

      id = R.id.note_richeng_yiji_title;
      TextView noteRichengYijiTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteRichengYijiTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new NoteRichengAddYijiBinding((LinearLayout) rootView, noteRichengJiTv,
          noteRichengYiTv, noteRichengYijiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
