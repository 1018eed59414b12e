/*
 * Holds the views of one qifu_wishunfinished_item row: a ConstraintLayout root with four text
 * views, three image views, a progress bar and a fifth text view named qifuWishLayout. inflate
 * always inflates unattached, adds the root to the parent by hand when asked, and then calls bind.
 * bind finds all nine required children in a fixed order and builds the object only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find, so a row layout missing any of these ids fails at bind time, not later when a field is
 * used.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * One unfinished wish row.
 */
public final class QifuWishunfinishedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qifuItemHreats;

  @NonNull
  public final ImageView qifuItemImage;

  @NonNull
  public final TextView qifuItemText1;

  @NonNull
  public final TextView qifuItemText3;

  @NonNull
  public final TextView qifuItemText4;

  @NonNull
  public final ImageView qifuLotusDone;

  @NonNull
  public final ImageView qifuLotusImage;

  @NonNull
  public final ProgressBar qifuProgress;

  @NonNull
  public final TextView qifuWishLayout;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that every field is
   * non-null.
   */
  private QifuWishunfinishedItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView qifuItemHreats, @NonNull ImageView qifuItemImage, @NonNull TextView qifuItemText1, @NonNull TextView qifuItemText3, @NonNull TextView qifuItemText4, @NonNull ImageView qifuLotusDone, @NonNull ImageView qifuLotusImage, @NonNull ProgressBar qifuProgress, @NonNull TextView qifuWishLayout) {
    this.rootView = rootView;
    this.qifuItemHreats = qifuItemHreats;
    this.qifuItemImage = qifuItemImage;
    this.qifuItemText1 = qifuItemText1;
    this.qifuItemText3 = qifuItemText3;
    this.qifuItemText4 = qifuItemText4;
    this.qifuLotusDone = qifuLotusDone;
    this.qifuLotusImage = qifuLotusImage;
    this.qifuProgress = qifuProgress;
    this.qifuWishLayout = qifuWishLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuWishunfinishedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuWishunfinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root. Inflating with true would
    // return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.qifu_wishunfinished_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. For a RecyclerView row,
      // attachToParent is normally false, as the list adds rows itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuWishunfinishedItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the constructor's parameters, and id is updated before
    // each one. For example, if qifu_lotus_done is missing, the five earlier lookups succeed, the
    // break leaves id at R.id.qifu_lotus_done, and the message names that id.
    missingId: {
      id = R.id.qifu_item_hreats;
      TextView qifuItemHreats = ViewBindings.findChildViewById(rootView, id);
      if (qifuItemHreats == null) {
        break missingId;
      }

      id = R.id.qifu_item_image;
      ImageView qifuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (qifuItemImage == null) {
        break missingId;
      }

      id = R.id.qifu_item_text1;
      TextView qifuItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (qifuItemText1 == null) {
        break missingId;
      }

      id = R.id.qifu_item_text3;
      TextView qifuItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (qifuItemText3 == null) {
        break missingId;
      }

      id = R.id.qifu_item_text4;
      TextView qifuItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (qifuItemText4 == null) {
        break missingId;
      }

      id = R.id.qifu_lotus_done;
      ImageView qifuLotusDone = ViewBindings.findChildViewById(rootView, id);
      if (qifuLotusDone == null) {
        break missingId;
      }

      id = R.id.qifu_lotus_image;
      ImageView qifuLotusImage = ViewBindings.findChildViewById(rootView, id);
      if (qifuLotusImage == null) {
        break missingId;
      }

      id = R.id.qifu_progress;
      ProgressBar qifuProgress = ViewBindings.findChildViewById(rootView, id);
      if (qifuProgress == null) {
        break missingId;
      }

      id = R.id.qifu_wish_layout;
      TextView qifuWishLayout = ViewBindings.findChildViewById(rootView, id);
      if (qifuWishLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout. A row whose root is another type throws
      // ClassCastException here, even when all nine children were found.
      return new QifuWishunfinishedItemBinding((ConstraintLayout) rootView, qifuItemHreats, qifuItemImage, qifuItemText1, qifuItemText3, qifuItemText4, qifuLotusDone, qifuLotusImage, qifuProgress, qifuWishLayout);
    }
    // Reached only through a break, so id always holds a real id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
