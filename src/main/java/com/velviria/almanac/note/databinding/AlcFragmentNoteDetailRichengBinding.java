/*
 * Binds the alc_fragment_note_detail_richeng layout, which has twelve required child views
 * including text views, edit fields, an image and a Toolbar, to typed fields on a LinearLayout
 * root. inflate always builds the view unattached, adds it to the parent if attachToParent is set,
 * and then delegates to bind. bind checks the IDs in declaration order and stops at the first
 * missing one, throwing a NullPointerException with that resource's name. A binding is returned
 * only when every lookup has succeeded.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.note.R;
import com.velviria.almanac.note.R;

public final class AlcFragmentNoteDetailRichengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcNoteRcBirthTv;

  @NonNull
  public final EditText alcNoteRcContentEdit;

  @NonNull
  public final View alcNoteRcLabelLine;

  @NonNull
  public final LinearLayout alcNoteRcLabelRoot;

  /**
   * This field is typed as EditText even though its name ends in Tv, so callers get an editable
   * field and not a plain TextView.
   */
  @NonNull
  public final EditText alcNoteRcLabelTv;

  @NonNull
  public final TextView alcNoteRcOffsetDateTv;

  @NonNull
  public final TextView alcNoteRcRemindTv;

  @NonNull
  public final TextView alcNoteRcRepeatTv;

  @NonNull
  public final TextView alcNoteRcStartDateTv;

  @NonNull
  public final TextView alcYueliRcStartDate;

  @NonNull
  public final ImageView noteAddRichengLabel;

  @NonNull
  public final Toolbar toolbar;

  private AlcFragmentNoteDetailRichengBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcNoteRcBirthTv, @NonNull EditText alcNoteRcContentEdit,
      @NonNull View alcNoteRcLabelLine, @NonNull LinearLayout alcNoteRcLabelRoot,
      @NonNull EditText alcNoteRcLabelTv, @NonNull TextView alcNoteRcOffsetDateTv,
      @NonNull TextView alcNoteRcRemindTv, @NonNull TextView alcNoteRcRepeatTv,
      @NonNull TextView alcNoteRcStartDateTv, @NonNull TextView alcYueliRcStartDate,
      @NonNull ImageView noteAddRichengLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alcNoteRcBirthTv = alcNoteRcBirthTv;
    this.alcNoteRcContentEdit = alcNoteRcContentEdit;
    this.alcNoteRcLabelLine = alcNoteRcLabelLine;
    this.alcNoteRcLabelRoot = alcNoteRcLabelRoot;
    this.alcNoteRcLabelTv = alcNoteRcLabelTv;
    this.alcNoteRcOffsetDateTv = alcNoteRcOffsetDateTv;
    this.alcNoteRcRemindTv = alcNoteRcRemindTv;
    this.alcNoteRcRepeatTv = alcNoteRcRepeatTv;
    this.alcNoteRcStartDateTv = alcNoteRcStartDateTv;
    this.alcYueliRcStartDate = alcYueliRcStartDate;
    this.noteAddRichengLabel = noteAddRichengLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentNoteDetailRichengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentNoteDetailRichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given, and then added explicitly
    // below. Either way, bind works on the root of this layout and not on the parent.
    View root = inflater.inflate(R.layout.alc_fragment_note_detail_richeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentNoteDetailRichengBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve checks reassigns id before its lookup, so a break leaves id pointing at
    // the view that failed. For example, if only the toolbar is missing, the first eleven checks
    // pass and the error names the toolbar's ID.
    missingId: {
      id = R.id.alc_note_rc_birth_tv;
      TextView alcNoteRcBirthTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRcBirthTv == null) {
        break missingId;
      }

      id = R.id.alc_note_rc_content_edit;
      EditText alcNoteRcContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRcContentEdit == null) {
        break missingId;
      }

      id = R.id.alc_note_rc_label_line;
      View alcNoteRcLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRcLabelLine == null) {
        break missingId;
      }

      id = R.id.alc_note_rc_label_root;
      LinearLayout alcNoteRcLabelRoot = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRcLabelRoot == null) {
        break missingId;
      }

      id = R.id.alc_note_rc_label_tv;
      EditText alcNoteRcLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRcLabelTv == null) {
        break missingId;
      }

      id = R.id.alc_note_rc_offset_date_tv;
      TextView alcNoteRcOffsetDateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRcOffsetDateTv == null) {
        break missingId;
      }

      id = R.id.alc_note_rc_remind_tv;
      TextView alcNoteRcRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRcRemindTv == null) {
        break missingId;
      }

      id = R.id.alc_note_rc_repeat_tv;
      TextView alcNoteRcRepeatTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRcRepeatTv == null) {
        break missingId;
      }

      id = R.id.alc_note_rc_start_date_tv;
      TextView alcNoteRcStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRcStartDateTv == null) {
        break missingId;
      }

      id = R.id.alc_yueli_rc_start_date;
      TextView alcYueliRcStartDate = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliRcStartDate == null) {
        break missingId;
      }

      id = R.id.note_add_richeng_label;
      ImageView noteAddRichengLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteAddRichengLabel == null) {
        break missingId;
      }

      // The toolbar uses the plain ID toolbar, which the label activity's binding also looks up.
      // The search here is limited to this rootView, so it can only return the toolbar inside this
      // layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line runs only after all twelve checks pass. The root is cast to LinearLayout, so a
      // layout whose root has a different type fails here with ClassCastException.
      return new AlcFragmentNoteDetailRichengBinding((LinearLayout) rootView, alcNoteRcBirthTv,
          alcNoteRcContentEdit, alcNoteRcLabelLine, alcNoteRcLabelRoot, alcNoteRcLabelTv,
          alcNoteRcOffsetDateTv, alcNoteRcRemindTv, alcNoteRcRepeatTv, alcNoteRcStartDateTv,
          alcYueliRcStartDate, noteAddRichengLabel, toolbar);
    }
    // Only the view that failed first is reported. Later views that are also missing go unchecked
    // until the first one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
