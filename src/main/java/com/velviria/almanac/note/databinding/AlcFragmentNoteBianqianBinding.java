/*
 * Binds the views of the alc_fragment_note_bianqian layout to typed fields. Both inflate overloads
 * load the layout without attaching it, add it to the parent if asked, and pass the root to bind.
 * bind looks up each required child by ID in a fixed order, and the first lookup that finds
 * nothing makes it throw a NullPointerException naming that view's resource, so every binding it
 * returns has all seven fields set. The root must be a LinearLayout, because bind casts it.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SubscribeRecyclerView;
import com.velviria.almanac.base.view.recyclerview.LoadMoreRecyclerViewContainer;
import com.velviria.almanac.base.view.recyclerview.refresh.RefreshLayout;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.R;

public final class AlcFragmentNoteBianqianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alcNoteBianqianEdit;

  @NonNull
  public final View alcNoteBianqianLine;

  @NonNull
  public final LoadMoreRecyclerViewContainer alcNoteBianqianLoadMore;

  @NonNull
  public final RefreshLayout alcNoteBianqianRefresh;

  @NonNull
  public final Button alcNoteLoginBtn;

  @NonNull
  public final LinearLayout alcNoteLoginRoot;

  @NonNull
  public final SubscribeRecyclerView alcNoteRecycleview;

  private AlcFragmentNoteBianqianBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alcNoteBianqianEdit, @NonNull View alcNoteBianqianLine,
      @NonNull LoadMoreRecyclerViewContainer alcNoteBianqianLoadMore,
      @NonNull RefreshLayout alcNoteBianqianRefresh, @NonNull Button alcNoteLoginBtn,
      @NonNull LinearLayout alcNoteLoginRoot, @NonNull SubscribeRecyclerView alcNoteRecycleview) {
    this.rootView = rootView;
    this.alcNoteBianqianEdit = alcNoteBianqianEdit;
    this.alcNoteBianqianLine = alcNoteBianqianLine;
    this.alcNoteBianqianLoadMore = alcNoteBianqianLoadMore;
    this.alcNoteBianqianRefresh = alcNoteBianqianRefresh;
    this.alcNoteLoginBtn = alcNoteLoginBtn;
    this.alcNoteLoginRoot = alcNoteLoginRoot;
    this.alcNoteRecycleview = alcNoteRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentNoteBianqianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentNoteBianqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false here. The explicit addView below does the attaching, so bind receives the same root
    // whichever way the flag is set.
    View root = inflater.inflate(R.layout.alc_fragment_note_bianqian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentNoteBianqianBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that
    // failed, and the code after the block turns that ID into the error message. The order only
    // decides which ID gets reported. For example, if both the edit field and the login button are
    // absent, the edit field's ID is the one named.
    missingId: {
      id = R.id.alc_note_bianqian_edit;
      EditText alcNoteBianqianEdit = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteBianqianEdit == null) {
        break missingId;
      }

      id = R.id.alc_note_bianqian_line;
      View alcNoteBianqianLine = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteBianqianLine == null) {
        break missingId;
      }

      id = R.id.alc_note_bianqian_load_more;
      LoadMoreRecyclerViewContainer alcNoteBianqianLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteBianqianLoadMore == null) {
        break missingId;
      }

      id = R.id.alc_note_bianqian_refresh;
      RefreshLayout alcNoteBianqianRefresh = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteBianqianRefresh == null) {
        break missingId;
      }

      id = R.id.alc_note_login_btn;
      Button alcNoteLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteLoginBtn == null) {
        break missingId;
      }

      id = R.id.alc_note_login_root;
      LinearLayout alcNoteLoginRoot = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteLoginRoot == null) {
        break missingId;
      }

      id = R.id.alc_note_recycleview;
      SubscribeRecyclerView alcNoteRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRecycleview == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new AlcFragmentNoteBianqianBinding((LinearLayout) rootView, alcNoteBianqianEdit,
          alcNoteBianqianLine, alcNoteBianqianLoadMore, alcNoteBianqianRefresh, alcNoteLoginBtn,
          alcNoteLoginRoot, alcNoteRecycleview);
    }
    // getResourceName gives the full package:type/entry name for the failed ID, so the message
    // pins down exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
