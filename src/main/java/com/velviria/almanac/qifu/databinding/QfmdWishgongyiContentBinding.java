/*
 * Holds typed references to the views of the qfmd_wishgongyi_content layout, whose root is a
 * ScrollView. Inside it are a ViewFlipper, an image, name, birthday and wish text fields, three
 * tips, detail, times and title texts, and an OK button. Both inflate overloads inflate that
 * layout and pass its root to bind, which resolves every required child once and stops at the
 * first absent id. The public fields are then fixed for the binding's lifetime. Unlike
 * QfmdWishContentBinding it holds no nested layout binding, and every field comes from a direct
 * child lookup.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QfmdWishgongyiContentBinding implements ViewBinding {
  /**
   * The ScrollView root. bind casts the given view to this type, so a root of any other class
   * throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView ivLazhu;

  @NonNull
  public final EditText qfmdWishBirthday;

  @NonNull
  public final EditText qfmdWishContent;

  @NonNull
  public final EditText qfmdWishName;

  @NonNull
  public final Button qfmdWishOk;

  @NonNull
  public final TextView qfmdWishTip1;

  @NonNull
  public final TextView qfmdWishTip2;

  @NonNull
  public final TextView qfmdWishTip3;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private QfmdWishgongyiContentBinding(@NonNull ScrollView rootView, @NonNull ViewFlipper flipper,
      @NonNull ImageView ivLazhu, @NonNull EditText qfmdWishBirthday,
      @NonNull EditText qfmdWishContent, @NonNull EditText qfmdWishName, @NonNull Button qfmdWishOk,
      @NonNull TextView qfmdWishTip1, @NonNull TextView qfmdWishTip2,
      @NonNull TextView qfmdWishTip3, @NonNull TextView tvDetail, @NonNull TextView tvTimes,
      @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.ivLazhu = ivLazhu;
    this.qfmdWishBirthday = qfmdWishBirthday;
    this.qfmdWishContent = qfmdWishContent;
    this.qfmdWishName = qfmdWishName;
    this.qfmdWishOk = qfmdWishOk;
    this.qfmdWishTip1 = qfmdWishTip1;
    this.qfmdWishTip2 = qfmdWishTip2;
    this.qfmdWishTip3 = qfmdWishTip3;
    this.tvDetail = tvDetail;
    this.tvTimes = tvTimes;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdWishgongyiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from a parent, and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdWishgongyiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attaching, when asked for, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qfmd_wishgongyi_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdWishgongyiContentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the code after the labeled block can
    // name the view that failed.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: if both flipper
      // and tv_times are absent, the message names flipper only.
      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.iv_lazhu;
      ImageView ivLazhu = ViewBindings.findChildViewById(rootView, id);
      if (ivLazhu == null) {
        break missingId;
      }

      id = R.id.qfmdWishBirthday;
      EditText qfmdWishBirthday = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishBirthday == null) {
        break missingId;
      }

      id = R.id.qfmdWishContent;
      EditText qfmdWishContent = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishContent == null) {
        break missingId;
      }

      id = R.id.qfmdWishName;
      EditText qfmdWishName = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishName == null) {
        break missingId;
      }

      id = R.id.qfmdWishOk;
      Button qfmdWishOk = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishOk == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip1;
      TextView qfmdWishTip1 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip1 == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip2;
      TextView qfmdWishTip2 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip2 == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip3;
      TextView qfmdWishTip3 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip3 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      return new QfmdWishgongyiContentBinding((ScrollView) rootView, flipper, ivLazhu,
          qfmdWishBirthday, qfmdWishContent, qfmdWishName, qfmdWishOk, qfmdWishTip1, qfmdWishTip2,
          qfmdWishTip3, tvDetail, tvTimes, tvTitleTitle);
    }
    // getResourceName gives the full resource name for the message and throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
