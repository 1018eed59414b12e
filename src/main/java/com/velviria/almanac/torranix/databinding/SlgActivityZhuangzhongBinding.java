/*
 * Binds the slg_activity_zhuangzhong layout, whose root is a ConstraintLayout, to typed view
 * references. inflate builds the layout and delegates to bind, which finds thirteen child views by
 * id in a fixed order and throws on the first one it cannot find. One field, clContent, is not
 * looked up at all: it is the root view itself, so it and getRoot always refer to the same object.
 * Instances carry only these final references.
 */
package com.velviria.almanac.torranix.databinding;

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

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.ShakeTextView;

public final class SlgActivityZhuangzhongBinding implements ViewBinding {
  /**
   * Same object as clContent; bind sets both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the root in bind, not from a lookup, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShake;

  @NonNull
  public final ImageView ivZhong;

  @NonNull
  public final ImageView ivZhongBottom;

  @NonNull
  public final ImageView ivZhongGun;

  @NonNull
  public final ImageView ivZhongTop;

  /**
   * Typed as ConstraintLayout, so the view behind this id must be one; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * A project view class that bind finds by id like the platform widgets, so the layout must
   * declare this id on a ShakeTextView.
   */
  @NonNull
  public final ShakeTextView shakeText;

  @NonNull
  public final TextView tvAnimText;

  @NonNull
  public final TextView tvFu;

  @NonNull
  public final TextView tvLu;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every instance comes from bind. The argument order at the call in bind must match
   * these parameters, clContent second, right after the root.
   */
  private SlgActivityZhuangzhongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack, @NonNull ImageView ivShake,
      @NonNull ImageView ivZhong, @NonNull ImageView ivZhongBottom, @NonNull ImageView ivZhongGun,
      @NonNull ImageView ivZhongTop, @NonNull ConstraintLayout llBottom,
      @NonNull ShakeTextView shakeText, @NonNull TextView tvAnimText, @NonNull TextView tvFu,
      @NonNull TextView tvLu, @NonNull TextView tvShou, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivShake = ivShake;
    this.ivZhong = ivZhong;
    this.ivZhongBottom = ivZhongBottom;
    this.ivZhongGun = ivZhongGun;
    this.ivZhongTop = ivZhongTop;
    this.llBottom = llBottom;
    this.shakeText = shakeText;
    this.tvAnimText = tvAnimText;
    this.tvFu = tvFu;
    this.tvLu = tvLu;
    this.tvShou = tvShou;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgActivityZhuangzhongBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgActivityZhuangzhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned view is the layout's root and not the parent, which
    // bind casts and reuses as clContent.
    View root = inflater.inflate(R.layout.slg_activity_zhuangzhong, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgActivityZhuangzhongBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it naming the view
    // that was not found. Reaching the end of the block means every view was present.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShake;
      ImageView ivShake = ViewBindings.findChildViewById(rootView, id);
      if (ivShake == null) {
        break missingId;
      }

      id = R.id.ivZhong;
      ImageView ivZhong = ViewBindings.findChildViewById(rootView, id);
      if (ivZhong == null) {
        break missingId;
      }

      id = R.id.ivZhongBottom;
      ImageView ivZhongBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivZhongBottom == null) {
        break missingId;
      }

      id = R.id.ivZhongGun;
      ImageView ivZhongGun = ViewBindings.findChildViewById(rootView, id);
      if (ivZhongGun == null) {
        break missingId;
      }

      id = R.id.ivZhongTop;
      ImageView ivZhongTop = ViewBindings.findChildViewById(rootView, id);
      if (ivZhongTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.shakeText;
      ShakeTextView shakeText = ViewBindings.findChildViewById(rootView, id);
      if (shakeText == null) {
        break missingId;
      }

      id = R.id.tvAnimText;
      TextView tvAnimText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimText == null) {
        break missingId;
      }

      id = R.id.tvFu;
      TextView tvFu = ViewBindings.findChildViewById(rootView, id);
      if (tvFu == null) {
        break missingId;
      }

      id = R.id.tvLu;
      TextView tvLu = ViewBindings.findChildViewById(rootView, id);
      if (tvLu == null) {
        break missingId;
      }

      id = R.id.tvShou;
      TextView tvShou = ViewBindings.findChildViewById(rootView, id);
      if (tvShou == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root doubles as clContent. This cast comes
      // after all lookups, so a missing child is reported before a root of the wrong type causes a
      // ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      return new SlgActivityZhuangzhongBinding((ConstraintLayout) rootView, clContent, ivBack,
          ivShake, ivZhong, ivZhongBottom, ivZhongGun, ivZhongTop, llBottom, shakeText, tvAnimText,
          tvFu, tvLu, tvShou, tvTip);
    }
    // Names the missing view in the message through its resource name instead of the raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
