/*
 * Binds the alc_fragment_note_richeng layout, a FrameLayout root holding a recycler view, a
 * load-more container and a refresh layout, to typed fields. inflate builds the view unattached,
 * optionally adds it to the parent, and then calls bind. bind looks up the three children in order
 * and throws a NullPointerException naming the first ID it cannot find. The alcNoteRichengFl field
 * is the root itself, not a child.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SubscribeRecyclerView;
import com.velviria.almanac.base.view.recyclerview.LoadMoreRecyclerViewContainer;
import com.velviria.almanac.base.view.recyclerview.refresh.RefreshLayout;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.R;

public final class AlcFragmentNoteRichengBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubscribeRecyclerView alcNoteRecycleview;

  @NonNull
  public final FrameLayout alcNoteRichengFl;

  @NonNull
  public final LoadMoreRecyclerViewContainer alcNoteRichengLoadMore;

  @NonNull
  public final RefreshLayout alcNoteRichengRefresh;

  private AlcFragmentNoteRichengBinding(@NonNull FrameLayout rootView,
      @NonNull SubscribeRecyclerView alcNoteRecycleview, @NonNull FrameLayout alcNoteRichengFl,
      @NonNull LoadMoreRecyclerViewContainer alcNoteRichengLoadMore,
      @NonNull RefreshLayout alcNoteRichengRefresh) {
    this.rootView = rootView;
    this.alcNoteRecycleview = alcNoteRecycleview;
    this.alcNoteRichengFl = alcNoteRichengFl;
    this.alcNoteRichengLoadMore = alcNoteRichengLoadMore;
    this.alcNoteRichengRefresh = alcNoteRichengRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentNoteRichengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentNoteRichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fragment_note_richeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentNoteRichengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alc_note_recycleview;
      SubscribeRecyclerView alcNoteRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRecycleview == null) {
        break missingId;
      }

      // The root view fills this field by cast instead of by lookup, so no missing-ID check
      // applies to it. After this line, the field and rootView refer to the same FrameLayout
      // object.
      FrameLayout alcNoteRichengFl = (FrameLayout) rootView;

      // A failure from here on still reports the correct ID, because id is reassigned just before
      // each lookup. The earlier cast never touches id.
      id = R.id.alc_note_richeng_load_more;
      LoadMoreRecyclerViewContainer alcNoteRichengLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengLoadMore == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_refresh;
      RefreshLayout alcNoteRichengRefresh = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengRefresh == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as alcNoteRichengFl, so getRoot() and
      // alcNoteRichengFl return the same view.
      return new AlcFragmentNoteRichengBinding((FrameLayout) rootView, alcNoteRecycleview,
          alcNoteRichengFl, alcNoteRichengLoadMore, alcNoteRichengRefresh);
    }
    // This point is reached only through a break, with id holding one of the three looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
