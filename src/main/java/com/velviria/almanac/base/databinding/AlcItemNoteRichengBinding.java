/*
 * Binds the alc_item_note_richeng layout: a LinearLayout root with seven required children. These
 * are two LinearLayout containers, four TextViews and one ImageView. Both inflate overloads create
 * the tree and hand its root to bind. bind looks the children up one by one and throws on the
 * first one that is absent, so a built binding always has all seven references set. The references
 * are final and are fixed when bind runs.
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

public final class AlcItemNoteRichengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a text or image view; the lookup below assigns to this type,
   * so a different view kind under the same id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout alcNoteRichengContentLeft;

  @NonNull
  public final LinearLayout alcNoteRichengContentRight;

  @NonNull
  public final TextView alcNoteRichengContentTv;

  @NonNull
  public final TextView alcNoteRichengDateTv;

  @NonNull
  public final TextView alcNoteRichengHistroy;

  @NonNull
  public final ImageView alcNoteRichengRepointImg;

  @NonNull
  public final TextView alcNoteRichengTodayTv;

  private AlcItemNoteRichengBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcNoteRichengContentLeft,
      @NonNull LinearLayout alcNoteRichengContentRight, @NonNull TextView alcNoteRichengContentTv,
      @NonNull TextView alcNoteRichengDateTv, @NonNull TextView alcNoteRichengHistroy,
      @NonNull ImageView alcNoteRichengRepointImg, @NonNull TextView alcNoteRichengTodayTv) {
    this.rootView = rootView;
    this.alcNoteRichengContentLeft = alcNoteRichengContentLeft;
    this.alcNoteRichengContentRight = alcNoteRichengContentRight;
    this.alcNoteRichengContentTv = alcNoteRichengContentTv;
    this.alcNoteRichengDateTv = alcNoteRichengDateTv;
    this.alcNoteRichengHistroy = alcNoteRichengHistroy;
    this.alcNoteRichengRepointImg = alcNoteRichengRepointImg;
    this.alcNoteRichengTodayTv = alcNoteRichengTodayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemNoteRichengBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemNoteRichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs for its cast
    // and child searches.
    View root = inflater.inflate(R.layout.alc_item_note_richeng, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemNoteRichengBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // The seven ids are tried in declaration order. For example, if the two containers and the
    // content text resolve but alc_note_richeng_date_tv does not, the break leaves id at the date
    // id. The last three lookups are skipped, and only that one id is reported.
    missingId: {
      id = R.id.alc_note_richeng_content_left;
      // findChildViewById is generic, so the result is cast to LinearLayout at this assignment.
      LinearLayout alcNoteRichengContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengContentLeft == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_content_right;
      LinearLayout alcNoteRichengContentRight = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengContentRight == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_content_tv;
      TextView alcNoteRichengContentTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengContentTv == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_date_tv;
      TextView alcNoteRichengDateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengDateTv == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_histroy;
      TextView alcNoteRichengHistroy = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengHistroy == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_repoint_img;
      ImageView alcNoteRichengRepointImg = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengRepointImg == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_today_tv;
      TextView alcNoteRichengTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengTodayTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported before a wrong root type would be.
      return new AlcItemNoteRichengBinding((LinearLayout) rootView, alcNoteRichengContentLeft,
          alcNoteRichengContentRight, alcNoteRichengContentTv, alcNoteRichengDateTv,
          alcNoteRichengHistroy, alcNoteRichengRepointImg, alcNoteRichengTodayTv);
    }
    // getResourceName gives the package:id/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
