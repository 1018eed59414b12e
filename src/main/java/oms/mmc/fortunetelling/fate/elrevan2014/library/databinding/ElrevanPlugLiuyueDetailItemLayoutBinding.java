/*
 * Wraps a LinearLayout-rooted item layout so its twelve child views can be reached as typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which resolves each id in
 * turn. bind calls the private constructor only when every lookup succeeds, and otherwise throws,
 * naming the first id that was not found. Instances hold no mutable state: each field is assigned
 * once and points at a view inside the tree that getRoot returns.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.DailyProgressBar2;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * Holds the views of elrevan_plug_liuyue_detail_item_layout for direct field access. Every field is
 * non-null once an instance exists, because bind() builds one only when all twelve views are
 * found.
 */
public final class ElrevanPlugLiuyueDetailItemLayoutBinding implements ViewBinding {
  /**
   * The exact view passed to bind(), narrowed to LinearLayout and exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final MingPanView liunianMinggong;

  @NonNull
  public final TextView liunianRightText;

  @NonNull
  public final TextView liuyueContentYingxiang;

  @NonNull
  public final TextView liuyueContentQuatator;

  @NonNull
  public final LinearLayout liuyueDetailContent1;

  @NonNull
  public final LinearLayout liuyueDetailContent2;

  @NonNull
  public final TextView progressNum;

  @NonNull
  public final TextView vGoToLiuYuePan;

  @NonNull
  public final TextView vPayLiuYueQuataTorBtn;

  @NonNull
  public final DailyProgressBar2 yueItemProgressBar;

  @NonNull
  public final TextView yueItemText;

  /**
   * Private, so bind() is the only way in; it just stores each reference, so the non-null
   * guarantee rests entirely on the checks bind() makes before calling it.
   */
  private ElrevanPlugLiuyueDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLay, @NonNull MingPanView liunianMinggong,
      @NonNull TextView liunianRightText, @NonNull TextView liuyueContentYingxiang,
      @NonNull TextView liuyueContentQuatator, @NonNull LinearLayout liuyueDetailContent1,
      @NonNull LinearLayout liuyueDetailContent2, @NonNull TextView progressNum,
      @NonNull TextView vGoToLiuYuePan, @NonNull TextView vPayLiuYueQuataTorBtn,
      @NonNull DailyProgressBar2 yueItemProgressBar, @NonNull TextView yueItemText) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.liunianMinggong = liunianMinggong;
    this.liunianRightText = liunianRightText;
    this.liuyueContentYingxiang = liuyueContentYingxiang;
    this.liuyueContentQuatator = liuyueContentQuatator;
    this.liuyueDetailContent1 = liuyueDetailContent1;
    this.liuyueDetailContent2 = liuyueDetailContent2;
    this.progressNum = progressNum;
    this.vGoToLiuYuePan = vGoToLiuYuePan;
    this.vPayLiuYueQuataTorBtn = vPayLiuYueQuataTorBtn;
    this.yueItemProgressBar = yueItemProgressBar;
    this.yueItemText = yueItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuyueDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams derived from a parent and is
    // attached nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuyueDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while false stops the
    // inflater from attaching it. Attaching is done below by hand, so the returned value is always
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.elrevan_plug_liuyue_detail_item_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuyueDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id whose view was not
    // found.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw
    // below. Lookups run in the order written, so when several views are absent the first in this
    // order is the one reported. For example, if content_lay is present but liunian_minggong is
    // not, the second check breaks with id set to R.id.liunian_minggong.
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.liunian_minggong;
      MingPanView liunianMinggong = ViewBindings.findChildViewById(rootView, id);
      if (liunianMinggong == null) {
        break missingId;
      }

      id = R.id.liunian_right_text;
      TextView liunianRightText = ViewBindings.findChildViewById(rootView, id);
      if (liunianRightText == null) {
        break missingId;
      }

      id = R.id.liuyue_content_yingxiang;
      TextView liuyueContentYingxiang = ViewBindings.findChildViewById(rootView, id);
      if (liuyueContentYingxiang == null) {
        break missingId;
      }

      id = R.id.liuyue_content_quatator;
      TextView liuyueContentQuatator = ViewBindings.findChildViewById(rootView, id);
      if (liuyueContentQuatator == null) {
        break missingId;
      }

      id = R.id.liuyue_detail_content1;
      LinearLayout liuyueDetailContent1 = ViewBindings.findChildViewById(rootView, id);
      if (liuyueDetailContent1 == null) {
        break missingId;
      }

      id = R.id.liuyue_detail_content2;
      LinearLayout liuyueDetailContent2 = ViewBindings.findChildViewById(rootView, id);
      if (liuyueDetailContent2 == null) {
        break missingId;
      }

      id = R.id.progress_num;
      TextView progressNum = ViewBindings.findChildViewById(rootView, id);
      if (progressNum == null) {
        break missingId;
      }

      id = R.id.vGoToLiuYuePan;
      TextView vGoToLiuYuePan = ViewBindings.findChildViewById(rootView, id);
      if (vGoToLiuYuePan == null) {
        break missingId;
      }

      id = R.id.vPayLiuYueQuataTorBtn;
      TextView vPayLiuYueQuataTorBtn = ViewBindings.findChildViewById(rootView, id);
      if (vPayLiuYueQuataTorBtn == null) {
        break missingId;
      }

      id = R.id.yue_item_progressBar;
      DailyProgressBar2 yueItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (yueItemProgressBar == null) {
        break missingId;
      }

      id = R.id.yue_item_text;
      TextView yueItemText = ViewBindings.findChildViewById(rootView, id);
      if (yueItemText == null) {
        break missingId;
      }

      // rootView is cast only after all twelve lookups succeed; a root of another type fails here
      // with a ClassCastException, not with the NullPointerException below.
      return new ElrevanPlugLiuyueDetailItemLayoutBinding((LinearLayout) rootView, contentLay,
          liunianMinggong, liunianRightText, liuyueContentYingxiang, liuyueContentQuatator,
          liuyueDetailContent1, liuyueDetailContent2, progressNum, vGoToLiuYuePan,
          vPayLiuYueQuataTorBtn, yueItemProgressBar, yueItemText);
    }
    // Turns the remembered id into its full resource name, of the form package:id/entry, such as
    // one ending in id/liunian_minggong in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
