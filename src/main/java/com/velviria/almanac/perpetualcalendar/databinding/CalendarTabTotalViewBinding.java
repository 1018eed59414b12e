/*
 * Wraps the calendar_tab_total_view layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind resolves every required child by id in a fixed order, and only then builds
 * the instance through the private constructor. If any child is absent, bind stops at that lookup
 * and throws a NullPointerException naming the missing id, so no partly filled binding is ever
 * returned. The root must be a ConstraintLayout, since bind casts it before construction.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.JiuGongView;
import com.textutils.textview.view.SuperTextView;

/**
 * Instances are immutable holders: every field is assigned once in the constructor and is
 * non-null, because bind refuses to build an instance once any lookup has returned null.
 */
public final class CalendarTabTotalViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers attach or inspect the whole layout via
   * the ViewBinding contract rather than through a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockSub;

  @NonNull
  public final ConstraintLayout blockSubItem;

  /**
   * Typed as JiuGongView, so the layout must declare that class or a subclass under gongDay;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final JiuGongView gongDay;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final SuperTextView tvChangSheng;

  @NonNull
  public final TextView tvChangShengLabel;

  @NonNull
  public final SuperTextView tvDiWang;

  @NonNull
  public final TextView tvDiWangLabel;

  @NonNull
  public final SuperTextView tvFeiXing;

  @NonNull
  public final SuperTextView tvHuangHei;

  @NonNull
  public final TextView tvHuangHeiDao;

  @NonNull
  public final TextView tvHuangHeiLabel;

  @NonNull
  public final SuperTextView tvJianChu;

  @NonNull
  public final TextView tvJianChuLabel;

  @NonNull
  public final SuperTextView tvLiuHe;

  @NonNull
  public final TextView tvLiuHeLabel;

  @NonNull
  public final SuperTextView tvLu;

  @NonNull
  public final TextView tvLuLabel;

  @NonNull
  public final SuperTextView tvSanHe;

  @NonNull
  public final TextView tvSanHeLabel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SuperTextView tvWuHe;

  @NonNull
  public final TextView tvWuHeLabel;

  @NonNull
  public final SuperTextView tvWuTu;

  @NonNull
  public final TextView tvWuTuLabel;

  @NonNull
  public final SuperTextView tvXiShen;

  @NonNull
  public final TextView tvXiShenLabel;

  @NonNull
  public final SuperTextView tvXingXiu;

  @NonNull
  public final TextView tvXingXiuLabel;

  /**
   * Private, so bind is the only way to create a binding. Its arguments are positional and many
   * share a type such as SuperTextView or TextView, so reordering them here or in the call in bind
   * would still compile but silently swap views.
   */
  private CalendarTabTotalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockSub, @NonNull ConstraintLayout blockSubItem,
      @NonNull JiuGongView gongDay, @NonNull RecyclerView rvHours,
      @NonNull SuperTextView tvChangSheng, @NonNull TextView tvChangShengLabel,
      @NonNull SuperTextView tvDiWang, @NonNull TextView tvDiWangLabel,
      @NonNull SuperTextView tvFeiXing, @NonNull SuperTextView tvHuangHei,
      @NonNull TextView tvHuangHeiDao, @NonNull TextView tvHuangHeiLabel,
      @NonNull SuperTextView tvJianChu, @NonNull TextView tvJianChuLabel,
      @NonNull SuperTextView tvLiuHe, @NonNull TextView tvLiuHeLabel, @NonNull SuperTextView tvLu,
      @NonNull TextView tvLuLabel, @NonNull SuperTextView tvSanHe, @NonNull TextView tvSanHeLabel,
      @NonNull TextView tvTotal, @NonNull SuperTextView tvWuHe, @NonNull TextView tvWuHeLabel,
      @NonNull SuperTextView tvWuTu, @NonNull TextView tvWuTuLabel,
      @NonNull SuperTextView tvXiShen, @NonNull TextView tvXiShenLabel,
      @NonNull SuperTextView tvXingXiu, @NonNull TextView tvXingXiuLabel) {
    this.rootView = rootView;
    this.blockSub = blockSub;
    this.blockSubItem = blockSubItem;
    this.gongDay = gongDay;
    this.rvHours = rvHours;
    this.tvChangSheng = tvChangSheng;
    this.tvChangShengLabel = tvChangShengLabel;
    this.tvDiWang = tvDiWang;
    this.tvDiWangLabel = tvDiWangLabel;
    this.tvFeiXing = tvFeiXing;
    this.tvHuangHei = tvHuangHei;
    this.tvHuangHeiDao = tvHuangHeiDao;
    this.tvHuangHeiLabel = tvHuangHeiLabel;
    this.tvJianChu = tvJianChu;
    this.tvJianChuLabel = tvJianChuLabel;
    this.tvLiuHe = tvLiuHe;
    this.tvLiuHeLabel = tvLiuHeLabel;
    this.tvLu = tvLu;
    this.tvLuLabel = tvLuLabel;
    this.tvSanHe = tvSanHe;
    this.tvSanHeLabel = tvSanHeLabel;
    this.tvTotal = tvTotal;
    this.tvWuHe = tvWuHe;
    this.tvWuHeLabel = tvWuHeLabel;
    this.tvWuTu = tvWuTu;
    this.tvWuTuLabel = tvWuTuLabel;
    this.tvXiShen = tvXiShen;
    this.tvXiShenLabel = tvXiShenLabel;
    this.tvXingXiu = tvXingXiu;
    this.tvXingXiuLabel = tvXingXiuLabel;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which holds because bind already cast
   * the root to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not resolved against
   * any container and the view is left detached until the caller adds it somewhere.
   */
  @NonNull
  public static CalendarTabTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. attachToRoot stays
    // false so that inflate returns the layout root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.calendar_tab_total_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. When attachToParent is true the parent must be
      // non-null, otherwise this call throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate, as long as its subtree holds every
   * required id. The lookups fill local variables first, so the constructor runs only once all of
   * them are known.
   */
  @NonNull
  public static CalendarTabTotalViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A labeled block gives an early exit: each break skips straight to the error path below, and
    // id still holds the identifier that failed. For example, if tvDiWang is missing, the first
    // six lookups succeed, the seventh sets id to R.id.tvDiWang and breaks, and none of the later
    // views are searched.
    missingId: {
      id = R.id.blockSub;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when nothing carries the id.
      ConstraintLayout blockSub = ViewBindings.findChildViewById(rootView, id);
      if (blockSub == null) {
        break missingId;
      }

      id = R.id.blockSubItem;
      ConstraintLayout blockSubItem = ViewBindings.findChildViewById(rootView, id);
      if (blockSubItem == null) {
        break missingId;
      }

      id = R.id.gongDay;
      JiuGongView gongDay = ViewBindings.findChildViewById(rootView, id);
      if (gongDay == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tvChangSheng;
      SuperTextView tvChangSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng == null) {
        break missingId;
      }

      id = R.id.tvChangShengLabel;
      TextView tvChangShengLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangShengLabel == null) {
        break missingId;
      }

      id = R.id.tvDiWang;
      SuperTextView tvDiWang = ViewBindings.findChildViewById(rootView, id);
      if (tvDiWang == null) {
        break missingId;
      }

      id = R.id.tvDiWangLabel;
      TextView tvDiWangLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiWangLabel == null) {
        break missingId;
      }

      id = R.id.tvFeiXing;
      SuperTextView tvFeiXing = ViewBindings.findChildViewById(rootView, id);
      if (tvFeiXing == null) {
        break missingId;
      }

      id = R.id.tvHuangHei;
      SuperTextView tvHuangHei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangHei == null) {
        break missingId;
      }

      // Lookups follow field order, so when a layout lacks several of these ids, the one reported
      // is the earliest in this sequence, not necessarily the one that matters to the caller.
      id = R.id.tvHuangHeiDao;
      TextView tvHuangHeiDao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangHeiDao == null) {
        break missingId;
      }

      id = R.id.tvHuangHeiLabel;
      TextView tvHuangHeiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangHeiLabel == null) {
        break missingId;
      }

      id = R.id.tvJianChu;
      SuperTextView tvJianChu = ViewBindings.findChildViewById(rootView, id);
      if (tvJianChu == null) {
        break missingId;
      }

      id = R.id.tvJianChuLabel;
      TextView tvJianChuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJianChuLabel == null) {
        break missingId;
      }

      id = R.id.tvLiuHe;
      SuperTextView tvLiuHe = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuHe == null) {
        break missingId;
      }

      id = R.id.tvLiuHeLabel;
      TextView tvLiuHeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuHeLabel == null) {
        break missingId;
      }

      id = R.id.tvLu;
      SuperTextView tvLu = ViewBindings.findChildViewById(rootView, id);
      if (tvLu == null) {
        break missingId;
      }

      id = R.id.tvLuLabel;
      TextView tvLuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLuLabel == null) {
        break missingId;
      }

      id = R.id.tvSanHe;
      SuperTextView tvSanHe = ViewBindings.findChildViewById(rootView, id);
      if (tvSanHe == null) {
        break missingId;
      }

      id = R.id.tvSanHeLabel;
      TextView tvSanHeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSanHeLabel == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWuHe;
      SuperTextView tvWuHe = ViewBindings.findChildViewById(rootView, id);
      if (tvWuHe == null) {
        break missingId;
      }

      id = R.id.tvWuHeLabel;
      TextView tvWuHeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWuHeLabel == null) {
        break missingId;
      }

      id = R.id.tvWuTu;
      SuperTextView tvWuTu = ViewBindings.findChildViewById(rootView, id);
      if (tvWuTu == null) {
        break missingId;
      }

      id = R.id.tvWuTuLabel;
      TextView tvWuTuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWuTuLabel == null) {
        break missingId;
      }

      id = R.id.tvXiShen;
      SuperTextView tvXiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiShen == null) {
        break missingId;
      }

      id = R.id.tvXiShenLabel;
      TextView tvXiShenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXiShenLabel == null) {
        break missingId;
      }

      id = R.id.tvXingXiu;
      SuperTextView tvXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingXiu == null) {
        break missingId;
      }

      id = R.id.tvXingXiuLabel;
      TextView tvXingXiuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXingXiuLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new CalendarTabTotalViewBinding((ConstraintLayout) rootView, blockSub, blockSubItem,
          gongDay, rvHours, tvChangSheng, tvChangShengLabel, tvDiWang, tvDiWangLabel, tvFeiXing,
          tvHuangHei, tvHuangHeiDao, tvHuangHeiLabel, tvJianChu, tvJianChuLabel, tvLiuHe,
          tvLiuHeLabel, tvLu, tvLuLabel, tvSanHe, tvSanHeLabel, tvTotal, tvWuHe, tvWuHeLabel,
          tvWuTu, tvWuTuLabel, tvXiShen, tvXiShenLabel, tvXingXiu, tvXingXiuLabel);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message names the
    // view as declared in resources rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
