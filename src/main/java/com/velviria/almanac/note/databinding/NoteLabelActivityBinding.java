/*
 * Binds the note_label_activity layout, a LinearLayout root with a FlowLayout, a TagFlowLayout
 * from the com.zhy flowlayout library, and a Toolbar, to typed fields. inflate creates the view
 * unattached, adds it to the parent if asked, and then calls bind. bind looks up the three IDs in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.note.R;
import com.velviria.almanac.note.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class NoteLabelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout noteLabelFlow;

  @NonNull
  public final TagFlowLayout noteLabelTagFlow;

  @NonNull
  public final Toolbar toolbar;

  private NoteLabelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout noteLabelFlow, @NonNull TagFlowLayout noteLabelTagFlow,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noteLabelFlow = noteLabelFlow;
    this.noteLabelTagFlow = noteLabelTagFlow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteLabelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteLabelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_label_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteLabelActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note_label_flow;
      // The lookup returns whatever view carries this ID, and the assignment casts it to
      // FlowLayout. A view of an unrelated type with this ID would fail with ClassCastException
      // rather than with the missing-view error.
      FlowLayout noteLabelFlow = ViewBindings.findChildViewById(rootView, id);
      if (noteLabelFlow == null) {
        break missingId;
      }

      // TagFlowLayout is looked up under its own ID, separate from the FlowLayout above. Both must
      // be present for the binding to be built.
      id = R.id.note_label_tag_flow;
      TagFlowLayout noteLabelTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (noteLabelTagFlow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed, and the root must be a
      // LinearLayout for the cast to pass.
      return new NoteLabelActivityBinding((LinearLayout) rootView, noteLabelFlow, noteLabelTagFlow,
          toolbar);
    }
    // id holds the first ID that failed. For example, if only the tag flow is missing, the
    // note_label_tag_flow entry name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
