/*
 * Gives callers typed, non-null handles on the views of the almanac_item_huangli_detail layout, so
 * they never look views up by id themselves. Objects come only from bind or from the two inflate
 * methods, and both inflate methods end by calling bind on the root they inflate. bind looks up
 * each required child under the root in one fixed order. At the first id it cannot find it stops
 * and throws a NullPointerException naming that id; when every lookup succeeds it passes the views
 * to the private constructor, which stores each in a final field that is never reassigned.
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

/**
 * Implements ViewBinding so code written against that interface can take this object and reach its
 * root through getRoot. The class is final and its constructor private, so the static bind and
 * inflate methods are the only ways to get an instance.
 */
public final class AlmanacItemHuangliDetailBinding implements ViewBinding {
  /**
   * The root that bind was given, kept private and reachable only through getRoot. bind casts it
   * to ConstraintLayout, so a layout whose top element is another class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field like this one is written once in the constructor and never reassigned. bind
   * builds the object only after it has found every view, so none of these fields is ever null. A
   * field's declared class must match the view the layout puts at that id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout blockHuangLi2;

  @NonNull
  public final ConstraintLayout blockHuangLi3;

  @NonNull
  public final ConstraintLayout blockHuangLi4;

  @NonNull
  public final LinearLayout blockLuckyAnimal;

  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout and LinearLayout blocks around it.
   * Changing the class of this element in the layout means changing this field, the matching
   * constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout blockLuoPan;

  @NonNull
  public final ConstraintLayout blockTop;

  /**
   * Filled from the resource id btn_zeri, the only id in this class written with an underscore.
   * Renaming the field does not rename the id, and a search for btnZeri in the layout finds
   * nothing.
   */
  @NonNull
  public final TextView btnZeri;

  @NonNull
  public final ConstraintLayout clJiNian;

  /**
   * Held as the project's CompassView, so the layout must place that class, or a subclass of it,
   * at the compassView id.
   */
  @NonNull
  public final CompassView compassView;

  /**
   * The divider fields are declared as plain View, so their lookups accept any view class and bind
   * checks only that the id is present.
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
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  /**
   * The named dividers follow the same rule as the numbered ones: each is typed as View, each is
   * required, and bind looks each one up in the order the fields are declared.
   */
  @NonNull
  public final View dividerDao;

  @NonNull
  public final View dividerFo;

  @NonNull
  public final View dividerJiXing;

  @NonNull
  public final View dividerJieQi;

  @NonNull
  public final View dividerLunar;

  @NonNull
  public final View dividerNational;

  @NonNull
  public final View dividerNative;

  @NonNull
  public final View dividerPengZu;

  @NonNull
  public final View dividerSolarTerm;

  @NonNull
  public final View dividerTradition;

  @NonNull
  public final View dividerWuXing;

  @NonNull
  public final View dividerXiongXing;

  @NonNull
  public final View dividerYiJi;

  /**
   * Held as SvgaFixImageView from the base.view package, so code reading this field gets that type
   * directly and needs no cast.
   */
  @NonNull
  public final SvgaFixImageView ivCover;

  /**
   * ivJi and ivYi are held as AppCompatImageView. The cast in bind succeeds only when the inflated
   * view at each id is that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivJi;

  @NonNull
  public final AppCompatImageView ivYi;

  /**
   * llBlockLeft and llBlockRight are separate LinearLayouts found by their own ids, so each can be
   * changed or hidden without touching the other.
   */
  @NonNull
  public final LinearLayout llBlockLeft;

  @NonNull
  public final LinearLayout llBlockRight;

  @NonNull
  public final LinearLayout llDao;

  @NonNull
  public final LinearLayout llDongGong;

  @NonNull
  public final LinearLayout llFaShi;

  @NonNull
  public final LinearLayout llFo;

  @NonNull
  public final LinearLayout llJi;

  @NonNull
  public final LinearLayout llJiXing;

  @NonNull
  public final LinearLayout llJieQi;

  @NonNull
  public final LinearLayout llNational;

  @NonNull
  public final LinearLayout llNative;

  @NonNull
  public final LinearLayout llPengZu;

  @NonNull
  public final LinearLayout llSolarTerms;

  @NonNull
  public final LinearLayout llTradition;

  /**
   * Despite the ll prefix this field is a ConstraintLayout. LinearLayout methods such as
   * setOrientation are not available on it, and its children are placed by ConstraintLayout
   * constraints.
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
   * Only the reference is stored. Nothing in this class sets an adapter or a layout manager on
   * this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvHours;

  /**
   * The Space fields are bound like any other view. Removing one from the layout makes bind throw,
   * even though a Space draws nothing.
   */
  @NonNull
  public final Space spaceStartSmall;

  @NonNull
  public final Space spaceTopSmall;

  @NonNull
  public final Space spaceWidthSmall;

  /**
   * A LinearLayout with the id top. It is a different view, with a different id, from the blockTop
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout top;

  /**
   * Held as TitleContentView rather than TextView, so the methods available through this field are
   * those of TitleContentView. The view at tvBaZi in the layout must be that class.
   */
  @NonNull
  public final TitleContentView tvBaZi;

  @NonNull
  public final TextView tvCaiShen;

  /**
   * tvChongSha and the other PicsurroundView fields share the tv prefix of the text fields. They
   * are held as PicsurroundView from the liteversion.widget package, so code reading them gets
   * that type and not TextView.
   */
  @NonNull
  public final PicsurroundView tvChongSha;

  @NonNull
  public final TextView tvDao;

  /**
   * Value and label fields, such as tvDao and tvDaoLabel, are two separate views with two ids.
   * bind requires both, so dropping a label from the layout breaks binding even when the value
   * view stays.
   */
  @NonNull
  public final TextView tvDaoLabel;

  @NonNull
  public final TextView tvDay;

  /**
   * Held as StrokeTextView from the almanac.view package, while tvDay next to it is a plain
   * TextView.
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
   * Held as AppCompatTextView, so the view at tvFestival must be inflated as that class or a
   * subclass. A plain TextView instance would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvFestival;

  @NonNull
  public final TextView tvFo;

  @NonNull
  public final TextView tvFoJiao;

  @NonNull
  public final TextView tvFoJiaoLabel;

  @NonNull
  public final TextView tvFuJiu;

  @NonNull
  public final TextView tvGuiShen;

  @NonNull
  public final TextView tvHuangDi;

  @NonNull
  public final TextView tvHuangDiLabel;

  @NonNull
  public final PicsurroundView tvHuangHeiDao;

  @NonNull
  public final TextView tvHuiLi;

  @NonNull
  public final TextView tvHuiLiLabel;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiXing;

  @NonNull
  public final TextView tvJiXingLabel;

  @NonNull
  public final TextView tvJieQi;

  @NonNull
  public final TextView tvJieQiLabel;

  @NonNull
  public final PicsurroundView tvJinFu;

  @NonNull
  public final PicsurroundView tvLiuYao;

  /**
   * The text pair tvLuckAnimal and tvLuckAnimalLabel is bound separately from the blockLuckyAnimal
   * container. Each of the three has its own id and its own required lookup.
   */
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
  public final TextView tvNational;

  @NonNull
  public final TextView tvNationalLabel;

  @NonNull
  public final TextView tvNative;

  @NonNull
  public final TextView tvNativeLabel;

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
  public final TextView tvTradition;

  @NonNull
  public final TextView tvTraditionLabel;

  @NonNull
  public final PicsurroundView tvTwelveGod;

  @NonNull
  public final PicsurroundView tvWeek;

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

  /**
   * The last field and also the last id bind looks up. A view added to the layout is not reachable
   * here until a field, a constructor parameter and a lookup are all added for it.
   */
  @NonNull
  public final TextView tvYi;

  /**
   * Private and called only from bind, which passes the views in the same order as these
   * parameters. Many neighbouring parameters share a type, such as the View dividers and the
   * TextView pairs. Swapping two of them at the call site would still compile and would silently
   * store one view in the other's field.
   */
  private AlmanacItemHuangliDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockHuangLi2, @NonNull ConstraintLayout blockHuangLi3,
      @NonNull ConstraintLayout blockHuangLi4, @NonNull LinearLayout blockLuckyAnimal,
      @NonNull RelativeLayout blockLuoPan, @NonNull ConstraintLayout blockTop,
      @NonNull TextView btnZeri, @NonNull ConstraintLayout clJiNian,
      @NonNull CompassView compassView, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider8, @NonNull View dividerDao,
      @NonNull View dividerFo, @NonNull View dividerJiXing, @NonNull View dividerJieQi,
      @NonNull View dividerLunar, @NonNull View dividerNational, @NonNull View dividerNative,
      @NonNull View dividerPengZu, @NonNull View dividerSolarTerm, @NonNull View dividerTradition,
      @NonNull View dividerWuXing, @NonNull View dividerXiongXing, @NonNull View dividerYiJi,
      @NonNull SvgaFixImageView ivCover, @NonNull AppCompatImageView ivJi,
      @NonNull AppCompatImageView ivYi, @NonNull LinearLayout llBlockLeft,
      @NonNull LinearLayout llBlockRight, @NonNull LinearLayout llDao,
      @NonNull LinearLayout llDongGong, @NonNull LinearLayout llFaShi, @NonNull LinearLayout llFo,
      @NonNull LinearLayout llJi, @NonNull LinearLayout llJiXing, @NonNull LinearLayout llJieQi,
      @NonNull LinearLayout llNational, @NonNull LinearLayout llNative,
      @NonNull LinearLayout llPengZu, @NonNull LinearLayout llSolarTerms,
      @NonNull LinearLayout llTradition, @NonNull ConstraintLayout llWuXing,
      @NonNull LinearLayout llXiongXing, @NonNull LinearLayout llXuZhenJun,
      @NonNull LinearLayout llYi, @NonNull RecyclerView rvHours, @NonNull Space spaceStartSmall,
      @NonNull Space spaceTopSmall, @NonNull Space spaceWidthSmall, @NonNull LinearLayout top,
      @NonNull TitleContentView tvBaZi, @NonNull TextView tvCaiShen,
      @NonNull PicsurroundView tvChongSha, @NonNull TextView tvDao, @NonNull TextView tvDaoLabel,
      @NonNull TextView tvDay, @NonNull StrokeTextView tvDaySmall, @NonNull TextView tvDiZhi,
      @NonNull TextView tvDiZhiLabel, @NonNull TextView tvDongGong,
      @NonNull TextView tvDongGongLabel, @NonNull TextView tvFaShi,
      @NonNull TextView tvFaShiLabel, @NonNull AppCompatTextView tvFestival, @NonNull TextView tvFo,
      @NonNull TextView tvFoJiao, @NonNull TextView tvFoJiaoLabel, @NonNull TextView tvFuJiu,
      @NonNull TextView tvGuiShen, @NonNull TextView tvHuangDi, @NonNull TextView tvHuangDiLabel,
      @NonNull PicsurroundView tvHuangHeiDao, @NonNull TextView tvHuiLi,
      @NonNull TextView tvHuiLiLabel, @NonNull TextView tvJi, @NonNull TextView tvJiXing,
      @NonNull TextView tvJiXingLabel, @NonNull TextView tvJieQi, @NonNull TextView tvJieQiLabel,
      @NonNull PicsurroundView tvJinFu, @NonNull PicsurroundView tvLiuYao,
      @NonNull TextView tvLuckAnimal, @NonNull TextView tvLuckAnimalLabel,
      @NonNull PicsurroundView tvLunarDate, @NonNull TextView tvNaYin,
      @NonNull TextView tvNaYinLabel, @NonNull TextView tvNational,
      @NonNull TextView tvNationalLabel, @NonNull TextView tvNative,
      @NonNull TextView tvNativeLabel, @NonNull PicsurroundView tvNianBa,
      @NonNull TextView tvPengZu, @NonNull TextView tvPengZuLabel,
      @NonNull PicsurroundView tvRiLu, @NonNull TextView tvShengMen,
      @NonNull TextView tvSolarTerms, @NonNull PicsurroundView tvTaiShen,
      @NonNull TextView tvTianGan, @NonNull TextView tvTianGanLabel,
      @NonNull TextView tvTradition, @NonNull TextView tvTraditionLabel,
      @NonNull PicsurroundView tvTwelveGod, @NonNull PicsurroundView tvWeek,
      @NonNull TextView tvWuXingLabel, @NonNull TextView tvXiShen,
      @NonNull TextView tvXiongXing, @NonNull TextView tvXiongXingLabel,
      @NonNull TextView tvXuZhenJun, @NonNull TextView tvXuZhenJunLabel, @NonNull TextView tvYi) {
    // No null checks are made here because bind has already rejected any missing view before
    // calling. The root is stored first, and the rest follow in the order the fields are declared.
    this.rootView = rootView;
    this.blockHuangLi2 = blockHuangLi2;
    this.blockHuangLi3 = blockHuangLi3;
    this.blockHuangLi4 = blockHuangLi4;
    this.blockLuckyAnimal = blockLuckyAnimal;
    this.blockLuoPan = blockLuoPan;
    this.blockTop = blockTop;
    this.btnZeri = btnZeri;
    this.clJiNian = clJiNian;
    this.compassView = compassView;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.dividerDao = dividerDao;
    this.dividerFo = dividerFo;
    this.dividerJiXing = dividerJiXing;
    this.dividerJieQi = dividerJieQi;
    this.dividerLunar = dividerLunar;
    this.dividerNational = dividerNational;
    this.dividerNative = dividerNative;
    this.dividerPengZu = dividerPengZu;
    this.dividerSolarTerm = dividerSolarTerm;
    this.dividerTradition = dividerTradition;
    this.dividerWuXing = dividerWuXing;
    this.dividerXiongXing = dividerXiongXing;
    this.dividerYiJi = dividerYiJi;
    this.ivCover = ivCover;
    this.ivJi = ivJi;
    this.ivYi = ivYi;
    this.llBlockLeft = llBlockLeft;
    this.llBlockRight = llBlockRight;
    this.llDao = llDao;
    this.llDongGong = llDongGong;
    this.llFaShi = llFaShi;
    this.llFo = llFo;
    this.llJi = llJi;
    this.llJiXing = llJiXing;
    this.llJieQi = llJieQi;
    this.llNational = llNational;
    this.llNative = llNative;
    this.llPengZu = llPengZu;
    this.llSolarTerms = llSolarTerms;
    this.llTradition = llTradition;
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
    this.tvDao = tvDao;
    this.tvDaoLabel = tvDaoLabel;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
    this.tvDiZhi = tvDiZhi;
    this.tvDiZhiLabel = tvDiZhiLabel;
    this.tvDongGong = tvDongGong;
    this.tvDongGongLabel = tvDongGongLabel;
    this.tvFaShi = tvFaShi;
    this.tvFaShiLabel = tvFaShiLabel;
    this.tvFestival = tvFestival;
    this.tvFo = tvFo;
    this.tvFoJiao = tvFoJiao;
    this.tvFoJiaoLabel = tvFoJiaoLabel;
    this.tvFuJiu = tvFuJiu;
    this.tvGuiShen = tvGuiShen;
    this.tvHuangDi = tvHuangDi;
    this.tvHuangDiLabel = tvHuangDiLabel;
    this.tvHuangHeiDao = tvHuangHeiDao;
    this.tvHuiLi = tvHuiLi;
    this.tvHuiLiLabel = tvHuiLiLabel;
    this.tvJi = tvJi;
    this.tvJiXing = tvJiXing;
    this.tvJiXingLabel = tvJiXingLabel;
    this.tvJieQi = tvJieQi;
    this.tvJieQiLabel = tvJieQiLabel;
    this.tvJinFu = tvJinFu;
    this.tvLiuYao = tvLiuYao;
    this.tvLuckAnimal = tvLuckAnimal;
    this.tvLuckAnimalLabel = tvLuckAnimalLabel;
    this.tvLunarDate = tvLunarDate;
    this.tvNaYin = tvNaYin;
    this.tvNaYinLabel = tvNaYinLabel;
    this.tvNational = tvNational;
    this.tvNationalLabel = tvNationalLabel;
    this.tvNative = tvNative;
    this.tvNativeLabel = tvNativeLabel;
    this.tvNianBa = tvNianBa;
    this.tvPengZu = tvPengZu;
    this.tvPengZuLabel = tvPengZuLabel;
    this.tvRiLu = tvRiLu;
    this.tvShengMen = tvShengMen;
    this.tvSolarTerms = tvSolarTerms;
    this.tvTaiShen = tvTaiShen;
    this.tvTianGan = tvTianGan;
    this.tvTianGanLabel = tvTianGanLabel;
    this.tvTradition = tvTradition;
    this.tvTraditionLabel = tvTraditionLabel;
    this.tvTwelveGod = tvTwelveGod;
    this.tvWeek = tvWeek;
    this.tvWuXingLabel = tvWuXingLabel;
    this.tvXiShen = tvXiShen;
    this.tvXiongXing = tvXiongXing;
    this.tvXiongXingLabel = tvXiongXingLabel;
    this.tvXuZhenJun = tvXuZhenJun;
    this.tvXuZhenJunLabel = tvXuZhenJunLabel;
    // After this last assignment every field holds the view bind found for it, and none changes
    // again.
    this.tvYi = tvYi;
  }

  /**
   * Returns the same ConstraintLayout on every call. The return type narrows ViewBinding's View to
   * ConstraintLayout, which Java allows as a covariant override, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup or copy; this is the root stored by the constructor.
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent the inflater cannot create
   * LayoutParams for the root, so the root's layout_ attributes from XML are not applied. When the
   * root is later added without params, the container generates default params for it.
   */
  @NonNull
  public static AlmanacItemHuangliDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here matters. With a null parent, true would reach parent.addView and throw
    // NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's LayoutParams. attachToParent
   * decides whether the new root is also added to that parent. When attachToParent is true the
   * parent must be non-null, because parent.addView is then called on it directly.
   */
  @NonNull
  public static AlmanacItemHuangliDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's root, and bind needs the
    // layout's own root to find the children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.almanac_item_huangli_detail, parent, false);
    // Attaching is done here by hand after inflation, keeping the LayoutParams the inflater built
    // from parent. With attachToParent true and parent null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates from here. By then the root may already have been added
    // to parent, so a layout with a missing id leaves a half-used view attached.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, not only on one from the inflate methods. rootView
   * must be a ConstraintLayout that holds a descendant for every id looked up below. A missing id
   * gives NullPointerException; a view of the wrong class, or a root that is not a
   * ConstraintLayout, gives ClassCastException.
   */
  @NonNull
  public static AlmanacItemHuangliDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label missingId and the String local of the same name below do not clash, because Java
    // keeps statement labels separate from variable names.
    missingId: {
      // id is assigned before any break can run, which meets Java's definite-assignment rule when
      // id is read after the block. The block itself cannot end normally, because its last
      // statement is a return.
      id = R.id.blockHuangLi2;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // id. Its return is generic, so the assignment casts it to the declared type. A view with
      // the right id but the wrong class therefore throws ClassCastException here instead of
      // reaching the break.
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

      // Cast to LinearLayout; the container and the text pair inside this group are checked as
      // three separate ids.
      id = R.id.blockLuckyAnimal;
      LinearLayout blockLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
      if (blockLuckyAnimal == null) {
        break missingId;
      }

      // The only RelativeLayout lookup. An element of another class at blockLuoPan fails at this
      // assignment.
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

      // The id is btn_zeri, so a missing button is reported as a name ending in id/btn_zeri, not
      // btnZeri.
      id = R.id.btn_zeri;
      TextView btnZeri = ViewBindings.findChildViewById(rootView, id);
      if (btnZeri == null) {
        break missingId;
      }

      id = R.id.clJiNian;
      ConstraintLayout clJiNian = ViewBindings.findChildViewById(rootView, id);
      if (clJiNian == null) {
        break missingId;
      }

      // The layout must inflate CompassView itself, or a subclass, at this id for the assignment
      // to succeed.
      id = R.id.compassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      // The declared type View makes this cast always succeed, so for every divider only the
      // presence of the id is checked.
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

      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest is named. If both divider3 and tvYi are absent, the message
      // names divider3 and tvYi is never looked up.
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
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

      id = R.id.dividerDao;
      View dividerDao = ViewBindings.findChildViewById(rootView, id);
      if (dividerDao == null) {
        break missingId;
      }

      id = R.id.dividerFo;
      View dividerFo = ViewBindings.findChildViewById(rootView, id);
      if (dividerFo == null) {
        break missingId;
      }

      id = R.id.dividerJiXing;
      View dividerJiXing = ViewBindings.findChildViewById(rootView, id);
      if (dividerJiXing == null) {
        break missingId;
      }

      id = R.id.dividerJieQi;
      View dividerJieQi = ViewBindings.findChildViewById(rootView, id);
      if (dividerJieQi == null) {
        break missingId;
      }

      id = R.id.dividerLunar;
      View dividerLunar = ViewBindings.findChildViewById(rootView, id);
      if (dividerLunar == null) {
        break missingId;
      }

      id = R.id.dividerNational;
      View dividerNational = ViewBindings.findChildViewById(rootView, id);
      if (dividerNational == null) {
        break missingId;
      }

      id = R.id.dividerNative;
      View dividerNative = ViewBindings.findChildViewById(rootView, id);
      if (dividerNative == null) {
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

      id = R.id.dividerTradition;
      View dividerTradition = ViewBindings.findChildViewById(rootView, id);
      if (dividerTradition == null) {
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

      // Fails with ClassCastException rather than NullPointerException if the layout puts a view
      // of another class at ivCover.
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

      id = R.id.llDao;
      LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
      if (llDao == null) {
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

      id = R.id.llFo;
      LinearLayout llFo = ViewBindings.findChildViewById(rootView, id);
      if (llFo == null) {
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

      id = R.id.llJieQi;
      LinearLayout llJieQi = ViewBindings.findChildViewById(rootView, id);
      if (llJieQi == null) {
        break missingId;
      }

      id = R.id.llNational;
      LinearLayout llNational = ViewBindings.findChildViewById(rootView, id);
      if (llNational == null) {
        break missingId;
      }

      id = R.id.llNative;
      LinearLayout llNative = ViewBindings.findChildViewById(rootView, id);
      if (llNative == null) {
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

      id = R.id.llTradition;
      LinearLayout llTradition = ViewBindings.findChildViewById(rootView, id);
      if (llTradition == null) {
        break missingId;
      }

      // Cast to ConstraintLayout despite the ll prefix. The layout element at llWuXing has to be a
      // ConstraintLayout or a subclass.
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

      // Only presence and class are checked here; no adapter or layout manager is attached during
      // binding.
      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      // The Space lookups are required like the rest, so a layout without these spacers cannot be
      // bound.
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

      // Looked up by the short id top. Renaming that id in the layout requires changing R.id.top
      // here as well.
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast to TitleContentView is where a layout that uses a plain TextView for tvBaZi would
      // fail.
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

      // The first of the PicsurroundView lookups. Each one checks that the view at its id is that
      // class.
      id = R.id.tvChongSha;
      PicsurroundView tvChongSha = ViewBindings.findChildViewById(rootView, id);
      if (tvChongSha == null) {
        break missingId;
      }

      id = R.id.tvDao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      id = R.id.tvDaoLabel;
      TextView tvDaoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoLabel == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Cast to StrokeTextView, so tvDaySmall cannot be a plain TextView in the layout even though
      // tvDay can.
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

      // Cast to AppCompatTextView, stricter than the TextView lookups around it.
      id = R.id.tvFestival;
      AppCompatTextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      // For example, if every lookup above succeeds but the layout has no tvFo, id holds R.id.tvFo
      // when the break runs. The lookups below never execute, and the message ends with id/tvFo.
      id = R.id.tvFo;
      TextView tvFo = ViewBindings.findChildViewById(rootView, id);
      if (tvFo == null) {
        break missingId;
      }

      id = R.id.tvFoJiao;
      TextView tvFoJiao = ViewBindings.findChildViewById(rootView, id);
      if (tvFoJiao == null) {
        break missingId;
      }

      id = R.id.tvFoJiaoLabel;
      TextView tvFoJiaoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFoJiaoLabel == null) {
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

      id = R.id.tvHuangDi;
      TextView tvHuangDi = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangDi == null) {
        break missingId;
      }

      id = R.id.tvHuangDiLabel;
      TextView tvHuangDiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangDiLabel == null) {
        break missingId;
      }

      id = R.id.tvHuangHeiDao;
      PicsurroundView tvHuangHeiDao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangHeiDao == null) {
        break missingId;
      }

      id = R.id.tvHuiLi;
      TextView tvHuiLi = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiLi == null) {
        break missingId;
      }

      id = R.id.tvHuiLiLabel;
      TextView tvHuiLiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiLiLabel == null) {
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

      id = R.id.tvJieQi;
      TextView tvJieQi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieQi == null) {
        break missingId;
      }

      id = R.id.tvJieQiLabel;
      TextView tvJieQiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJieQiLabel == null) {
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

      // Another PicsurroundView cast. The field name's tv prefix does not make a TextView
      // acceptable here.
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

      id = R.id.tvNational;
      TextView tvNational = ViewBindings.findChildViewById(rootView, id);
      if (tvNational == null) {
        break missingId;
      }

      id = R.id.tvNationalLabel;
      TextView tvNationalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalLabel == null) {
        break missingId;
      }

      id = R.id.tvNative;
      TextView tvNative = ViewBindings.findChildViewById(rootView, id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tvNativeLabel;
      TextView tvNativeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeLabel == null) {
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

      id = R.id.tvTradition;
      TextView tvTradition = ViewBindings.findChildViewById(rootView, id);
      if (tvTradition == null) {
        break missingId;
      }

      id = R.id.tvTraditionLabel;
      TextView tvTraditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTraditionLabel == null) {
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

      // The last lookup. Getting past it means every required view was found, and only then is the
      // object built.
      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all child lookups. A root that is not a
      // ConstraintLayout fails with ClassCastException even when every child exists, and a missing
      // child is reported before the root's class is ever checked.
      return new AlmanacItemHuangliDetailBinding((ConstraintLayout) rootView, blockHuangLi2,
          blockHuangLi3, blockHuangLi4, blockLuckyAnimal, blockLuoPan, blockTop, btnZeri, clJiNian,
          compassView, divider0, divider1, divider2, divider3, divider5, divider6, divider7,
          divider8, dividerDao, dividerFo, dividerJiXing, dividerJieQi, dividerLunar,
          dividerNational, dividerNative, dividerPengZu, dividerSolarTerm, dividerTradition,
          dividerWuXing, dividerXiongXing, dividerYiJi, ivCover, ivJi, ivYi, llBlockLeft,
          llBlockRight, llDao, llDongGong, llFaShi, llFo, llJi, llJiXing, llJieQi, llNational,
          llNative, llPengZu, llSolarTerms, llTradition, llWuXing, llXiongXing, llXuZhenJun, llYi,
          rvHours, spaceStartSmall, spaceTopSmall, spaceWidthSmall, top, tvBaZi, tvCaiShen,
          tvChongSha, tvDao, tvDaoLabel, tvDay, tvDaySmall, tvDiZhi, tvDiZhiLabel, tvDongGong,
          tvDongGongLabel, tvFaShi, tvFaShiLabel, tvFestival, tvFo, tvFoJiao, tvFoJiaoLabel,
          tvFuJiu, tvGuiShen, tvHuangDi, tvHuangDiLabel, tvHuangHeiDao, tvHuiLi, tvHuiLiLabel,
          tvJi, tvJiXing, tvJiXingLabel, tvJieQi, tvJieQiLabel, tvJinFu, tvLiuYao, tvLuckAnimal,
          tvLuckAnimalLabel, tvLunarDate, tvNaYin, tvNaYinLabel, tvNational, tvNationalLabel,
          tvNative, tvNativeLabel, tvNianBa, tvPengZu, tvPengZuLabel, tvRiLu, tvShengMen,
          tvSolarTerms, tvTaiShen, tvTianGan, tvTianGanLabel, tvTradition, tvTraditionLabel,
          tvTwelveGod, tvWeek, tvWuXingLabel, tvXiShen, tvXiongXing, tvXiongXingLabel, tvXuZhenJun,
          tvXuZhenJunLabel, tvYi);
    }
    // Reached only through a break, so id is always a real resource id from R.id.
    // getResourceName returns a name of the form package:type/entry. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although the cause is a missing view, so code
    // that catches failures from bind or inflate has to catch that type. The message is the fixed
    // prefix followed by the full resource name, for example ending in id/tvYi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
