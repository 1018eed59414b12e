/*
 * Holds typed references to the root LinearLayout and the five child views of the
 * alc_item_note_jieri layout, so callers reach them without repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. Callers that already have an inflated
 * view call bind directly. bind resolves each child by id and reaches the private constructor only
 * when all five are found. Every field is final and set once, so a binding always points at the
 * same views.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcItemNoteJieriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcNoteJieriContentTv;

  @NonNull
  public final TextView alcNoteJieriDateTv;

  @NonNull
  public final TextView alcNoteJieriOffsetdayTv;

  @NonNull
  public final ImageView alcNoteJieriRepointImg;

  @NonNull
  public final TextView alcNoteJieriTodayTv;

  private AlcItemNoteJieriBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcNoteJieriContentTv, @NonNull TextView alcNoteJieriDateTv,
      @NonNull TextView alcNoteJieriOffsetdayTv, @NonNull ImageView alcNoteJieriRepointImg,
      @NonNull TextView alcNoteJieriTodayTv) {
    this.rootView = rootView;
    this.alcNoteJieriContentTv = alcNoteJieriContentTv;
    this.alcNoteJieriDateTv = alcNoteJieriDateTv;
    this.alcNoteJieriOffsetdayTv = alcNoteJieriOffsetdayTv;
    this.alcNoteJieriRepointImg = alcNoteJieriRepointImg;
    this.alcNoteJieriTodayTv = alcNoteJieriTodayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemNoteJieriBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemNoteJieriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Passing true would make inflate return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.alc_item_note_jieri, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemNoteJieriBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Children are checked in a fixed order and the first miss ends the search. For example, if
    // the content view is found but alc_note_jieri_date_tv is not, id keeps the date id and the
    // later three ids are never checked.
    missingId: {
      id = R.id.alc_note_jieri_content_tv;
      TextView alcNoteJieriContentTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteJieriContentTv == null) {
        break missingId;
      }

      id = R.id.alc_note_jieri_date_tv;
      TextView alcNoteJieriDateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteJieriDateTv == null) {
        break missingId;
      }

      id = R.id.alc_note_jieri_offsetday_tv;
      TextView alcNoteJieriOffsetdayTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteJieriOffsetdayTv == null) {
        break missingId;
      }

      id = R.id.alc_note_jieri_repoint_img;
      ImageView alcNoteJieriRepointImg = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteJieriRepointImg == null) {
        break missingId;
      }

      id = R.id.alc_note_jieri_today_tv;
      TextView alcNoteJieriTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteJieriTodayTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AlcItemNoteJieriBinding((LinearLayout) rootView, alcNoteJieriContentTv,
          alcNoteJieriDateTv, alcNoteJieriOffsetdayTv, alcNoteJieriRepointImg, alcNoteJieriTodayTv);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
