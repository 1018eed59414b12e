/*
 * Binds the alc_essay_item layout: a ConstraintLayout root with a dislike icon, an image, a title,
 * a subtitle, a count text and a divider view. bind resolves all six children in a fixed order. It
 * stops at the first one missing and throws a NullPointerException that names its resource, so
 * later views are not checked. An instance is returned only when every lookup succeeds. The
 * inflate overloads inflate without attaching, add the root to the parent only when attachToRoot
 * is true, and then delegate to bind.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcEssayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView YiDianItemBottomIvDislike;

  /**
   * 要显示的图片
   */
  @NonNull
  public final ImageView YiDianItemSingleIvPic;

  /**
   * 要显示的标题
   */
  @NonNull
  public final TextView YiDianItemTvTopTitle;

  @NonNull
  public final TextView alcSubtitleTv;

  @NonNull
  public final TextView alcWashNum;

  /**
   * 分割线
   */
  @NonNull
  public final View line;

  private AlcEssayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView YiDianItemBottomIvDislike, @NonNull ImageView YiDianItemSingleIvPic,
      @NonNull TextView YiDianItemTvTopTitle, @NonNull TextView alcSubtitleTv,
      @NonNull TextView alcWashNum, @NonNull View line) {
    this.rootView = rootView;
    this.YiDianItemBottomIvDislike = YiDianItemBottomIvDislike;
    this.YiDianItemSingleIvPic = YiDianItemSingleIvPic;
    this.YiDianItemTvTopTitle = YiDianItemTvTopTitle;
    this.alcSubtitleTv = alcSubtitleTv;
    this.alcWashNum = alcWashNum;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcEssayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflated detached, so bind works on this layout's root. With attachToRoot true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.alc_essay_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcEssayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcEssayItemBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw below, with id still holding that lookup's id.
    missingId: {
      // First in the lookup order, so a layout missing this and other views reports this one.
      id = R.id.YiDianItemBottom_ivDislike;
      ImageView YiDianItemBottomIvDislike = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemBottomIvDislike == null) {
        break missingId;
      }

      id = R.id.YiDianItemSingle_ivPic;
      ImageView YiDianItemSingleIvPic = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemSingleIvPic == null) {
        break missingId;
      }

      id = R.id.YiDianItem_tvTopTitle;
      TextView YiDianItemTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemTvTopTitle == null) {
        break missingId;
      }

      id = R.id.alcSubtitleTv;
      TextView alcSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcSubtitleTv == null) {
        break missingId;
      }

      id = R.id.alcWashNum;
      TextView alcWashNum = ViewBindings.findChildViewById(rootView, id);
      if (alcWashNum == null) {
        break missingId;
      }

      // Resolved as a plain View, so any view type with this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AlcEssayItemBinding((ConstraintLayout) rootView, YiDianItemBottomIvDislike,
          YiDianItemSingleIvPic, YiDianItemTvTopTitle, alcSubtitleTv, alcWashNum, line);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
