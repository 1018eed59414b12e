/*
 * View binding for the almanac_binder_huangli_mode_quick layout, whose root must be a
 * ConstraintLayout. It carries 46 view references, all final and non-null: 15 LinearLayouts with
 * block ids, two ImageViews and 29 TextViews. inflate creates the tree and passes it to bind,
 * which finds every view by id in a fixed order. bind then either builds the object through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
 * Nothing else is stored, so code holding the binding reads and writes the views directly through
 * the public fields.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

public final class AlmanacBinderHuangliModeQuickBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface supplies the root while
   * the public fields cover only its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * blockBadZodiac through blockYi are the fifteen LinearLayout views with block ids. Which
   * TextViews sit inside each one is set by the layout file, not by this class.
   */
  @NonNull
  public final LinearLayout blockBadZodiac;

  @NonNull
  public final LinearLayout blockDirection;

  @NonNull
  public final LinearLayout blockHours;

  @NonNull
  public final LinearLayout blockHuangDao;

  @NonNull
  public final LinearLayout blockJi;

  @NonNull
  public final LinearLayout blockJinFu;

  @NonNull
  public final LinearLayout blockLuckStar;

  @NonNull
  public final LinearLayout blockLuckZodiac;

  @NonNull
  public final LinearLayout blockPengZu;

  @NonNull
  public final LinearLayout blockRiLu;

  @NonNull
  public final LinearLayout blockSiZhu;

  @NonNull
  public final LinearLayout blockTaiShen;

  @NonNull
  public final LinearLayout blockWuHo;

  @NonNull
  public final LinearLayout blockWuXing;

  @NonNull
  public final LinearLayout blockYi;

  /**
   * These are the only two image views bound. No drawable is set here, so their content comes from
   * the layout or from code holding this binding.
   */
  @NonNull
  public final ImageView ivChongAnimal;

  @NonNull
  public final ImageView ivTodayAnimal;

  /**
   * Some text views come in pairs, such as tvBadZodiac with tvBadZodiacTitle and tvHuangDao with
   * tvHuangDaoTitle. Each member is a separate required view, and either one being absent stops
   * bind.
   */
  @NonNull
  public final TextView tvBadZodiac;

  @NonNull
  public final TextView tvBadZodiacTitle;

  @NonNull
  public final TextView tvCai;

  @NonNull
  public final TextView tvGui;

  @NonNull
  public final TextView tvHuangDao;

  @NonNull
  public final TextView tvHuangDaoTitle;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJinFu;

  @NonNull
  public final TextView tvLuckStar;

  @NonNull
  public final TextView tvLuckZodiac;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarYear;

  /**
   * tvPengZu and blockPengZu are both required. The block is checked in the earlier block pass, so
   * a layout lacking both reports blockPengZu.
   */
  @NonNull
  public final TextView tvPengZu;

  @NonNull
  public final TextView tvRiLu;

  @NonNull
  public final TextView tvSheng;

  @NonNull
  public final TextView tvShiChen;

  @NonNull
  public final TextView tvSiZhu;

  @NonNull
  public final TextView tvSolarTerms;

  @NonNull
  public final TextView tvTaiShen;

  /**
   * tvWeekCn and tvWeekEn are two distinct required TextViews with separate lookups, so bind fails
   * if either id is absent.
   */
  @NonNull
  public final TextView tvWeekCn;

  @NonNull
  public final TextView tvWeekEn;

  @NonNull
  public final TextView tvWuHo;

  /**
   * The four tvWuXing text views each have their own field and lookup. This class does not group
   * them under blockWuXing, which is one more required view.
   */
  @NonNull
  public final TextView tvWuXingGan;

  @NonNull
  public final TextView tvWuXingNaYin;

  @NonNull
  public final TextView tvWuXingShiErShen;

  @NonNull
  public final TextView tvWuXingZhi;

  @NonNull
  public final TextView tvXi;

  @NonNull
  public final TextView tvXingXiu;

  @NonNull
  public final TextView tvYi;

  /**
   * Private, so bind is the only way to build the object. The 47 parameters follow field order,
   * and since most share a type, a swapped pair of arguments would still compile but wire the
   * wrong view.
   */
  private AlmanacBinderHuangliModeQuickBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout blockBadZodiac, @NonNull LinearLayout blockDirection, @NonNull LinearLayout blockHours, @NonNull LinearLayout blockHuangDao, @NonNull LinearLayout blockJi, @NonNull LinearLayout blockJinFu, @NonNull LinearLayout blockLuckStar, @NonNull LinearLayout blockLuckZodiac, @NonNull LinearLayout blockPengZu, @NonNull LinearLayout blockRiLu, @NonNull LinearLayout blockSiZhu, @NonNull LinearLayout blockTaiShen, @NonNull LinearLayout blockWuHo, @NonNull LinearLayout blockWuXing, @NonNull LinearLayout blockYi, @NonNull ImageView ivChongAnimal, @NonNull ImageView ivTodayAnimal, @NonNull TextView tvBadZodiac, @NonNull TextView tvBadZodiacTitle, @NonNull TextView tvCai, @NonNull TextView tvGui, @NonNull TextView tvHuangDao, @NonNull TextView tvHuangDaoTitle, @NonNull TextView tvJi, @NonNull TextView tvJinFu, @NonNull TextView tvLuckStar, @NonNull TextView tvLuckZodiac, @NonNull TextView tvLunarDate, @NonNull TextView tvLunarYear, @NonNull TextView tvPengZu, @NonNull TextView tvRiLu, @NonNull TextView tvSheng, @NonNull TextView tvShiChen, @NonNull TextView tvSiZhu, @NonNull TextView tvSolarTerms, @NonNull TextView tvTaiShen, @NonNull TextView tvWeekCn, @NonNull TextView tvWeekEn, @NonNull TextView tvWuHo, @NonNull TextView tvWuXingGan, @NonNull TextView tvWuXingNaYin, @NonNull TextView tvWuXingShiErShen, @NonNull TextView tvWuXingZhi, @NonNull TextView tvXi, @NonNull TextView tvXingXiu, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.blockBadZodiac = blockBadZodiac;
    this.blockDirection = blockDirection;
    this.blockHours = blockHours;
    this.blockHuangDao = blockHuangDao;
    this.blockJi = blockJi;
    this.blockJinFu = blockJinFu;
    this.blockLuckStar = blockLuckStar;
    this.blockLuckZodiac = blockLuckZodiac;
    this.blockPengZu = blockPengZu;
    this.blockRiLu = blockRiLu;
    this.blockSiZhu = blockSiZhu;
    this.blockTaiShen = blockTaiShen;
    this.blockWuHo = blockWuHo;
    this.blockWuXing = blockWuXing;
    this.blockYi = blockYi;
    this.ivChongAnimal = ivChongAnimal;
    this.ivTodayAnimal = ivTodayAnimal;
    this.tvBadZodiac = tvBadZodiac;
    this.tvBadZodiacTitle = tvBadZodiacTitle;
    this.tvCai = tvCai;
    this.tvGui = tvGui;
    this.tvHuangDao = tvHuangDao;
    this.tvHuangDaoTitle = tvHuangDaoTitle;
    this.tvJi = tvJi;
    this.tvJinFu = tvJinFu;
    this.tvLuckStar = tvLuckStar;
    this.tvLuckZodiac = tvLuckZodiac;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarYear = tvLunarYear;
    this.tvPengZu = tvPengZu;
    this.tvRiLu = tvRiLu;
    this.tvSheng = tvSheng;
    this.tvShiChen = tvShiChen;
    this.tvSiZhu = tvSiZhu;
    this.tvSolarTerms = tvSolarTerms;
    this.tvTaiShen = tvTaiShen;
    this.tvWeekCn = tvWeekCn;
    this.tvWeekEn = tvWeekEn;
    this.tvWuHo = tvWuHo;
    this.tvWuXingGan = tvWuXingGan;
    this.tvWuXingNaYin = tvWuXingNaYin;
    this.tvWuXingShiErShen = tvWuXingShiErShen;
    this.tvWuXingZhi = tvWuXingZhi;
    this.tvXi = tvXi;
    this.tvXingXiu = tvXingXiu;
    // No checks are done here, because bind has already rejected every null before calling.
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, already typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AlmanacBinderHuangliModeQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout attributes from
    // the XML are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacBinderHuangliModeQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than parent. Attaching happens afterwards, and only then does a null parent throw.
    View root = inflater.inflate(R.layout.almanac_binder_huangli_mode_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so an absent view throws while the incomplete tree is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static AlmanacBinderHuangliModeQuickBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can read which lookup failed.
    int id;
    // Each of the 46 lookups stores the id, searches under rootView and breaks out on null. The
    // order is alphabetical by field name (block, then iv, then tv), so with several views absent
    // the message names the earliest, for example blockBadZodiac before tvBadZodiac.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and never matches
      // rootView itself, so an id placed on the root counts as absent.
      id = R.id.blockBadZodiac;
      LinearLayout blockBadZodiac = ViewBindings.findChildViewById(rootView, id);
      if (blockBadZodiac == null) {
        break missingId;
      }

      id = R.id.blockDirection;
      LinearLayout blockDirection = ViewBindings.findChildViewById(rootView, id);
      if (blockDirection == null) {
        break missingId;
      }

      id = R.id.blockHours;
      LinearLayout blockHours = ViewBindings.findChildViewById(rootView, id);
      if (blockHours == null) {
        break missingId;
      }

      id = R.id.blockHuangDao;
      LinearLayout blockHuangDao = ViewBindings.findChildViewById(rootView, id);
      if (blockHuangDao == null) {
        break missingId;
      }

      id = R.id.blockJi;
      LinearLayout blockJi = ViewBindings.findChildViewById(rootView, id);
      if (blockJi == null) {
        break missingId;
      }

      id = R.id.blockJinFu;
      LinearLayout blockJinFu = ViewBindings.findChildViewById(rootView, id);
      if (blockJinFu == null) {
        break missingId;
      }

      id = R.id.blockLuckStar;
      LinearLayout blockLuckStar = ViewBindings.findChildViewById(rootView, id);
      if (blockLuckStar == null) {
        break missingId;
      }

      id = R.id.blockLuckZodiac;
      LinearLayout blockLuckZodiac = ViewBindings.findChildViewById(rootView, id);
      if (blockLuckZodiac == null) {
        break missingId;
      }

      id = R.id.blockPengZu;
      LinearLayout blockPengZu = ViewBindings.findChildViewById(rootView, id);
      if (blockPengZu == null) {
        break missingId;
      }

      id = R.id.blockRiLu;
      LinearLayout blockRiLu = ViewBindings.findChildViewById(rootView, id);
      if (blockRiLu == null) {
        break missingId;
      }

      id = R.id.blockSiZhu;
      LinearLayout blockSiZhu = ViewBindings.findChildViewById(rootView, id);
      if (blockSiZhu == null) {
        break missingId;
      }

      id = R.id.blockTaiShen;
      LinearLayout blockTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (blockTaiShen == null) {
        break missingId;
      }

      id = R.id.blockWuHo;
      LinearLayout blockWuHo = ViewBindings.findChildViewById(rootView, id);
      if (blockWuHo == null) {
        break missingId;
      }

      id = R.id.blockWuXing;
      LinearLayout blockWuXing = ViewBindings.findChildViewById(rootView, id);
      if (blockWuXing == null) {
        break missingId;
      }

      id = R.id.blockYi;
      LinearLayout blockYi = ViewBindings.findChildViewById(rootView, id);
      if (blockYi == null) {
        break missingId;
      }

      // The lookup's return type is inferred from the variable. A view with the right id but
      // another type fails with ClassCastException at the assignment rather than being reported as
      // absent.
      id = R.id.ivChongAnimal;
      ImageView ivChongAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivChongAnimal == null) {
        break missingId;
      }

      id = R.id.ivTodayAnimal;
      ImageView ivTodayAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayAnimal == null) {
        break missingId;
      }

      id = R.id.tvBadZodiac;
      TextView tvBadZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvBadZodiac == null) {
        break missingId;
      }

      id = R.id.tvBadZodiacTitle;
      TextView tvBadZodiacTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadZodiacTitle == null) {
        break missingId;
      }

      id = R.id.tvCai;
      TextView tvCai = ViewBindings.findChildViewById(rootView, id);
      if (tvCai == null) {
        break missingId;
      }

      id = R.id.tvGui;
      TextView tvGui = ViewBindings.findChildViewById(rootView, id);
      if (tvGui == null) {
        break missingId;
      }

      id = R.id.tvHuangDao;
      TextView tvHuangDao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangDao == null) {
        break missingId;
      }

      id = R.id.tvHuangDaoTitle;
      TextView tvHuangDaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangDaoTitle == null) {
        break missingId;
      }

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvJinFu;
      TextView tvJinFu = ViewBindings.findChildViewById(rootView, id);
      if (tvJinFu == null) {
        break missingId;
      }

      id = R.id.tvLuckStar;
      TextView tvLuckStar = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckStar == null) {
        break missingId;
      }

      id = R.id.tvLuckZodiac;
      TextView tvLuckZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckZodiac == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvLunarYear;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      id = R.id.tvPengZu;
      TextView tvPengZu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZu == null) {
        break missingId;
      }

      id = R.id.tvRiLu;
      TextView tvRiLu = ViewBindings.findChildViewById(rootView, id);
      if (tvRiLu == null) {
        break missingId;
      }

      id = R.id.tvSheng;
      TextView tvSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvSheng == null) {
        break missingId;
      }

      // R.id.tvShiChen is also the id that AlmanacBinderHuangliDetailedShichenBinding looks up.
      // Each binding searches only under its own rootView, so the shared id does not mix the two
      // layouts.
      id = R.id.tvShiChen;
      TextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      id = R.id.tvSiZhu;
      TextView tvSiZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvSiZhu == null) {
        break missingId;
      }

      id = R.id.tvSolarTerms;
      TextView tvSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerms == null) {
        break missingId;
      }

      id = R.id.tvTaiShen;
      TextView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShen == null) {
        break missingId;
      }

      id = R.id.tvWeekCn;
      TextView tvWeekCn = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCn == null) {
        break missingId;
      }

      id = R.id.tvWeekEn;
      TextView tvWeekEn = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekEn == null) {
        break missingId;
      }

      id = R.id.tvWuHo;
      TextView tvWuHo = ViewBindings.findChildViewById(rootView, id);
      if (tvWuHo == null) {
        break missingId;
      }

      id = R.id.tvWuXingGan;
      TextView tvWuXingGan = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXingGan == null) {
        break missingId;
      }

      id = R.id.tvWuXingNaYin;
      TextView tvWuXingNaYin = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXingNaYin == null) {
        break missingId;
      }

      id = R.id.tvWuXingShiErShen;
      TextView tvWuXingShiErShen = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXingShiErShen == null) {
        break missingId;
      }

      id = R.id.tvWuXingZhi;
      TextView tvWuXingZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXingZhi == null) {
        break missingId;
      }

      id = R.id.tvXi;
      TextView tvXi = ViewBindings.findChildViewById(rootView, id);
      if (tvXi == null) {
        break missingId;
      }

      id = R.id.tvXingXiu;
      TextView tvXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingXiu == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded. The cast throws ClassCastException if the
      // layout's root is some other type.
      return new AlmanacBinderHuangliModeQuickBinding((ConstraintLayout) rootView, blockBadZodiac, blockDirection, blockHours, blockHuangDao, blockJi, blockJinFu, blockLuckStar, blockLuckZodiac, blockPengZu, blockRiLu, blockSiZhu, blockTaiShen, blockWuHo, blockWuXing, blockYi, ivChongAnimal, ivTodayAnimal, tvBadZodiac, tvBadZodiacTitle, tvCai, tvGui, tvHuangDao, tvHuangDaoTitle, tvJi, tvJinFu, tvLuckStar, tvLuckZodiac, tvLunarDate, tvLunarYear, tvPengZu, tvRiLu, tvSheng, tvShiChen, tvSiZhu, tvSolarTerms, tvTaiShen, tvWeekCn, tvWeekEn, tvWuHo, tvWuXingGan, tvWuXingNaYin, tvWuXingShiErShen, tvWuXingZhi, tvXi, tvXingXiu, tvYi);
    }
    // getResourceName turns the stored id into a package:id/name string; for example, it ends in
    // :id/tvYi when only the last lookup failed. An id unknown to these resources would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
