/*
 * Holds typed references to the views of the almanac_binder_huangli_mode_dao layout, so callers
 * reach them as fields instead of repeating id lookups. Either inflate method builds the view tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order. It stops
 * at the first absent one and throws with that id's resource name; otherwise it hands all the
 * found views to the private constructor. Because only bind calls the constructor, an instance
 * exists only when every lookup succeeded, so each view field is non-null for the life of the
 * binding.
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
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete layout. The class is final, and all of its state is set once in the constructor and
 * never reassigned.
 */
public final class AlmanacBinderHuangliModeDaoBinding implements ViewBinding {
  /**
   * This is the same object the caller passed to bind, narrowed to ConstraintLayout. It is kept
   * private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points at a view that belongs to the inflated tree. If code later replaces a
   * view in the hierarchy, the field still refers to the old instance, because the fields are
   * final and never refreshed.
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
   * This is the only container field typed as RelativeLayout. Code that adjusts its children's
   * layout params must use RelativeLayout params.
   */
  @NonNull
  public final RelativeLayout blockLuoPan;

  @NonNull
  public final ConstraintLayout blockTop;

  @NonNull
  public final TextView btnZeri;

  /**
   * Custom view classes are found and cast like the platform widgets. If the layout element at
   * this id is a different class, bind fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CompassView compassView;

  /**
   * The dividers are held as plain View, so any view class at these ids binds without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerJiXing;

  @NonNull
  public final View dividerLunar;

  @NonNull
  public final View dividerPengZu;

  @NonNull
  public final View dividerSolarTerm;

  @NonNull
  public final View dividerWuXing;

  @NonNull
  public final View dividerXiongXing;

  @NonNull
  public final View dividerYiJi;

  /**
   * The binding only stores this reference and calls nothing on it. Any loading or playback on the
   * view is left to the caller.
   */
  @NonNull
  public final SvgaFixImageView ivCover;

  @NonNull
  public final AppCompatImageView ivJi;

  @NonNull
  public final AppCompatImageView ivYi;

  @NonNull
  public final LinearLayout llBlockLeft;

  @NonNull
  public final LinearLayout llBlockRight;

  @NonNull
  public final LinearLayout llJi;

  @NonNull
  public final LinearLayout llJiXing;

  @NonNull
  public final LinearLayout llPengZu;

  @NonNull
  public final LinearLayout llSolarTerms;

  /**
   * This field is typed ConstraintLayout despite its prefix. Changing the element's class in the
   * layout means changing both this field and the matching local in bind, or the cast there fails.
   */
  @NonNull
  public final ConstraintLayout llWuXing;

  @NonNull
  public final LinearLayout llXiongXing;

  @NonNull
  public final LinearLayout llYi;

  /**
   * This class only stores the RecyclerView and sets neither an adapter nor a layout manager.
   * Callers must attach both before it can show any rows.
   */
  @NonNull
  public final RecyclerView rvHours;

  /**
   * Space views draw nothing but are still required. A layout change that removes one makes bind
   * throw for every caller of this binding.
   */
  @NonNull
  public final Space spaceStartSmall;

  @NonNull
  public final Space spaceTopSmall;

  @NonNull
  public final Space spaceWidthSmall;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TitleContentView tvBaZi;

  @NonNull
  public final TextView tvCaiShen;

  /**
   * Several fields share the PicsurroundView type and are matched only by id. Swapping two of
   * their ids in the layout would bind without error but point each field at the other element.
   */
  @NonNull
  public final PicsurroundView tvChongSha;

  @NonNull
  public final TextView tvDaoFestival;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final StrokeTextView tvDaySmall;

  @NonNull
  public final TextView tvDiZhi;

  @NonNull
  public final TextView tvDiZhiLabel;

  /**
   * This field is declared as AppCompatTextView rather than TextView. The element at this id must
   * inflate to that class or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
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

  /**
   * Label and value are separate views here, as with tvNaYin and tvNaYinLabel. The binding does
   * not tie them together, so text or visibility changes must be made on each one.
   */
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
  public final TextView tvYi;

  /**
   * The constructor is private, so the only way in is bind, which passes each argument after its
   * null check. Argument order must match the call in bind position by position: many neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private AlmanacBinderHuangliModeDaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockHuangLi2, @NonNull ConstraintLayout blockHuangLi3,
      @NonNull ConstraintLayout blockHuangLi4, @NonNull LinearLayout blockLuckyAnimal,
      @NonNull RelativeLayout blockLuoPan, @NonNull ConstraintLayout blockTop,
      @NonNull TextView btnZeri, @NonNull CompassView compassView, @NonNull View divider,
      @NonNull View divider0, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View dividerJiXing, @NonNull View dividerLunar, @NonNull View dividerPengZu,
      @NonNull View dividerSolarTerm, @NonNull View dividerWuXing, @NonNull View dividerXiongXing,
      @NonNull View dividerYiJi, @NonNull SvgaFixImageView ivCover, @NonNull AppCompatImageView ivJi,
      @NonNull AppCompatImageView ivYi, @NonNull LinearLayout llBlockLeft,
      @NonNull LinearLayout llBlockRight, @NonNull LinearLayout llJi, @NonNull LinearLayout llJiXing,
      @NonNull LinearLayout llPengZu, @NonNull LinearLayout llSolarTerms,
      @NonNull ConstraintLayout llWuXing, @NonNull LinearLayout llXiongXing,
      @NonNull LinearLayout llYi, @NonNull RecyclerView rvHours, @NonNull Space spaceStartSmall,
      @NonNull Space spaceTopSmall, @NonNull Space spaceWidthSmall, @NonNull LinearLayout top,
      @NonNull TitleContentView tvBaZi, @NonNull TextView tvCaiShen,
      @NonNull PicsurroundView tvChongSha, @NonNull TextView tvDaoFestival,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull StrokeTextView tvDaySmall,
      @NonNull TextView tvDiZhi, @NonNull TextView tvDiZhiLabel,
      @NonNull AppCompatTextView tvFestival, @NonNull TextView tvFuJiu,
      @NonNull TextView tvGuiShen, @NonNull PicsurroundView tvHuangHeiDao, @NonNull TextView tvJi,
      @NonNull TextView tvJiXing, @NonNull TextView tvJiXingLabel,
      @NonNull PicsurroundView tvJinFu, @NonNull PicsurroundView tvLiuYao,
      @NonNull TextView tvLuckAnimal, @NonNull TextView tvLuckAnimalLabel,
      @NonNull PicsurroundView tvLunarDate, @NonNull TextView tvNaYin,
      @NonNull TextView tvNaYinLabel, @NonNull PicsurroundView tvNianBa,
      @NonNull TextView tvPengZu, @NonNull TextView tvPengZuLabel, @NonNull PicsurroundView tvRiLu,
      @NonNull TextView tvShengMen, @NonNull TextView tvSolarTerms,
      @NonNull PicsurroundView tvTaiShen, @NonNull TextView tvTianGan,
      @NonNull TextView tvTianGanLabel, @NonNull PicsurroundView tvTwelveGod,
      @NonNull PicsurroundView tvWeek, @NonNull TextView tvWuXingLabel, @NonNull TextView tvXiShen,
      @NonNull TextView tvXiongXing, @NonNull TextView tvXiongXingLabel, @NonNull TextView tvYi) {
    // This is plain assignment with no checks. The non-null guarantee for every field comes from
    // bind.
    this.rootView = rootView;
    this.blockHuangLi2 = blockHuangLi2;
    this.blockHuangLi3 = blockHuangLi3;
    this.blockHuangLi4 = blockHuangLi4;
    this.blockLuckyAnimal = blockLuckyAnimal;
    this.blockLuoPan = blockLuoPan;
    this.blockTop = blockTop;
    this.btnZeri = btnZeri;
    this.compassView = compassView;
    this.divider = divider;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerJiXing = dividerJiXing;
    this.dividerLunar = dividerLunar;
    this.dividerPengZu = dividerPengZu;
    this.dividerSolarTerm = dividerSolarTerm;
    this.dividerWuXing = dividerWuXing;
    this.dividerXiongXing = dividerXiongXing;
    this.dividerYiJi = dividerYiJi;
    this.ivCover = ivCover;
    this.ivJi = ivJi;
    this.ivYi = ivYi;
    this.llBlockLeft = llBlockLeft;
    this.llBlockRight = llBlockRight;
    this.llJi = llJi;
    this.llJiXing = llJiXing;
    this.llPengZu = llPengZu;
    this.llSolarTerms = llSolarTerms;
    this.llWuXing = llWuXing;
    this.llXiongXing = llXiongXing;
    this.llYi = llYi;
    this.rvHours = rvHours;
    this.spaceStartSmall = spaceStartSmall;
    this.spaceTopSmall = spaceTopSmall;
    this.spaceWidthSmall = spaceWidthSmall;
    this.top = top;
    this.tvBaZi = tvBaZi;
    this.tvCaiShen = tvCaiShen;
    this.tvChongSha = tvChongSha;
    this.tvDaoFestival = tvDaoFestival;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
    this.tvDiZhi = tvDiZhi;
    this.tvDiZhiLabel = tvDiZhiLabel;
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
    this.tvTwelveGod = tvTwelveGod;
    this.tvWeek = tvWeek;
    this.tvWuXingLabel = tvWuXingLabel;
    this.tvXiShen = tvXiShen;
    this.tvXiongXing = tvXiongXing;
    this.tvXiongXingLabel = tvXiongXingLabel;
    this.tvYi = tvYi;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root given to bind, not a lookup result. No id check ran for it; it is valid
    // because bind cast it successfully.
    return rootView;
  }

  /**
   * No parent is passed, so the inflater has nothing to build the root's layout params from and
   * drops its layout_ attributes. The caller must supply params when it adds the view later.
   */
  @NonNull
  public static AlmanacBinderHuangliModeDaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added with
   * parent.addView. When it is false, parent may be null.
   */
  @NonNull
  public static AlmanacBinderHuangliModeDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of the
    // parent, which is what bind needs. Passing parent still lets the inflater create layout
    // params for the root from it.
    View root = inflater.inflate(R.layout.almanac_binder_huangli_mode_dao, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws, the root has already been
      // added to parent.
      parent.addView(root);
    }
    // bind's result is returned directly, so any missing-view or cast exception propagates to
    // whoever called inflate.
    return bind(root);
  }

  /**
   * bind accepts any view already inflated from this layout, not only one from inflate. It
   * requires that every listed id exists below the root and that the root itself is a
   * ConstraintLayout.
   */
  @NonNull
  public static AlmanacBinderHuangliModeDaoBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // This is a labeled block, not a loop. Each break jumps past the return to the throw, with id
    // still holding the value assigned just before the failed lookup. Example: if tvDay and tvYi
    // are both absent, tvDay is looked up first, so id equals R.id.tvDay when the break runs and
    // only that name is reported.
    missingId: {
      // id is assigned before each lookup so it already names the right view if the following
      // break exits the block.
      id = R.id.blockHuangLi2;
      // findChildViewById searches the descendants of rootView and does not match rootView itself.
      // The result type comes from the local variable, so a view of another class raises
      // ClassCastException on this assignment.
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

      // This lookup uses R.id.btn_zeri while the field is named btnZeri. Renaming the id in the
      // layout changes the constant referenced here, and the field name does not change with it.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // The local type here matches the field type. Both are ConstraintLayout and must be changed
      // together.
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

      id = R.id.tvDaoFestival;
      TextView tvDaoFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoFestival == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // This is the last lookup. Reaching the return below means every one of the lookups above
      // found a view of the expected class.
      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // rootView is cast only here, after all its children were found. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message. The
      // argument list follows the constructor's parameter order exactly.
      return new AlmanacBinderHuangliModeDaoBinding((ConstraintLayout) rootView, blockHuangLi2,
          blockHuangLi3, blockHuangLi4, blockLuckyAnimal, blockLuoPan, blockTop, btnZeri,
          compassView, divider, divider0, divider1, divider2, divider3, dividerJiXing, dividerLunar,
          dividerPengZu, dividerSolarTerm, dividerWuXing, dividerXiongXing, dividerYiJi, ivCover,
          ivJi, ivYi, llBlockLeft, llBlockRight, llJi, llJiXing, llPengZu, llSolarTerms, llWuXing,
          llXiongXing, llYi, rvHours, spaceStartSmall, spaceTopSmall, spaceWidthSmall, top,
          tvBaZi, tvCaiShen, tvChongSha, tvDaoFestival, tvDate, tvDay, tvDaySmall, tvDiZhi,
          tvDiZhiLabel, tvFestival, tvFuJiu, tvGuiShen, tvHuangHeiDao, tvJi, tvJiXing,
          tvJiXingLabel, tvJinFu, tvLiuYao, tvLuckAnimal, tvLuckAnimalLabel, tvLunarDate, tvNaYin,
          tvNaYinLabel, tvNianBa, tvPengZu, tvPengZuLabel, tvRiLu, tvShengMen, tvSolarTerms,
          tvTaiShen, tvTianGan, tvTianGanLabel, tvTwelveGod, tvWeek, tvWuXingLabel, tvXiShen,
          tvXiongXing, tvXiongXingLabel, tvYi);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names the layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with absent
    // views. The message is built with concat on the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
