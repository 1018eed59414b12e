/*
 * Gives typed access to the views of the almanac_binder_huangli_mode_classic layout, so callers
 * read final fields instead of searching the hierarchy themselves. Control flows one way: either
 * inflate builds the view tree and passes its root to bind, or a caller passes an existing root
 * straight to bind. bind looks up each required child by ID in a fixed order, then either builds
 * the holder through the private constructor or throws, naming the first ID it could not find. The
 * vTag entry is itself wrapped by AlcHuangliLayoutTagBinding.bind, so this holder nests a second
 * one. Once built, no field is ever reassigned.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Implements ViewBinding so code that works on the interface can reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class AlmanacBinderHuangliModeClassicBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and returned by getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockCaiShen;

  @NonNull
  public final RelativeLayout blockDirection;

  @NonNull
  public final LinearLayout blockJiShen;

  @NonNull
  public final LinearLayout blockJinFuJing;

  @NonNull
  public final LinearLayout blockLiuYao;

  @NonNull
  public final LinearLayout blockPengZu;

  @NonNull
  public final LinearLayout blockShengMen;

  @NonNull
  public final LinearLayout blockShiErShen;

  @NonNull
  public final LinearLayout blockTaiShen;

  @NonNull
  public final LinearLayout blockXiShen;

  @NonNull
  public final LinearLayout blockXiongShen;

  @NonNull
  public final LinearLayout blockYangGui;

  @NonNull
  public final LinearLayout blockZodiacThree;

  @NonNull
  public final TextView btnExplain;

  @NonNull
  public final TextView btnZeri;

  /**
   * A CompassView found by ID like the others; this holder only stores the reference and never
   * configures it.
   */
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final AppCompatImageView ivJi;

  @NonNull
  public final AppCompatImageView ivNextDay;

  @NonNull
  public final AppCompatImageView ivPrevDay;

  @NonNull
  public final AppCompatImageView ivYi;

  @NonNull
  public final LinearLayout llCompass;

  @NonNull
  public final LinearLayout llSolarTerms;

  /**
   * Stored as found: no adapter or layout manager is set here, so the caller has to attach both
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final TextView tvBadZodiac;

  @NonNull
  public final TextView tvCai;

  @NonNull
  public final TextView tvChongShaLabel;

  @NonNull
  public final TextView tvGui;

  /**
   * Typed AppCompatTextView rather than TextView because bind assigns the lookup result to that
   * type; if the layout declares a plain TextView under this ID, the assignment fails at runtime
   * with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvJi;

  @NonNull
  public final TextView tvJiShen;

  @NonNull
  public final TextView tvJinFuJing;

  @NonNull
  public final TextView tvLiuYao;

  @NonNull
  public final TextView tvLuckZodiac;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarDetail;

  @NonNull
  public final TextView tvPengZu;

  @NonNull
  public final TextView tvSanFu;

  @NonNull
  public final TextView tvSheng;

  @NonNull
  public final TextView tvShiErShen;

  @NonNull
  public final TextView tvSolarTerm;

  @NonNull
  public final TextView tvTaiShen;

  @NonNull
  public final TextView tvWuXing;

  @NonNull
  public final TextView tvWuXingLabel;

  @NonNull
  public final TextView tvXi;

  @NonNull
  public final TextView tvXingXiu;

  @NonNull
  public final TextView tvXingXiuLabel;

  @NonNull
  public final TextView tvXiongShen;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvZhiShen;

  @NonNull
  public final TextView tvZhiShenLabel;

  /**
   * Holds a nested binding for the included tag layout rather than a View; reach its children
   * through this object's own fields and its root through vTag.getRoot().
   */
  @NonNull
  public final AlcHuangliLayoutTagBinding vTag;

  /**
   * Last field in the order bind fills them; that order follows the constructor's parameter list.
   */
  @NonNull
  public final LinearLayout yiJiSection;

  /**
   * Takes the root plus every resolved view in the same order as the field list; since bind passes
   * arguments by position, adding a view means keeping the parameter order, this argument order
   * and the call in bind in step.
   */
  private AlmanacBinderHuangliModeClassicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockCaiShen, @NonNull RelativeLayout blockDirection,
      @NonNull LinearLayout blockJiShen, @NonNull LinearLayout blockJinFuJing,
      @NonNull LinearLayout blockLiuYao, @NonNull LinearLayout blockPengZu,
      @NonNull LinearLayout blockShengMen, @NonNull LinearLayout blockShiErShen,
      @NonNull LinearLayout blockTaiShen, @NonNull LinearLayout blockXiShen,
      @NonNull LinearLayout blockXiongShen, @NonNull LinearLayout blockYangGui,
      @NonNull LinearLayout blockZodiacThree, @NonNull TextView btnExplain,
      @NonNull TextView btnZeri, @NonNull CompassView compassView,
      @NonNull LinearLayout dateHeader, @NonNull AppCompatImageView ivJi,
      @NonNull AppCompatImageView ivNextDay, @NonNull AppCompatImageView ivPrevDay,
      @NonNull AppCompatImageView ivYi, @NonNull LinearLayout llCompass,
      @NonNull LinearLayout llSolarTerms, @NonNull RecyclerView rvHours,
      @NonNull TextView tvBadZodiac, @NonNull TextView tvCai, @NonNull TextView tvChongShaLabel,
      @NonNull TextView tvGui, @NonNull AppCompatTextView tvJi, @NonNull TextView tvJiShen,
      @NonNull TextView tvJinFuJing, @NonNull TextView tvLiuYao, @NonNull TextView tvLuckZodiac,
      @NonNull TextView tvLunarDate, @NonNull TextView tvLunarDetail, @NonNull TextView tvPengZu,
      @NonNull TextView tvSanFu, @NonNull TextView tvSheng, @NonNull TextView tvShiErShen,
      @NonNull TextView tvSolarTerm, @NonNull TextView tvTaiShen, @NonNull TextView tvWuXing,
      @NonNull TextView tvWuXingLabel, @NonNull TextView tvXi, @NonNull TextView tvXingXiu,
      @NonNull TextView tvXingXiuLabel, @NonNull TextView tvXiongShen, @NonNull TextView tvYi,
      @NonNull TextView tvZhiShen, @NonNull TextView tvZhiShenLabel,
      @NonNull AlcHuangliLayoutTagBinding vTag, @NonNull LinearLayout yiJiSection) {
    // Plain assignments only: nothing is copied or checked here, because bind has already rejected
    // every null before calling.
    this.rootView = rootView;
    this.blockCaiShen = blockCaiShen;
    this.blockDirection = blockDirection;
    this.blockJiShen = blockJiShen;
    this.blockJinFuJing = blockJinFuJing;
    this.blockLiuYao = blockLiuYao;
    this.blockPengZu = blockPengZu;
    this.blockShengMen = blockShengMen;
    this.blockShiErShen = blockShiErShen;
    this.blockTaiShen = blockTaiShen;
    this.blockXiShen = blockXiShen;
    this.blockXiongShen = blockXiongShen;
    this.blockYangGui = blockYangGui;
    this.blockZodiacThree = blockZodiacThree;
    this.btnExplain = btnExplain;
    this.btnZeri = btnZeri;
    this.compassView = compassView;
    this.dateHeader = dateHeader;
    this.ivJi = ivJi;
    this.ivNextDay = ivNextDay;
    this.ivPrevDay = ivPrevDay;
    this.ivYi = ivYi;
    this.llCompass = llCompass;
    this.llSolarTerms = llSolarTerms;
    this.rvHours = rvHours;
    this.tvBadZodiac = tvBadZodiac;
    this.tvCai = tvCai;
    this.tvChongShaLabel = tvChongShaLabel;
    this.tvGui = tvGui;
    this.tvJi = tvJi;
    this.tvJiShen = tvJiShen;
    this.tvJinFuJing = tvJinFuJing;
    this.tvLiuYao = tvLiuYao;
    this.tvLuckZodiac = tvLuckZodiac;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarDetail = tvLunarDetail;
    this.tvPengZu = tvPengZu;
    this.tvSanFu = tvSanFu;
    this.tvSheng = tvSheng;
    this.tvShiErShen = tvShiErShen;
    this.tvSolarTerm = tvSolarTerm;
    this.tvTaiShen = tvTaiShen;
    this.tvWuXing = tvWuXing;
    this.tvWuXingLabel = tvWuXingLabel;
    this.tvXi = tvXi;
    this.tvXingXiu = tvXingXiu;
    this.tvXingXiuLabel = tvXingXiuLabel;
    this.tvXiongShen = tvXiongShen;
    this.tvYi = tvYi;
    this.tvZhiShen = tvZhiShen;
    this.tvZhiShenLabel = tvZhiShenLabel;
    this.vTag = vTag;
    this.yiJiSection = yiJiSection;
  }

  /**
   * Returns the same root object every time, so identity checks against it stay stable for the
   * life of the holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root comes back detached, and because no parent is passed
   * to LayoutInflater, layout parameters declared on the root element are not turned into
   * LayoutParams.
   */
  @NonNull
  public static AlmanacBinderHuangliModeClassicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller must pass a non-null parent whenever attachToParent is true, since the parent is
   * used directly without a null check and a null there throws a NullPointerException.
   */
  @NonNull
  public static AlmanacBinderHuangliModeClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so
    // LayoutInflater returns the layout's own root rather than the parent; the parent still
    // supplies the LayoutParams that the root is built with.
    View root = inflater.inflate(R.layout.almanac_binder_huangli_mode_classic, parent, false);
    // Attaching by hand after inflation keeps the returned root as the view that bind searches;
    // the view is added to the parent before bind runs, so if a required view is missing, the
    // exception is thrown while the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they check the same required views and throw the same
    // missing-ID error as a direct call to bind.
    return bind(root);
  }

  /**
   * Builds the holder from an existing root, for example one inflated elsewhere; the root must be
   * a ConstraintLayout and must contain every required ID somewhere below it.
   */
  @NonNull
  public static AlmanacBinderHuangliModeClassicBinding bind(@NonNull View rootView) {
    // Declared before the labeled block and reassigned before each lookup, so when control leaves
    // the block early, this variable holds exactly the ID that failed.
    int id;
    // A labeled block used as a single exit for failures: each failed lookup runs break missingId,
    // which skips the remaining lookups and the constructor call and goes straight to the error
    // code after the block. The label and the String declared after the block share a name without
    // conflict, because Java keeps labels and variables apart.
    missingId: {
      // Lookups run in a fixed sequence and stop at the first failure; for example, if the first
      // two blocks are found but blockJiShen is absent, id still equals R.id.blockJiShen when the
      // block is left, and later views are never searched.
      id = R.id.blockCaiShen;
      // ViewBindings.findChildViewById searches the children of the root rather than the root
      // itself and returns null when nothing matches; the result type is inferred from the
      // variable, so a view of another class under this ID causes a ClassCastException here
      // instead of a null.
      LinearLayout blockCaiShen = ViewBindings.findChildViewById(rootView, id);
      // A null here is treated as a hard failure; this holder has no optional views, so every
      // lookup that follows repeats this same check.
      if (blockCaiShen == null) {
        break missingId;
      }

      id = R.id.blockDirection;
      RelativeLayout blockDirection = ViewBindings.findChildViewById(rootView, id);
      if (blockDirection == null) {
        break missingId;
      }

      id = R.id.blockJiShen;
      LinearLayout blockJiShen = ViewBindings.findChildViewById(rootView, id);
      if (blockJiShen == null) {
        break missingId;
      }

      id = R.id.blockJinFuJing;
      LinearLayout blockJinFuJing = ViewBindings.findChildViewById(rootView, id);
      if (blockJinFuJing == null) {
        break missingId;
      }

      id = R.id.blockLiuYao;
      LinearLayout blockLiuYao = ViewBindings.findChildViewById(rootView, id);
      if (blockLiuYao == null) {
        break missingId;
      }

      id = R.id.blockPengZu;
      LinearLayout blockPengZu = ViewBindings.findChildViewById(rootView, id);
      if (blockPengZu == null) {
        break missingId;
      }

      id = R.id.blockShengMen;
      LinearLayout blockShengMen = ViewBindings.findChildViewById(rootView, id);
      if (blockShengMen == null) {
        break missingId;
      }

      id = R.id.blockShiErShen;
      LinearLayout blockShiErShen = ViewBindings.findChildViewById(rootView, id);
      if (blockShiErShen == null) {
        break missingId;
      }

      id = R.id.blockTaiShen;
      LinearLayout blockTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (blockTaiShen == null) {
        break missingId;
      }

      id = R.id.blockXiShen;
      LinearLayout blockXiShen = ViewBindings.findChildViewById(rootView, id);
      if (blockXiShen == null) {
        break missingId;
      }

      id = R.id.blockXiongShen;
      LinearLayout blockXiongShen = ViewBindings.findChildViewById(rootView, id);
      if (blockXiongShen == null) {
        break missingId;
      }

      id = R.id.blockYangGui;
      LinearLayout blockYangGui = ViewBindings.findChildViewById(rootView, id);
      if (blockYangGui == null) {
        break missingId;
      }

      id = R.id.blockZodiacThree;
      LinearLayout blockZodiacThree = ViewBindings.findChildViewById(rootView, id);
      if (blockZodiacThree == null) {
        break missingId;
      }

      // Layout IDs written with underscores, such as btn_explain, are stored in camel-case fields
      // such as btnExplain; when searching the layout, use the ID as written here, not the field
      // name.
      id = R.id.btn_explain;
      TextView btnExplain = ViewBindings.findChildViewById(rootView, id);
      if (btnExplain == null) {
        break missingId;
      }

      id = R.id.btn_zeri;
      TextView btnZeri = ViewBindings.findChildViewById(rootView, id);
      if (btnZeri == null) {
        break missingId;
      }

      // Declared as CompassView, so the view found under this ID must be that class or a subclass
      // for the assignment to succeed.
      id = R.id.compassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.date_header;
      LinearLayout dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.ivJi;
      AppCompatImageView ivJi = ViewBindings.findChildViewById(rootView, id);
      if (ivJi == null) {
        break missingId;
      }

      id = R.id.iv_next_day;
      AppCompatImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.iv_prev_day;
      AppCompatImageView ivPrevDay = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevDay == null) {
        break missingId;
      }

      id = R.id.ivYi;
      AppCompatImageView ivYi = ViewBindings.findChildViewById(rootView, id);
      if (ivYi == null) {
        break missingId;
      }

      id = R.id.llCompass;
      LinearLayout llCompass = ViewBindings.findChildViewById(rootView, id);
      if (llCompass == null) {
        break missingId;
      }

      id = R.id.llSolarTerms;
      LinearLayout llSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (llSolarTerms == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tvBadZodiac;
      TextView tvBadZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvBadZodiac == null) {
        break missingId;
      }

      id = R.id.tvCai;
      TextView tvCai = ViewBindings.findChildViewById(rootView, id);
      if (tvCai == null) {
        break missingId;
      }

      id = R.id.tvChongShaLabel;
      TextView tvChongShaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChongShaLabel == null) {
        break missingId;
      }

      id = R.id.tvGui;
      TextView tvGui = ViewBindings.findChildViewById(rootView, id);
      if (tvGui == null) {
        break missingId;
      }

      // The one text lookup typed as AppCompatTextView, which matches the field type; changing the
      // view class in the layout means changing this line, the field and the constructor parameter
      // together.
      id = R.id.tvJi;
      AppCompatTextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvJiShen;
      TextView tvJiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShen == null) {
        break missingId;
      }

      id = R.id.tvJinFuJing;
      TextView tvJinFuJing = ViewBindings.findChildViewById(rootView, id);
      if (tvJinFuJing == null) {
        break missingId;
      }

      id = R.id.tvLiuYao;
      TextView tvLiuYao = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuYao == null) {
        break missingId;
      }

      id = R.id.tvLuckZodiac;
      TextView tvLuckZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckZodiac == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar_detail;
      TextView tvLunarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDetail == null) {
        break missingId;
      }

      id = R.id.tvPengZu;
      TextView tvPengZu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZu == null) {
        break missingId;
      }

      id = R.id.tvSanFu;
      TextView tvSanFu = ViewBindings.findChildViewById(rootView, id);
      if (tvSanFu == null) {
        break missingId;
      }

      id = R.id.tvSheng;
      TextView tvSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvSheng == null) {
        break missingId;
      }

      id = R.id.tvShiErShen;
      TextView tvShiErShen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiErShen == null) {
        break missingId;
      }

      id = R.id.tvSolarTerm;
      TextView tvSolarTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerm == null) {
        break missingId;
      }

      id = R.id.tvTaiShen;
      TextView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShen == null) {
        break missingId;
      }

      id = R.id.tvWuXing;
      TextView tvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXing == null) {
        break missingId;
      }

      id = R.id.tvWuXingLabel;
      TextView tvWuXingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXingLabel == null) {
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

      id = R.id.tvXingXiuLabel;
      TextView tvXingXiuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXingXiuLabel == null) {
        break missingId;
      }

      id = R.id.tvXiongShen;
      TextView tvXiongShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongShen == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tvZhiShen;
      TextView tvZhiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiShen == null) {
        break missingId;
      }

      id = R.id.tvZhiShenLabel;
      TextView tvZhiShenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiShenLabel == null) {
        break missingId;
      }

      // Looked up as a plain View, because only the root of the included layout is needed here;
      // its children are found by the nested binding's own bind call.
      id = R.id.vTag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }
      // The nested holder is built before yi_ji_section is looked up, so any exception thrown by
      // AlcHuangliLayoutTagBinding.bind leaves this method first, and yi_ji_section is then never
      // checked.
      AlcHuangliLayoutTagBinding binding_vTag = AlcHuangliLayoutTagBinding.bind(vTag);

      // Reached only after the nested binding succeeded; if this last lookup fails, the nested
      // holder just built is thrown away with everything else.
      id = R.id.yi_ji_section;
      LinearLayout yiJiSection = ViewBindings.findChildViewById(rootView, id);
      if (yiJiSection == null) {
        break missingId;
      }

      // The single success path, reached only when no break has fired; the cast of rootView is the
      // last check that can fail, and it fails with a ClassCastException, not with the missing-ID
      // error below.
      return new AlmanacBinderHuangliModeClassicBinding((ConstraintLayout) rootView, blockCaiShen,
          blockDirection, blockJiShen, blockJinFuJing, blockLiuYao, blockPengZu, blockShengMen,
          blockShiErShen, blockTaiShen, blockXiShen, blockXiongShen, blockYangGui, blockZodiacThree,
          btnExplain, btnZeri, compassView, dateHeader, ivJi, ivNextDay, ivPrevDay, ivYi, llCompass,
          llSolarTerms, rvHours, tvBadZodiac, tvCai, tvChongShaLabel, tvGui, tvJi, tvJiShen,
          tvJinFuJing, tvLiuYao, tvLuckZodiac, tvLunarDate, tvLunarDetail, tvPengZu, tvSanFu,
          tvSheng, tvShiErShen, tvSolarTerm, tvTaiShen, tvWuXing, tvWuXingLabel, tvXi, tvXingXiu,
          tvXingXiuLabel, tvXiongShen, tvYi, tvZhiShen, tvZhiShenLabel, binding_vTag, yiJiSection);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full name in
    // package:type/entry form, so the message names the view, for example one ending in
    // id/blockJiShen, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message starts with the fixed prefix, so
    // code that catches this error must catch that type, and log searches can match on the prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
