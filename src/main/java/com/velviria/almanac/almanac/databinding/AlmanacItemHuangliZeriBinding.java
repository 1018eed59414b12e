/*
 * Wraps one inflated almanac item layout, whose root is a ConstraintLayout, and exposes each
 * required child view as a typed, final field, so callers do not repeat findViewById calls.
 * Control runs from inflate to bind to the private constructor. inflate builds the view tree, and
 * bind looks up every required id under the root in a fixed order. Only when every lookup succeeds
 * does bind build the object; the first id that cannot be found ends binding with a
 * NullPointerException naming that id, so no half-filled binding is returned. After construction
 * the binding only holds view references and sets no property on any view.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.luopan.view.CompassView;
import com.velviria.almanac.almanac.view.StrokeTextView;
import com.velviria.almanac.almanac.view.TitleContentView;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.liteversion.widget.PicsurroundView;

public final class AlmanacItemHuangliZeriBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract has one access point. It
   * is the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered block containers, like every public field below, are non-null once bind returns,
   * because bind refuses to build the object if any lookup fails. Each field is assigned once and
   * never replaced, so it keeps pointing at the view found at bind time even if that view is later
   * removed from the tree.
   */
  @NonNull
  public final ConstraintLayout blockHuangLi2;

  @NonNull
  public final ConstraintLayout blockHuangLi3;

  @NonNull
  public final ConstraintLayout blockHuangLi4;

  /**
   * A LinearLayout, unlike the neighbouring ConstraintLayout blocks, so layout params read from
   * its children are LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout blockLuckyAnimal;

  /**
   * The only RelativeLayout in the binding, so its children's layout params are
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout blockLuoPan;

  @NonNull
  public final ConstraintLayout blockTop;

  /**
   * Declared as a plain TextView despite the btn prefix, and looked up under the id btn_zeri, so
   * the XML id and this field name are spelled differently.
   */
  @NonNull
  public final TextView btnZeri;

  /**
   * Typed as CompassView. If the layout puts a view of another class under this id, bind fails
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CompassView compassView;

  /**
   * The dividers are typed only as View, so only the base View API is reachable on them without a
   * cast.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View dividerJiXing;

  @NonNull
  public final View dividerLunar;

  @NonNull
  public final View dividerPengZu;

  @NonNull
  public final View dividerSolarTerm;

  @NonNull
  public final View dividerTianYuan;

  @NonNull
  public final View dividerWuXing;

  @NonNull
  public final View dividerXiongXing;

  @NonNull
  public final View dividerYiJi;

  /**
   * Typed as SvgaFixImageView, so callers reach that class's API directly without casting.
   */
  @NonNull
  public final SvgaFixImageView ivCover;

  /**
   * ivJi and ivYi are both AppCompatImageView, so code handling the pair can treat them alike.
   */
  @NonNull
  public final AppCompatImageView ivJi;

  @NonNull
  public final AppCompatImageView ivYi;

  @NonNull
  public final LinearLayout llBlockLeft;

  @NonNull
  public final LinearLayout llBlockRight;

  @NonNull
  public final LinearLayout llDongGong;

  @NonNull
  public final LinearLayout llFaShi;

  @NonNull
  public final LinearLayout llJi;

  @NonNull
  public final LinearLayout llJiXing;

  @NonNull
  public final LinearLayout llPengZu;

  @NonNull
  public final LinearLayout llSolarTerms;

  @NonNull
  public final LinearLayout llTianYuan;

  /**
   * Despite the ll prefix this is a ConstraintLayout, not a LinearLayout. Casting it, or its
   * children's params, to LinearLayout types throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llWuXing;

  @NonNull
  public final LinearLayout llXiongXing;

  @NonNull
  public final LinearLayout llXuZhenJun;

  @NonNull
  public final LinearLayout llYi;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it. The caller must
   * attach both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvHours;

  /**
   * The three Space views are bound as required views like any other, so removing one from the
   * layout makes bind throw even though they only take up room.
   */
  @NonNull
  public final Space spaceStartSmall;

  @NonNull
  public final Space spaceTopSmall;

  @NonNull
  public final Space spaceWidthSmall;

  /**
   * A LinearLayout with the plain name top. It is a different view from blockTop, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout top;

  /**
   * Typed as TitleContentView, not TextView, so callers work through whatever API that type
   * exposes.
   */
  @NonNull
  public final TitleContentView tvBaZi;

  @NonNull
  public final TextView tvCaiShen;

  /**
   * One of ten fields typed as PicsurroundView despite the tv prefix. Code that treats the tv
   * fields uniformly as TextView must allow for these.
   */
  @NonNull
  public final PicsurroundView tvChongSha;

  @NonNull
  public final TextView tvDay;

  /**
   * tvDaySmall is a StrokeTextView while tvDay is a plain TextView, so the two day views expose
   * different APIs.
   */
  @NonNull
  public final StrokeTextView tvDaySmall;

  @NonNull
  public final TextView tvDiZhi;

  @NonNull
  public final TextView tvDiZhiLabel;

  @NonNull
  public final TextView tvDongGong;

  @NonNull
  public final TextView tvDongGongLabel;

  @NonNull
  public final TextView tvFaShi;

  @NonNull
  public final TextView tvFaShiLabel;

  /**
   * The only AppCompatTextView field. Its declared type makes that class's extra API reachable
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView tvFestival;

  @NonNull
  public final TextView tvFuJiu;

  @NonNull
  public final TextView tvGuiShen;

  @NonNull
  public final PicsurroundView tvHuangHeiDao;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiXing;

  @NonNull
  public final TextView tvJiXingLabel;

  @NonNull
  public final PicsurroundView tvJinFu;

  @NonNull
  public final PicsurroundView tvLiuYao;

  @NonNull
  public final TextView tvLuckAnimal;

  @NonNull
  public final TextView tvLuckAnimalLabel;

  @NonNull
  public final PicsurroundView tvLunarDate;

  @NonNull
  public final TextView tvNaYin;

  @NonNull
  public final TextView tvNaYinLabel;

  @NonNull
  public final PicsurroundView tvNianBa;

  @NonNull
  public final TextView tvPengZu;

  @NonNull
  public final TextView tvPengZuLabel;

  @NonNull
  public final PicsurroundView tvRiLu;

  @NonNull
  public final TextView tvShengMen;

  @NonNull
  public final TextView tvSolarTerms;

  @NonNull
  public final PicsurroundView tvTaiShen;

  @NonNull
  public final TextView tvTianGan;

  @NonNull
  public final TextView tvTianGanLabel;

  @NonNull
  public final TextView tvTianYuanLabel;

  @NonNull
  public final PicsurroundView tvTwelveGod;

  @NonNull
  public final PicsurroundView tvWeek;

  /**
   * tvWuTu1 to tvWuTu4 are four separate TextViews, held in no array or list, so code that fills
   * them in turn must name each field.
   */
  @NonNull
  public final TextView tvWuTu1;

  @NonNull
  public final TextView tvWuTu2;

  @NonNull
  public final TextView tvWuTu3;

  @NonNull
  public final TextView tvWuTu4;

  @NonNull
  public final TextView tvWuXingLabel;

  @NonNull
  public final TextView tvXiShen;

  @NonNull
  public final TextView tvXiongXing;

  @NonNull
  public final TextView tvXiongXingLabel;

  @NonNull
  public final TextView tvXuZhenJun;

  @NonNull
  public final TextView tvXuZhenJunLabel;

  @NonNull
  public final TextView tvYi;

  private AlmanacItemHuangliZeriBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockHuangLi2, @NonNull ConstraintLayout blockHuangLi3,
      @NonNull ConstraintLayout blockHuangLi4, @NonNull LinearLayout blockLuckyAnimal,
      @NonNull RelativeLayout blockLuoPan, @NonNull ConstraintLayout blockTop,
      @NonNull TextView btnZeri, @NonNull CompassView compassView, @NonNull View divider0,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
      @NonNull View dividerJiXing, @NonNull View dividerLunar, @NonNull View dividerPengZu,
      @NonNull View dividerSolarTerm, @NonNull View dividerTianYuan, @NonNull View dividerWuXing,
      @NonNull View dividerXiongXing, @NonNull View dividerYiJi,
      @NonNull SvgaFixImageView ivCover, @NonNull AppCompatImageView ivJi,
      @NonNull AppCompatImageView ivYi, @NonNull LinearLayout llBlockLeft,
      @NonNull LinearLayout llBlockRight, @NonNull LinearLayout llDongGong,
      @NonNull LinearLayout llFaShi, @NonNull LinearLayout llJi, @NonNull LinearLayout llJiXing,
      @NonNull LinearLayout llPengZu, @NonNull LinearLayout llSolarTerms,
      @NonNull LinearLayout llTianYuan, @NonNull ConstraintLayout llWuXing,
      @NonNull LinearLayout llXiongXing, @NonNull LinearLayout llXuZhenJun,
      @NonNull LinearLayout llYi, @NonNull RecyclerView rvHours, @NonNull Space spaceStartSmall,
      @NonNull Space spaceTopSmall, @NonNull Space spaceWidthSmall, @NonNull LinearLayout top,
      @NonNull TitleContentView tvBaZi, @NonNull TextView tvCaiShen,
      @NonNull PicsurroundView tvChongSha, @NonNull TextView tvDay,
      @NonNull StrokeTextView tvDaySmall, @NonNull TextView tvDiZhi, @NonNull TextView tvDiZhiLabel,
      @NonNull TextView tvDongGong, @NonNull TextView tvDongGongLabel, @NonNull TextView tvFaShi,
      @NonNull TextView tvFaShiLabel, @NonNull AppCompatTextView tvFestival,
      @NonNull TextView tvFuJiu, @NonNull TextView tvGuiShen,
      @NonNull PicsurroundView tvHuangHeiDao, @NonNull TextView tvJi, @NonNull TextView tvJiXing,
      @NonNull TextView tvJiXingLabel, @NonNull PicsurroundView tvJinFu,
      @NonNull PicsurroundView tvLiuYao, @NonNull TextView tvLuckAnimal,
      @NonNull TextView tvLuckAnimalLabel, @NonNull PicsurroundView tvLunarDate,
      @NonNull TextView tvNaYin, @NonNull TextView tvNaYinLabel, @NonNull PicsurroundView tvNianBa,
      @NonNull TextView tvPengZu, @NonNull TextView tvPengZuLabel, @NonNull PicsurroundView tvRiLu,
      @NonNull TextView tvShengMen, @NonNull TextView tvSolarTerms,
      @NonNull PicsurroundView tvTaiShen, @NonNull TextView tvTianGan,
      @NonNull TextView tvTianGanLabel, @NonNull TextView tvTianYuanLabel,
      @NonNull PicsurroundView tvTwelveGod, @NonNull PicsurroundView tvWeek,
      @NonNull TextView tvWuTu1, @NonNull TextView tvWuTu2, @NonNull TextView tvWuTu3,
      @NonNull TextView tvWuTu4, @NonNull TextView tvWuXingLabel, @NonNull TextView tvXiShen,
      @NonNull TextView tvXiongXing, @NonNull TextView tvXiongXingLabel,
      @NonNull TextView tvXuZhenJun, @NonNull TextView tvXuZhenJunLabel, @NonNull TextView tvYi) {
    // The parameters are positional, and bind passes every view in this same order. Many of them
    // share a type (View, TextView), so a swapped argument still compiles but silently wires a
    // field to the wrong view.
    this.rootView = rootView;
    this.blockHuangLi2 = blockHuangLi2;
    this.blockHuangLi3 = blockHuangLi3;
    this.blockHuangLi4 = blockHuangLi4;
    this.blockLuckyAnimal = blockLuckyAnimal;
    this.blockLuoPan = blockLuoPan;
    this.blockTop = blockTop;
    this.btnZeri = btnZeri;
    this.compassView = compassView;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.dividerJiXing = dividerJiXing;
    this.dividerLunar = dividerLunar;
    this.dividerPengZu = dividerPengZu;
    this.dividerSolarTerm = dividerSolarTerm;
    this.dividerTianYuan = dividerTianYuan;
    this.dividerWuXing = dividerWuXing;
    this.dividerXiongXing = dividerXiongXing;
    this.dividerYiJi = dividerYiJi;
    this.ivCover = ivCover;
    this.ivJi = ivJi;
    this.ivYi = ivYi;
    this.llBlockLeft = llBlockLeft;
    this.llBlockRight = llBlockRight;
    this.llDongGong = llDongGong;
    this.llFaShi = llFaShi;
    this.llJi = llJi;
    this.llJiXing = llJiXing;
    this.llPengZu = llPengZu;
    this.llSolarTerms = llSolarTerms;
    this.llTianYuan = llTianYuan;
    this.llWuXing = llWuXing;
    this.llXiongXing = llXiongXing;
    this.llXuZhenJun = llXuZhenJun;
    this.llYi = llYi;
    this.rvHours = rvHours;
    this.spaceStartSmall = spaceStartSmall;
    this.spaceTopSmall = spaceTopSmall;
    this.spaceWidthSmall = spaceWidthSmall;
    this.top = top;
    this.tvBaZi = tvBaZi;
    this.tvCaiShen = tvCaiShen;
    this.tvChongSha = tvChongSha;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
    this.tvDiZhi = tvDiZhi;
    this.tvDiZhiLabel = tvDiZhiLabel;
    this.tvDongGong = tvDongGong;
    this.tvDongGongLabel = tvDongGongLabel;
    this.tvFaShi = tvFaShi;
    this.tvFaShiLabel = tvFaShiLabel;
    this.tvFestival = tvFestival;
    this.tvFuJiu = tvFuJiu;
    this.tvGuiShen = tvGuiShen;
    this.tvHuangHeiDao = tvHuangHeiDao;
    this.tvJi = tvJi;
    this.tvJiXing = tvJiXing;
    this.tvJiXingLabel = tvJiXingLabel;
    this.tvJinFu = tvJinFu;
    this.tvLiuYao = tvLiuYao;
    this.tvLuckAnimal = tvLuckAnimal;
    this.tvLuckAnimalLabel = tvLuckAnimalLabel;
    this.tvLunarDate = tvLunarDate;
    this.tvNaYin = tvNaYin;
    this.tvNaYinLabel = tvNaYinLabel;
    this.tvNianBa = tvNianBa;
    this.tvPengZu = tvPengZu;
    this.tvPengZuLabel = tvPengZuLabel;
    this.tvRiLu = tvRiLu;
    this.tvShengMen = tvShengMen;
    this.tvSolarTerms = tvSolarTerms;
    this.tvTaiShen = tvTaiShen;
    this.tvTianGan = tvTianGan;
    this.tvTianGanLabel = tvTianGanLabel;
    this.tvTianYuanLabel = tvTianYuanLabel;
    this.tvTwelveGod = tvTwelveGod;
    this.tvWeek = tvWeek;
    this.tvWuTu1 = tvWuTu1;
    this.tvWuTu2 = tvWuTu2;
    this.tvWuTu3 = tvWuTu3;
    this.tvWuTu4 = tvWuTu4;
    this.tvWuXingLabel = tvWuXingLabel;
    this.tvXiShen = tvXiShen;
    this.tvXiongXing = tvXiongXing;
    this.tvXiongXingLabel = tvXiongXingLabel;
    this.tvXuZhenJun = tvXuZhenJun;
    this.tvXuZhenJunLabel = tvXuZhenJunLabel;
    this.tvYi = tvYi;
  }

  /**
   * Returns the ConstraintLayout passed to bind. On the inflate path this is the layout's own root
   * view, the one a caller adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. With a null parent the
   * inflater builds no LayoutParams from the root's layout_width and layout_height, so whatever
   * container later adds the root decides its size params.
   */
  @NonNull
  public static AlmanacItemHuangliZeriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the root is added to it with addView. When it is false, parent only informs
   * the inflated root's LayoutParams and may be null.
   */
  @NonNull
  public static AlmanacItemHuangliZeriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that inflate returns the layout's own root rather than
    // the parent, and that root is the view bind must receive. A non-null parent still lets the
    // inflater generate matching LayoutParams for it.
    View root = inflater.inflate(R.layout.almanac_item_huangli_zeri, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    // bind throws instead of returning when the inflated tree lacks a required view or holds one
    // of the wrong class.
    return bind(root);
  }

  /**
   * Builds a binding from a view that is already inflated. Every required id must resolve under
   * rootView, and rootView itself must be a ConstraintLayout; otherwise the method throws rather
   * than returning a partial object.
   */
  @NonNull
  public static AlmanacItemHuangliZeriBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code
    // with break, which keeps the lookups flat instead of nested. The lookups run in a fixed
    // order, so when several ids are absent only the first in this order is reported. For example,
    // if both llYi and tvYi are missing, the message names llYi.
    missingId: {
      id = R.id.blockHuangLi2;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to the declared type at this assignment, so a view of the wrong class
      // throws ClassCastException here instead of reaching the null check.
      ConstraintLayout blockHuangLi2 = ViewBindings.findChildViewById(rootView, id);
      if (blockHuangLi2 == null) {
        break missingId;
      }

      id = R.id.blockHuangLi3;
      ConstraintLayout blockHuangLi3 = ViewBindings.findChildViewById(rootView, id);
      if (blockHuangLi3 == null) {
        break missingId;
      }

      id = R.id.blockHuangLi4;
      ConstraintLayout blockHuangLi4 = ViewBindings.findChildViewById(rootView, id);
      if (blockHuangLi4 == null) {
        break missingId;
      }

      id = R.id.blockLuckyAnimal;
      LinearLayout blockLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
      if (blockLuckyAnimal == null) {
        break missingId;
      }

      id = R.id.blockLuoPan;
      RelativeLayout blockLuoPan = ViewBindings.findChildViewById(rootView, id);
      if (blockLuoPan == null) {
        break missingId;
      }

      id = R.id.blockTop;
      ConstraintLayout blockTop = ViewBindings.findChildViewById(rootView, id);
      if (blockTop == null) {
        break missingId;
      }

      // The id here is btn_zeri with an underscore while the field is btnZeri. A search of the
      // layout XML for the field name will not find this view.
      id = R.id.btn_zeri;
      TextView btnZeri = ViewBindings.findChildViewById(rootView, id);
      if (btnZeri == null) {
        break missingId;
      }

      id = R.id.compassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.dividerJiXing;
      View dividerJiXing = ViewBindings.findChildViewById(rootView, id);
      if (dividerJiXing == null) {
        break missingId;
      }

      id = R.id.dividerLunar;
      View dividerLunar = ViewBindings.findChildViewById(rootView, id);
      if (dividerLunar == null) {
        break missingId;
      }

      id = R.id.dividerPengZu;
      View dividerPengZu = ViewBindings.findChildViewById(rootView, id);
      if (dividerPengZu == null) {
        break missingId;
      }

      id = R.id.dividerSolarTerm;
      View dividerSolarTerm = ViewBindings.findChildViewById(rootView, id);
      if (dividerSolarTerm == null) {
        break missingId;
      }

      id = R.id.dividerTianYuan;
      View dividerTianYuan = ViewBindings.findChildViewById(rootView, id);
      if (dividerTianYuan == null) {
        break missingId;
      }

      id = R.id.dividerWuXing;
      View dividerWuXing = ViewBindings.findChildViewById(rootView, id);
      if (dividerWuXing == null) {
        break missingId;
      }

      id = R.id.dividerXiongXing;
      View dividerXiongXing = ViewBindings.findChildViewById(rootView, id);
      if (dividerXiongXing == null) {
        break missingId;
      }

      id = R.id.dividerYiJi;
      View dividerYiJi = ViewBindings.findChildViewById(rootView, id);
      if (dividerYiJi == null) {
        break missingId;
      }

      id = R.id.ivCover;
      SvgaFixImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivJi;
      AppCompatImageView ivJi = ViewBindings.findChildViewById(rootView, id);
      if (ivJi == null) {
        break missingId;
      }

      id = R.id.ivYi;
      AppCompatImageView ivYi = ViewBindings.findChildViewById(rootView, id);
      if (ivYi == null) {
        break missingId;
      }

      id = R.id.llBlockLeft;
      LinearLayout llBlockLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBlockLeft == null) {
        break missingId;
      }

      id = R.id.llBlockRight;
      LinearLayout llBlockRight = ViewBindings.findChildViewById(rootView, id);
      if (llBlockRight == null) {
        break missingId;
      }

      id = R.id.llDongGong;
      LinearLayout llDongGong = ViewBindings.findChildViewById(rootView, id);
      if (llDongGong == null) {
        break missingId;
      }

      id = R.id.llFaShi;
      LinearLayout llFaShi = ViewBindings.findChildViewById(rootView, id);
      if (llFaShi == null) {
        break missingId;
      }

      id = R.id.llJi;
      LinearLayout llJi = ViewBindings.findChildViewById(rootView, id);
      if (llJi == null) {
        break missingId;
      }

      id = R.id.llJiXing;
      LinearLayout llJiXing = ViewBindings.findChildViewById(rootView, id);
      if (llJiXing == null) {
        break missingId;
      }

      id = R.id.llPengZu;
      LinearLayout llPengZu = ViewBindings.findChildViewById(rootView, id);
      if (llPengZu == null) {
        break missingId;
      }

      id = R.id.llSolarTerms;
      LinearLayout llSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (llSolarTerms == null) {
        break missingId;
      }

      id = R.id.llTianYuan;
      LinearLayout llTianYuan = ViewBindings.findChildViewById(rootView, id);
      if (llTianYuan == null) {
        break missingId;
      }

      id = R.id.llWuXing;
      ConstraintLayout llWuXing = ViewBindings.findChildViewById(rootView, id);
      if (llWuXing == null) {
        break missingId;
      }

      id = R.id.llXiongXing;
      LinearLayout llXiongXing = ViewBindings.findChildViewById(rootView, id);
      if (llXiongXing == null) {
        break missingId;
      }

      id = R.id.llXuZhenJun;
      LinearLayout llXuZhenJun = ViewBindings.findChildViewById(rootView, id);
      if (llXuZhenJun == null) {
        break missingId;
      }

      id = R.id.llYi;
      LinearLayout llYi = ViewBindings.findChildViewById(rootView, id);
      if (llYi == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.spaceStartSmall;
      Space spaceStartSmall = ViewBindings.findChildViewById(rootView, id);
      if (spaceStartSmall == null) {
        break missingId;
      }

      id = R.id.spaceTopSmall;
      Space spaceTopSmall = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopSmall == null) {
        break missingId;
      }

      id = R.id.spaceWidthSmall;
      Space spaceWidthSmall = ViewBindings.findChildViewById(rootView, id);
      if (spaceWidthSmall == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvBaZi;
      TitleContentView tvBaZi = ViewBindings.findChildViewById(rootView, id);
      if (tvBaZi == null) {
        break missingId;
      }

      id = R.id.tvCaiShen;
      TextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiShen == null) {
        break missingId;
      }

      id = R.id.tvChongSha;
      PicsurroundView tvChongSha = ViewBindings.findChildViewById(rootView, id);
      if (tvChongSha == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDaySmall;
      StrokeTextView tvDaySmall = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySmall == null) {
        break missingId;
      }

      id = R.id.tvDiZhi;
      TextView tvDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDiZhi == null) {
        break missingId;
      }

      id = R.id.tvDiZhiLabel;
      TextView tvDiZhiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiZhiLabel == null) {
        break missingId;
      }

      id = R.id.tvDongGong;
      TextView tvDongGong = ViewBindings.findChildViewById(rootView, id);
      if (tvDongGong == null) {
        break missingId;
      }

      id = R.id.tvDongGongLabel;
      TextView tvDongGongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDongGongLabel == null) {
        break missingId;
      }

      id = R.id.tvFaShi;
      TextView tvFaShi = ViewBindings.findChildViewById(rootView, id);
      if (tvFaShi == null) {
        break missingId;
      }

      id = R.id.tvFaShiLabel;
      TextView tvFaShiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFaShiLabel == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      AppCompatTextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvFuJiu;
      TextView tvFuJiu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuJiu == null) {
        break missingId;
      }

      id = R.id.tvGuiShen;
      TextView tvGuiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiShen == null) {
        break missingId;
      }

      id = R.id.tvHuangHeiDao;
      PicsurroundView tvHuangHeiDao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangHeiDao == null) {
        break missingId;
      }

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvJiXing;
      TextView tvJiXing = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXing == null) {
        break missingId;
      }

      id = R.id.tvJiXingLabel;
      TextView tvJiXingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXingLabel == null) {
        break missingId;
      }

      id = R.id.tvJinFu;
      PicsurroundView tvJinFu = ViewBindings.findChildViewById(rootView, id);
      if (tvJinFu == null) {
        break missingId;
      }

      id = R.id.tvLiuYao;
      PicsurroundView tvLiuYao = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuYao == null) {
        break missingId;
      }

      id = R.id.tvLuckAnimal;
      TextView tvLuckAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckAnimal == null) {
        break missingId;
      }

      id = R.id.tvLuckAnimalLabel;
      TextView tvLuckAnimalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckAnimalLabel == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      PicsurroundView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvNaYin;
      TextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin == null) {
        break missingId;
      }

      id = R.id.tvNaYinLabel;
      TextView tvNaYinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYinLabel == null) {
        break missingId;
      }

      id = R.id.tvNianBa;
      PicsurroundView tvNianBa = ViewBindings.findChildViewById(rootView, id);
      if (tvNianBa == null) {
        break missingId;
      }

      id = R.id.tvPengZu;
      TextView tvPengZu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZu == null) {
        break missingId;
      }

      id = R.id.tvPengZuLabel;
      TextView tvPengZuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZuLabel == null) {
        break missingId;
      }

      id = R.id.tvRiLu;
      PicsurroundView tvRiLu = ViewBindings.findChildViewById(rootView, id);
      if (tvRiLu == null) {
        break missingId;
      }

      id = R.id.tvShengMen;
      TextView tvShengMen = ViewBindings.findChildViewById(rootView, id);
      if (tvShengMen == null) {
        break missingId;
      }

      id = R.id.tvSolarTerms;
      TextView tvSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerms == null) {
        break missingId;
      }

      id = R.id.tvTaiShen;
      PicsurroundView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShen == null) {
        break missingId;
      }

      id = R.id.tvTianGan;
      TextView tvTianGan = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGan == null) {
        break missingId;
      }

      id = R.id.tvTianGanLabel;
      TextView tvTianGanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanLabel == null) {
        break missingId;
      }

      id = R.id.tvTianYuanLabel;
      TextView tvTianYuanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTianYuanLabel == null) {
        break missingId;
      }

      id = R.id.tvTwelveGod;
      PicsurroundView tvTwelveGod = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelveGod == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      PicsurroundView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWuTu1;
      TextView tvWuTu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWuTu1 == null) {
        break missingId;
      }

      id = R.id.tvWuTu2;
      TextView tvWuTu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWuTu2 == null) {
        break missingId;
      }

      id = R.id.tvWuTu3;
      TextView tvWuTu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWuTu3 == null) {
        break missingId;
      }

      id = R.id.tvWuTu4;
      TextView tvWuTu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWuTu4 == null) {
        break missingId;
      }

      id = R.id.tvWuXingLabel;
      TextView tvWuXingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXingLabel == null) {
        break missingId;
      }

      id = R.id.tvXiShen;
      TextView tvXiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiShen == null) {
        break missingId;
      }

      id = R.id.tvXiongXing;
      TextView tvXiongXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongXing == null) {
        break missingId;
      }

      id = R.id.tvXiongXingLabel;
      TextView tvXiongXingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongXingLabel == null) {
        break missingId;
      }

      id = R.id.tvXuZhenJun;
      TextView tvXuZhenJun = ViewBindings.findChildViewById(rootView, id);
      if (tvXuZhenJun == null) {
        break missingId;
      }

      id = R.id.tvXuZhenJunLabel;
      TextView tvXuZhenJunLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXuZhenJunLabel == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id in the list was found
      // with the expected type.
      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all child lookups have passed. The argument order
      // must match the constructor's parameter list exactly.
      return new AlmanacItemHuangliZeriBinding((ConstraintLayout) rootView, blockHuangLi2,
          blockHuangLi3, blockHuangLi4, blockLuckyAnimal, blockLuoPan, blockTop, btnZeri,
          compassView, divider0, divider1, divider2, divider3, divider6, divider7, divider8,
          dividerJiXing, dividerLunar, dividerPengZu, dividerSolarTerm, dividerTianYuan,
          dividerWuXing, dividerXiongXing, dividerYiJi, ivCover, ivJi, ivYi, llBlockLeft,
          llBlockRight, llDongGong, llFaShi, llJi, llJiXing, llPengZu, llSolarTerms, llTianYuan,
          llWuXing, llXiongXing, llXuZhenJun, llYi, rvHours, spaceStartSmall, spaceTopSmall,
          spaceWidthSmall, top, tvBaZi, tvCaiShen, tvChongSha, tvDay, tvDaySmall, tvDiZhi,
          tvDiZhiLabel, tvDongGong, tvDongGongLabel, tvFaShi, tvFaShiLabel, tvFestival, tvFuJiu,
          tvGuiShen, tvHuangHeiDao, tvJi, tvJiXing, tvJiXingLabel, tvJinFu, tvLiuYao, tvLuckAnimal,
          tvLuckAnimalLabel, tvLunarDate, tvNaYin, tvNaYinLabel, tvNianBa, tvPengZu, tvPengZuLabel,
          tvRiLu, tvShengMen, tvSolarTerms, tvTaiShen, tvTianGan, tvTianGanLabel, tvTianYuanLabel,
          tvTwelveGod, tvWeek, tvWuTu1, tvWuTu2, tvWuTu3, tvWuTu4, tvWuXingLabel, tvXiShen,
          tvXiongXing, tvXiongXingLabel, tvXuZhenJun, tvXuZhenJunLabel, tvYi);
    }
    // Reached only through break missingId, since the success path returns inside the block. At
    // this point id holds the id of the first failed lookup. getResourceName turns it into a
    // readable package:type/entry string, so a missing tvDay is reported by its id name rather
    // than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause.
    // Only the first missing id is reported, even when more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
