/*
 * Binds the views of the calendar_fragment_total layout, whose root is a ScrollView, to typed
 * final fields so callers can reach each child without their own lookups. A caller either inflates
 * the layout through one of the two inflate methods, which both end in bind, or hands an already
 * inflated root straight to bind. bind looks up every expected id in a fixed order and builds an
 * instance only when all of them are found. The first id that yields null ends the search and
 * becomes a NullPointerException naming that resource. An instance has no other state: the private
 * constructor sets its fields once and they are never reassigned.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.JiuGongView;
import com.textutils.textview.view.SuperTextView;

/**
 * Holds one final reference for each id the layout is expected to contain, each typed as the view
 * class its lookup in bind is assigned to. The constructor is private, so the static inflate and
 * bind methods are the only ways to get an instance, and getRoot is the one ViewBinding method
 * implemented.
 */
public final class CalendarFragmentTotalBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same view object passed to bind, cast
   * to ScrollView, so the views the public fields point to sit beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is non-null, because bind creates an instance only after each lookup
   * has returned a view. The fields are final, so for the object's whole life they point at views
   * beneath the root that was bound, even if that root is later removed from the screen.
   */
  @NonNull
  public final ConstraintLayout blockHour;

  /**
   * Each field's declared class must match the view in the layout. If the layout's tag for an id
   * changes, this field, the matching constructor parameter and the local in bind have to change
   * together, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout blockInfo;

  @NonNull
  public final ConstraintLayout blockSub;

  @NonNull
  public final ConstraintLayout blockSubItem;

  /**
   * divider, divider1 and vLine are typed only as View, so callers get nothing beyond View methods
   * without a cast of their own.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * gongDay and gongHour are both typed as JiuGongView. The binding only finds them and sets no
   * content, so anything they show has to come from the code that holds this binding.
   */
  @NonNull
  public final JiuGongView gongDay;

  @NonNull
  public final JiuGongView gongHour;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The ll-prefixed fields are LinearLayout containers. The Hour-prefixed ones (llHourHuangDao,
   * llHourWuTu, llHourXingXiu) are separate ids from llHuangDao, llWuTu and llXingXiu, so code
   * that fills or hides one set leaves the other untouched.
   */
  @NonNull
  public final LinearLayout llHourHuangDao;

  @NonNull
  public final LinearLayout llHourWuTu;

  @NonNull
  public final LinearLayout llHourXingXiu;

  @NonNull
  public final LinearLayout llHuangDao;

  @NonNull
  public final LinearLayout llJianChu;

  @NonNull
  public final LinearLayout llWuTu;

  @NonNull
  public final LinearLayout llXingXiu;

  /**
   * Found here but not set up: no adapter or layout manager is attached in this class. A
   * RecyclerView without a layout manager lays out no items, so the holder of the binding must
   * supply both.
   */
  @NonNull
  public final RecyclerView rvHours;

  /**
   * Most values come in pairs: an X field typed SuperTextView and an XLabel field typed plain
   * TextView. The pairing is only by name. Nothing in this class links a value to its label or
   * sets the text of either.
   */
  @NonNull
  public final SuperTextView tvAnTian;

  @NonNull
  public final TextView tvAnTianLabel;

  @NonNull
  public final SuperTextView tvChangSheng;

  @NonNull
  public final TextView tvChangShengLabel;

  @NonNull
  public final SuperTextView tvDaJin;

  @NonNull
  public final TextView tvDaJinLabel;

  @NonNull
  public final SuperTextView tvDaTui;

  @NonNull
  public final TextView tvDaTuiLabel;

  /**
   * tvData1 and tvDate are declared as AppCompatTextView rather than TextView, so callers can use
   * that subclass's API on them directly.
   */
  @NonNull
  public final AppCompatTextView tvData1;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * One of five plain TextViews with no Label partner. The others are tvLunarDate, tvShiChen,
   * tvShiChenTime and tvTotal.
   */
  @NonNull
  public final TextView tvDayGanZhi;

  @NonNull
  public final SuperTextView tvDengTian;

  @NonNull
  public final TextView tvDengTianLabel;

  @NonNull
  public final SuperTextView tvDiBing;

  @NonNull
  public final TextView tvDiBingLabel;

  @NonNull
  public final SuperTextView tvDiWang;

  @NonNull
  public final TextView tvDiWangLabel;

  @NonNull
  public final SuperTextView tvFuXing;

  @NonNull
  public final TextView tvFuXingLabel;

  @NonNull
  public final SuperTextView tvGuiRen;

  @NonNull
  public final TextView tvGuiRenLabel;

  /**
   * The tvHour-prefixed pairs (WuTu, XingShen, XingXiu) are separate ids from their day-level
   * counterparts such as tvWuTu and tvXingXiu. Writing to one never changes the other.
   */
  @NonNull
  public final SuperTextView tvHourWuTu;

  @NonNull
  public final TextView tvHourWuTuLabel;

  @NonNull
  public final SuperTextView tvHourXingShen;

  @NonNull
  public final TextView tvHourXingShenLabel;

  @NonNull
  public final SuperTextView tvHourXingXiu;

  @NonNull
  public final TextView tvHourXingXiuLabel;

  @NonNull
  public final SuperTextView tvHuangHei;

  @NonNull
  public final TextView tvHuangHeiLabel;

  @NonNull
  public final SuperTextView tvJiShi;

  @NonNull
  public final TextView tvJiShiLabel;

  @NonNull
  public final SuperTextView tvJianChu;

  @NonNull
  public final TextView tvJianChuLabel;

  @NonNull
  public final SuperTextView tvLeiBing;

  @NonNull
  public final TextView tvLeiBingLabel;

  @NonNull
  public final SuperTextView tvLiuHe;

  @NonNull
  public final TextView tvLiuHeLabel;

  /**
   * Fields here follow name order, not pair order. tvLuKong and tvLuKongLabel therefore sit
   * between tvLu and its label tvLuLabel, and bind and the constructor use the same sequence.
   */
  @NonNull
  public final SuperTextView tvLu;

  @NonNull
  public final SuperTextView tvLuKong;

  @NonNull
  public final TextView tvLuKongLabel;

  @NonNull
  public final TextView tvLuLabel;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final SuperTextView tvQiMen;

  @NonNull
  public final TextView tvQiMenLabel;

  @NonNull
  public final SuperTextView tvRiHai;

  @NonNull
  public final TextView tvRiHaiLabel;

  @NonNull
  public final SuperTextView tvRiPo;

  @NonNull
  public final TextView tvRiPoLabel;

  @NonNull
  public final SuperTextView tvRiXing;

  @NonNull
  public final TextView tvRiXingLabel;

  @NonNull
  public final SuperTextView tvSanHe;

  @NonNull
  public final TextView tvSanHeLabel;

  /**
   * tvShiChen and tvShiChenTime are plain TextViews, not a value/label pair like the SuperTextView
   * fields around them.
   */
  @NonNull
  public final TextView tvShiChen;

  @NonNull
  public final TextView tvShiChenTime;

  @NonNull
  public final SuperTextView tvTianBing;

  @NonNull
  public final TextView tvTianBingLabel;

  @NonNull
  public final SuperTextView tvTianGuan;

  @NonNull
  public final TextView tvTianGuanLabel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SuperTextView tvWuBuYu;

  @NonNull
  public final TextView tvWuBuYuLabel;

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

  @NonNull
  public final SuperTextView tvXunKong;

  @NonNull
  public final TextView tvXunKongLabel;

  @NonNull
  public final SuperTextView tvYiMa;

  @NonNull
  public final TextView tvYiMaLabel;

  /**
   * The last field; its lookup is also the last one in bind before the instance is built.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so every instance passes through bind's null checks first. The parameter order must
   * match the argument list at the end of bind position by position. Many neighbouring parameters
   * share a type (TextView, SuperTextView), so swapping two in one place still compiles but
   * connects fields to the wrong views.
   */
  private CalendarFragmentTotalBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout blockHour, @NonNull LinearLayout blockInfo,
      @NonNull ConstraintLayout blockSub, @NonNull ConstraintLayout blockSubItem,
      @NonNull View divider, @NonNull View divider1, @NonNull JiuGongView gongDay,
      @NonNull JiuGongView gongHour, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llHourHuangDao, @NonNull LinearLayout llHourWuTu,
      @NonNull LinearLayout llHourXingXiu, @NonNull LinearLayout llHuangDao,
      @NonNull LinearLayout llJianChu, @NonNull LinearLayout llWuTu,
      @NonNull LinearLayout llXingXiu, @NonNull RecyclerView rvHours,
      @NonNull SuperTextView tvAnTian, @NonNull TextView tvAnTianLabel,
      @NonNull SuperTextView tvChangSheng, @NonNull TextView tvChangShengLabel,
      @NonNull SuperTextView tvDaJin, @NonNull TextView tvDaJinLabel,
      @NonNull SuperTextView tvDaTui, @NonNull TextView tvDaTuiLabel,
      @NonNull AppCompatTextView tvData1, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvDayGanZhi, @NonNull SuperTextView tvDengTian,
      @NonNull TextView tvDengTianLabel, @NonNull SuperTextView tvDiBing,
      @NonNull TextView tvDiBingLabel, @NonNull SuperTextView tvDiWang,
      @NonNull TextView tvDiWangLabel, @NonNull SuperTextView tvFuXing,
      @NonNull TextView tvFuXingLabel, @NonNull SuperTextView tvGuiRen,
      @NonNull TextView tvGuiRenLabel, @NonNull SuperTextView tvHourWuTu,
      @NonNull TextView tvHourWuTuLabel, @NonNull SuperTextView tvHourXingShen,
      @NonNull TextView tvHourXingShenLabel, @NonNull SuperTextView tvHourXingXiu,
      @NonNull TextView tvHourXingXiuLabel, @NonNull SuperTextView tvHuangHei,
      @NonNull TextView tvHuangHeiLabel, @NonNull SuperTextView tvJiShi,
      @NonNull TextView tvJiShiLabel, @NonNull SuperTextView tvJianChu,
      @NonNull TextView tvJianChuLabel, @NonNull SuperTextView tvLeiBing,
      @NonNull TextView tvLeiBingLabel, @NonNull SuperTextView tvLiuHe,
      @NonNull TextView tvLiuHeLabel, @NonNull SuperTextView tvLu,
      @NonNull SuperTextView tvLuKong, @NonNull TextView tvLuKongLabel,
      @NonNull TextView tvLuLabel, @NonNull TextView tvLunarDate,
      @NonNull SuperTextView tvQiMen, @NonNull TextView tvQiMenLabel,
      @NonNull SuperTextView tvRiHai, @NonNull TextView tvRiHaiLabel,
      @NonNull SuperTextView tvRiPo, @NonNull TextView tvRiPoLabel,
      @NonNull SuperTextView tvRiXing, @NonNull TextView tvRiXingLabel,
      @NonNull SuperTextView tvSanHe, @NonNull TextView tvSanHeLabel,
      @NonNull TextView tvShiChen, @NonNull TextView tvShiChenTime,
      @NonNull SuperTextView tvTianBing, @NonNull TextView tvTianBingLabel,
      @NonNull SuperTextView tvTianGuan, @NonNull TextView tvTianGuanLabel,
      @NonNull TextView tvTotal, @NonNull SuperTextView tvWuBuYu,
      @NonNull TextView tvWuBuYuLabel, @NonNull SuperTextView tvWuHe,
      @NonNull TextView tvWuHeLabel, @NonNull SuperTextView tvWuTu,
      @NonNull TextView tvWuTuLabel, @NonNull SuperTextView tvXiShen,
      @NonNull TextView tvXiShenLabel, @NonNull SuperTextView tvXingXiu,
      @NonNull TextView tvXingXiuLabel, @NonNull SuperTextView tvXunKong,
      @NonNull TextView tvXunKongLabel, @NonNull SuperTextView tvYiMa,
      @NonNull TextView tvYiMaLabel, @NonNull View vLine) {
    // Only stores references; there are no checks, because bind has already rejected every null
    // before calling.
    this.rootView = rootView;
    this.blockHour = blockHour;
    this.blockInfo = blockInfo;
    this.blockSub = blockSub;
    this.blockSubItem = blockSubItem;
    this.divider = divider;
    this.divider1 = divider1;
    this.gongDay = gongDay;
    this.gongHour = gongHour;
    this.ivLogo = ivLogo;
    this.llHourHuangDao = llHourHuangDao;
    this.llHourWuTu = llHourWuTu;
    this.llHourXingXiu = llHourXingXiu;
    this.llHuangDao = llHuangDao;
    this.llJianChu = llJianChu;
    this.llWuTu = llWuTu;
    this.llXingXiu = llXingXiu;
    this.rvHours = rvHours;
    this.tvAnTian = tvAnTian;
    this.tvAnTianLabel = tvAnTianLabel;
    this.tvChangSheng = tvChangSheng;
    this.tvChangShengLabel = tvChangShengLabel;
    this.tvDaJin = tvDaJin;
    this.tvDaJinLabel = tvDaJinLabel;
    this.tvDaTui = tvDaTui;
    this.tvDaTuiLabel = tvDaTuiLabel;
    this.tvData1 = tvData1;
    this.tvDate = tvDate;
    this.tvDayGanZhi = tvDayGanZhi;
    this.tvDengTian = tvDengTian;
    this.tvDengTianLabel = tvDengTianLabel;
    this.tvDiBing = tvDiBing;
    this.tvDiBingLabel = tvDiBingLabel;
    this.tvDiWang = tvDiWang;
    this.tvDiWangLabel = tvDiWangLabel;
    this.tvFuXing = tvFuXing;
    this.tvFuXingLabel = tvFuXingLabel;
    this.tvGuiRen = tvGuiRen;
    this.tvGuiRenLabel = tvGuiRenLabel;
    this.tvHourWuTu = tvHourWuTu;
    this.tvHourWuTuLabel = tvHourWuTuLabel;
    this.tvHourXingShen = tvHourXingShen;
    this.tvHourXingShenLabel = tvHourXingShenLabel;
    this.tvHourXingXiu = tvHourXingXiu;
    this.tvHourXingXiuLabel = tvHourXingXiuLabel;
    this.tvHuangHei = tvHuangHei;
    this.tvHuangHeiLabel = tvHuangHeiLabel;
    this.tvJiShi = tvJiShi;
    this.tvJiShiLabel = tvJiShiLabel;
    this.tvJianChu = tvJianChu;
    this.tvJianChuLabel = tvJianChuLabel;
    this.tvLeiBing = tvLeiBing;
    this.tvLeiBingLabel = tvLeiBingLabel;
    this.tvLiuHe = tvLiuHe;
    this.tvLiuHeLabel = tvLiuHeLabel;
    this.tvLu = tvLu;
    this.tvLuKong = tvLuKong;
    this.tvLuKongLabel = tvLuKongLabel;
    this.tvLuLabel = tvLuLabel;
    this.tvLunarDate = tvLunarDate;
    this.tvQiMen = tvQiMen;
    this.tvQiMenLabel = tvQiMenLabel;
    this.tvRiHai = tvRiHai;
    this.tvRiHaiLabel = tvRiHaiLabel;
    this.tvRiPo = tvRiPo;
    this.tvRiPoLabel = tvRiPoLabel;
    this.tvRiXing = tvRiXing;
    this.tvRiXingLabel = tvRiXingLabel;
    this.tvSanHe = tvSanHe;
    this.tvSanHeLabel = tvSanHeLabel;
    this.tvShiChen = tvShiChen;
    this.tvShiChenTime = tvShiChenTime;
    this.tvTianBing = tvTianBing;
    this.tvTianBingLabel = tvTianBingLabel;
    this.tvTianGuan = tvTianGuan;
    this.tvTianGuanLabel = tvTianGuanLabel;
    this.tvTotal = tvTotal;
    this.tvWuBuYu = tvWuBuYu;
    this.tvWuBuYuLabel = tvWuBuYuLabel;
    this.tvWuHe = tvWuHe;
    this.tvWuHeLabel = tvWuHeLabel;
    this.tvWuTu = tvWuTu;
    this.tvWuTuLabel = tvWuTuLabel;
    this.tvXiShen = tvXiShen;
    this.tvXiShenLabel = tvXiShenLabel;
    this.tvXingXiu = tvXingXiu;
    this.tvXingXiuLabel = tvXingXiuLabel;
    this.tvXunKong = tvXunKong;
    this.tvXunKongLabel = tvXunKongLabel;
    this.tvYiMa = tvYiMa;
    this.tvYiMaLabel = tvYiMaLabel;
    this.vLine = vLine;
  }

  /**
   * Meets the ViewBinding contract by returning the stored ScrollView. Each call returns the same
   * object, so it is the single root to attach, or to return as a fragment's content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * builds no LayoutParams for the root from the layout's own layout_ attributes, so the caller
   * sets them when adding the root somewhere.
   */
  @NonNull
  public static CalendarFragmentTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or the addView call throws
   * NullPointerException. When parent is given but attachToParent is false, the root is still not
   * added; parent only supplies LayoutParams during inflation.
   */
  @NonNull
  public static CalendarFragmentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachment is requested. LayoutInflater
    // returns the parent instead of the new root when it attaches, and bind would then search the
    // parent's children and cast the parent to ScrollView.
    View root = inflater.inflate(R.layout.calendar_fragment_total, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own ScrollView. The
    // lookups in bind then run on the same view either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows inflation directly. If the layout lacks any expected id, the exception
    // surfaces here, before the caller gets a half-usable view.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the layout's ScrollView root and must contain every expected id
   * beneath it. ViewBindings.findChildViewById looks only through the children of a ViewGroup, so
   * a root that is not a ViewGroup finds nothing and fails on the first id, blockHour.
   */
  @NonNull
  public static CalendarFragmentTotalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A labelled block stands in for a goto. Each break skips the return at the block's end and
    // falls through to the exception code with id still set to the id that failed. For example, if
    // blockInfo is absent, id holds R.id.blockInfo when the break runs, and the message names that
    // resource.
    missingId: {
      id = R.id.blockHour;
      // findChildViewById calls findViewById on each child of the root in turn and returns the
      // first match, so the root's own id is never matched. The generic result is cast to
      // ConstraintLayout at this assignment, so a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-id path.
      ConstraintLayout blockHour = ViewBindings.findChildViewById(rootView, id);
      if (blockHour == null) {
        break missingId;
      }

      id = R.id.blockInfo;
      LinearLayout blockInfo = ViewBindings.findChildViewById(rootView, id);
      if (blockInfo == null) {
        break missingId;
      }

      id = R.id.blockSub;
      ConstraintLayout blockSub = ViewBindings.findChildViewById(rootView, id);
      if (blockSub == null) {
        break missingId;
      }

      id = R.id.blockSubItem;
      ConstraintLayout blockSubItem = ViewBindings.findChildViewById(rootView, id);
      if (blockSubItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Both grid views are looked up by distinct ids. If the layout ever gave them the same id,
      // both fields would get the first match, so the order of children in the layout decides
      // which view that is.
      id = R.id.gongDay;
      JiuGongView gongDay = ViewBindings.findChildViewById(rootView, id);
      if (gongDay == null) {
        break missingId;
      }

      id = R.id.gongHour;
      JiuGongView gongHour = ViewBindings.findChildViewById(rootView, id);
      if (gongHour == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llHourHuangDao;
      LinearLayout llHourHuangDao = ViewBindings.findChildViewById(rootView, id);
      if (llHourHuangDao == null) {
        break missingId;
      }

      id = R.id.llHourWuTu;
      LinearLayout llHourWuTu = ViewBindings.findChildViewById(rootView, id);
      if (llHourWuTu == null) {
        break missingId;
      }

      id = R.id.llHourXingXiu;
      LinearLayout llHourXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (llHourXingXiu == null) {
        break missingId;
      }

      id = R.id.llHuangDao;
      LinearLayout llHuangDao = ViewBindings.findChildViewById(rootView, id);
      if (llHuangDao == null) {
        break missingId;
      }

      id = R.id.llJianChu;
      LinearLayout llJianChu = ViewBindings.findChildViewById(rootView, id);
      if (llJianChu == null) {
        break missingId;
      }

      id = R.id.llWuTu;
      LinearLayout llWuTu = ViewBindings.findChildViewById(rootView, id);
      if (llWuTu == null) {
        break missingId;
      }

      id = R.id.llXingXiu;
      LinearLayout llXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (llXingXiu == null) {
        break missingId;
      }

      // Same pattern as the lookups above. Only its presence and class are checked; its adapter or
      // contents are not.
      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tvAnTian;
      SuperTextView tvAnTian = ViewBindings.findChildViewById(rootView, id);
      if (tvAnTian == null) {
        break missingId;
      }

      id = R.id.tvAnTianLabel;
      TextView tvAnTianLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnTianLabel == null) {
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

      id = R.id.tvDaJin;
      SuperTextView tvDaJin = ViewBindings.findChildViewById(rootView, id);
      if (tvDaJin == null) {
        break missingId;
      }

      id = R.id.tvDaJinLabel;
      TextView tvDaJinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaJinLabel == null) {
        break missingId;
      }

      id = R.id.tvDaTui;
      SuperTextView tvDaTui = ViewBindings.findChildViewById(rootView, id);
      if (tvDaTui == null) {
        break missingId;
      }

      id = R.id.tvDaTuiLabel;
      TextView tvDaTuiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaTuiLabel == null) {
        break missingId;
      }

      // The assignment casts to AppCompatTextView, so a plain TextView tag under this id fails
      // with ClassCastException even though the field only needs text features.
      id = R.id.tvData1;
      AppCompatTextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayGanZhi;
      TextView tvDayGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDayGanZhi == null) {
        break missingId;
      }

      id = R.id.tvDengTian;
      SuperTextView tvDengTian = ViewBindings.findChildViewById(rootView, id);
      if (tvDengTian == null) {
        break missingId;
      }

      id = R.id.tvDengTianLabel;
      TextView tvDengTianLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDengTianLabel == null) {
        break missingId;
      }

      id = R.id.tvDiBing;
      SuperTextView tvDiBing = ViewBindings.findChildViewById(rootView, id);
      if (tvDiBing == null) {
        break missingId;
      }

      id = R.id.tvDiBingLabel;
      TextView tvDiBingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiBingLabel == null) {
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

      id = R.id.tvFuXing;
      SuperTextView tvFuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvFuXing == null) {
        break missingId;
      }

      id = R.id.tvFuXingLabel;
      TextView tvFuXingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuXingLabel == null) {
        break missingId;
      }

      id = R.id.tvGuiRen;
      SuperTextView tvGuiRen = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiRen == null) {
        break missingId;
      }

      id = R.id.tvGuiRenLabel;
      TextView tvGuiRenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiRenLabel == null) {
        break missingId;
      }

      id = R.id.tvHourWuTu;
      SuperTextView tvHourWuTu = ViewBindings.findChildViewById(rootView, id);
      if (tvHourWuTu == null) {
        break missingId;
      }

      id = R.id.tvHourWuTuLabel;
      TextView tvHourWuTuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourWuTuLabel == null) {
        break missingId;
      }

      id = R.id.tvHourXingShen;
      SuperTextView tvHourXingShen = ViewBindings.findChildViewById(rootView, id);
      if (tvHourXingShen == null) {
        break missingId;
      }

      id = R.id.tvHourXingShenLabel;
      TextView tvHourXingShenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourXingShenLabel == null) {
        break missingId;
      }

      id = R.id.tvHourXingXiu;
      SuperTextView tvHourXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvHourXingXiu == null) {
        break missingId;
      }

      id = R.id.tvHourXingXiuLabel;
      TextView tvHourXingXiuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourXingXiuLabel == null) {
        break missingId;
      }

      id = R.id.tvHuangHei;
      SuperTextView tvHuangHei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangHei == null) {
        break missingId;
      }

      id = R.id.tvHuangHeiLabel;
      TextView tvHuangHeiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangHeiLabel == null) {
        break missingId;
      }

      id = R.id.tvJiShi;
      SuperTextView tvJiShi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShi == null) {
        break missingId;
      }

      id = R.id.tvJiShiLabel;
      TextView tvJiShiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShiLabel == null) {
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

      id = R.id.tvLeiBing;
      SuperTextView tvLeiBing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeiBing == null) {
        break missingId;
      }

      id = R.id.tvLeiBingLabel;
      TextView tvLeiBingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeiBingLabel == null) {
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

      // Lookups follow field order, so tvLuKong and tvLuKongLabel are checked before tvLuLabel.
      // When several ids are missing, the one named in the exception is whichever comes first in
      // this sequence, not the first in the layout.
      id = R.id.tvLu;
      SuperTextView tvLu = ViewBindings.findChildViewById(rootView, id);
      if (tvLu == null) {
        break missingId;
      }

      id = R.id.tvLuKong;
      SuperTextView tvLuKong = ViewBindings.findChildViewById(rootView, id);
      if (tvLuKong == null) {
        break missingId;
      }

      id = R.id.tvLuKongLabel;
      TextView tvLuKongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLuKongLabel == null) {
        break missingId;
      }

      id = R.id.tvLuLabel;
      TextView tvLuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLuLabel == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvQiMen;
      SuperTextView tvQiMen = ViewBindings.findChildViewById(rootView, id);
      if (tvQiMen == null) {
        break missingId;
      }

      id = R.id.tvQiMenLabel;
      TextView tvQiMenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQiMenLabel == null) {
        break missingId;
      }

      id = R.id.tvRiHai;
      SuperTextView tvRiHai = ViewBindings.findChildViewById(rootView, id);
      if (tvRiHai == null) {
        break missingId;
      }

      id = R.id.tvRiHaiLabel;
      TextView tvRiHaiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiHaiLabel == null) {
        break missingId;
      }

      id = R.id.tvRiPo;
      SuperTextView tvRiPo = ViewBindings.findChildViewById(rootView, id);
      if (tvRiPo == null) {
        break missingId;
      }

      id = R.id.tvRiPoLabel;
      TextView tvRiPoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiPoLabel == null) {
        break missingId;
      }

      id = R.id.tvRiXing;
      SuperTextView tvRiXing = ViewBindings.findChildViewById(rootView, id);
      if (tvRiXing == null) {
        break missingId;
      }

      id = R.id.tvRiXingLabel;
      TextView tvRiXingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiXingLabel == null) {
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

      // Only non-null is checked here. Content is never checked, so an empty or placeholder
      // TextView in the layout still binds.
      id = R.id.tvShiChen;
      TextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      id = R.id.tvShiChenTime;
      TextView tvShiChenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChenTime == null) {
        break missingId;
      }

      id = R.id.tvTianBing;
      SuperTextView tvTianBing = ViewBindings.findChildViewById(rootView, id);
      if (tvTianBing == null) {
        break missingId;
      }

      id = R.id.tvTianBingLabel;
      TextView tvTianBingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTianBingLabel == null) {
        break missingId;
      }

      id = R.id.tvTianGuan;
      SuperTextView tvTianGuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGuan == null) {
        break missingId;
      }

      id = R.id.tvTianGuanLabel;
      TextView tvTianGuanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGuanLabel == null) {
        break missingId;
      }

      // The failure path treats every id the same way; an id that fails here takes the same break
      // as all the others.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWuBuYu;
      SuperTextView tvWuBuYu = ViewBindings.findChildViewById(rootView, id);
      if (tvWuBuYu == null) {
        break missingId;
      }

      id = R.id.tvWuBuYuLabel;
      TextView tvWuBuYuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWuBuYuLabel == null) {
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

      id = R.id.tvXunKong;
      SuperTextView tvXunKong = ViewBindings.findChildViewById(rootView, id);
      if (tvXunKong == null) {
        break missingId;
      }

      id = R.id.tvXunKongLabel;
      TextView tvXunKongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXunKongLabel == null) {
        break missingId;
      }

      id = R.id.tvYiMa;
      SuperTextView tvYiMa = ViewBindings.findChildViewById(rootView, id);
      if (tvYiMa == null) {
        break missingId;
      }

      id = R.id.tvYiMaLabel;
      TextView tvYiMaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYiMaLabel == null) {
        break missingId;
      }

      // The last of the lookups. Reaching the return below means every one of them produced a
      // view.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups succeed. A root of another ViewGroup
      // type that still holds every id gets this far and then fails with ClassCastException.
      // Argument order here must stay in step with the constructor's parameter list.
      return new CalendarFragmentTotalBinding((ScrollView) rootView, blockHour, blockInfo,
          blockSub, blockSubItem, divider, divider1, gongDay, gongHour, ivLogo, llHourHuangDao,
          llHourWuTu, llHourXingXiu, llHuangDao, llJianChu, llWuTu, llXingXiu, rvHours, tvAnTian,
          tvAnTianLabel, tvChangSheng, tvChangShengLabel, tvDaJin, tvDaJinLabel, tvDaTui,
          tvDaTuiLabel, tvData1, tvDate, tvDayGanZhi, tvDengTian, tvDengTianLabel, tvDiBing,
          tvDiBingLabel, tvDiWang, tvDiWangLabel, tvFuXing, tvFuXingLabel, tvGuiRen, tvGuiRenLabel,
          tvHourWuTu, tvHourWuTuLabel, tvHourXingShen, tvHourXingShenLabel, tvHourXingXiu,
          tvHourXingXiuLabel, tvHuangHei, tvHuangHeiLabel, tvJiShi, tvJiShiLabel, tvJianChu,
          tvJianChuLabel, tvLeiBing, tvLeiBingLabel, tvLiuHe, tvLiuHeLabel, tvLu, tvLuKong,
          tvLuKongLabel, tvLuLabel, tvLunarDate, tvQiMen, tvQiMenLabel, tvRiHai, tvRiHaiLabel,
          tvRiPo, tvRiPoLabel, tvRiXing, tvRiXingLabel, tvSanHe, tvSanHeLabel, tvShiChen,
          tvShiChenTime, tvTianBing, tvTianBingLabel, tvTianGuan, tvTianGuanLabel, tvTotal,
          tvWuBuYu, tvWuBuYuLabel, tvWuHe, tvWuHeLabel, tvWuTu, tvWuTuLabel, tvXiShen,
          tvXiShenLabel, tvXingXiu, tvXingXiuLabel, tvXunKong, tvXunKongLabel, tvYiMa,
          tvYiMaLabel, vLine);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, for instance ending in id/tvTotal
    // when tvTotal was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown while binding, so no instance with null fields is ever created.
    // Callers must either supply a complete layout or handle this unchecked exception where they
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
