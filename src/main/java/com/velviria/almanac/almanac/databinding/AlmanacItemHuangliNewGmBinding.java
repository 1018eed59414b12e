/*
 * Wraps one inflated almanac_item_huangli_new_gm layout and keeps direct references to its named
 * views, so callers read fields instead of searching by id. Both inflate methods create the view
 * tree and pass it to bind. bind finds each required child and builds the holder in one step, and
 * it can also be called on a view that was inflated elsewhere. Nothing here sets text or data: the
 * holder is filled once, and each reference then stays fixed for as long as the holder lives.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.luopan.view.CompassView;
import com.velviria.almanac.almanac.view.TitleContentView;
import com.velviria.almanac.liteversion.widget.PicsurroundView;

public final class AlmanacItemHuangliNewGmBinding implements ViewBinding {
  /**
   * The layout root is private and returned through getRoot; the cast in bind fixes its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned only by the constructor, and bind passes a
   * non-null value for each, so none of them is null once a holder exists.
   */
  @NonNull
  public final ConstraintLayout blockLuoPan;

  @NonNull
  public final CompassView compassView;

  /**
   * ivCover is an SVGAImageView, not a plain ImageView, so it is driven through the SVGA player
   * API.
   */
  @NonNull
  public final SVGAImageView ivCover;

  /**
   * tvBaZi and the other TitleContentView fields are custom views, not TextViews, so their
   * contents go through TitleContentView's own methods.
   */
  @NonNull
  public final TitleContentView tvBaZi;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaySmall;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final PicsurroundView tvHuangHeiDao;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TitleContentView tvJinFu;

  @NonNull
  public final TitleContentView tvLuckAnimal;

  @NonNull
  public final TitleContentView tvLuckStar;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TitleContentView tvPengZu;

  @NonNull
  public final TitleContentView tvRiLu;

  @NonNull
  public final TextView tvShiChen;

  @NonNull
  public final TextView tvSolarTerms;

  @NonNull
  public final TitleContentView tvTaiShen;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TitleContentView tvWuHo;

  @NonNull
  public final TitleContentView tvWuXing;

  @NonNull
  public final TextView tvYi;

  /**
   * The constructor is private, so holders are made only by bind, after all twenty-two child views
   * have been found; the arguments follow the same order as the lookups.
   */
  private AlmanacItemHuangliNewGmBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout blockLuoPan, @NonNull CompassView compassView, @NonNull SVGAImageView ivCover, @NonNull TitleContentView tvBaZi, @NonNull TextView tvDay, @NonNull TextView tvDaySmall, @NonNull TextView tvFestival, @NonNull PicsurroundView tvHuangHeiDao, @NonNull TextView tvJi, @NonNull TitleContentView tvJinFu, @NonNull TitleContentView tvLuckAnimal, @NonNull TitleContentView tvLuckStar, @NonNull TextView tvLunarDate, @NonNull TitleContentView tvPengZu, @NonNull TitleContentView tvRiLu, @NonNull TextView tvShiChen, @NonNull TextView tvSolarTerms, @NonNull TitleContentView tvTaiShen, @NonNull TextView tvWeek, @NonNull TitleContentView tvWuHo, @NonNull TitleContentView tvWuXing, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.blockLuoPan = blockLuoPan;
    this.compassView = compassView;
    this.ivCover = ivCover;
    this.tvBaZi = tvBaZi;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
    this.tvFestival = tvFestival;
    this.tvHuangHeiDao = tvHuangHeiDao;
    this.tvJi = tvJi;
    this.tvJinFu = tvJinFu;
    this.tvLuckAnimal = tvLuckAnimal;
    this.tvLuckStar = tvLuckStar;
    this.tvLunarDate = tvLunarDate;
    this.tvPengZu = tvPengZu;
    this.tvRiLu = tvRiLu;
    this.tvShiChen = tvShiChen;
    this.tvSolarTerms = tvSolarTerms;
    this.tvTaiShen = tvTaiShen;
    this.tvWeek = tvWeek;
    this.tvWuHo = tvWuHo;
    this.tvWuXing = tvWuXing;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static AlmanacItemHuangliNewGmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacItemHuangliNewGmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent can still supply layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.almanac_item_huangli_new_gm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the newly inflated root, so a layout that lacks any required id fails here with
    // the exception built at the end of bind.
    return bind(root);
  }

  @NonNull
  public static AlmanacItemHuangliNewGmBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still holds the id that was not found.
    int id;
    // The labeled block acts as an early exit: a failed lookup breaks out to the error path below
    // and skips the constructor. Lookups run in field order, and the first missing id stops the
    // rest. For example, if tvDay is absent, blockLuoPan through tvBaZi are found, tvDay comes
    // back null, and the message names tvDay.
    missingId: {
      id = R.id.blockLuoPan;
      ConstraintLayout blockLuoPan = ViewBindings.findChildViewById(rootView, id);
      if (blockLuoPan == null) {
        break missingId;
      }

      id = R.id.compassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      SVGAImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvBaZi;
      TitleContentView tvBaZi = ViewBindings.findChildViewById(rootView, id);
      if (tvBaZi == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDaySmall;
      TextView tvDaySmall = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySmall == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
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

      id = R.id.tvJinFu;
      TitleContentView tvJinFu = ViewBindings.findChildViewById(rootView, id);
      if (tvJinFu == null) {
        break missingId;
      }

      id = R.id.tvLuckAnimal;
      TitleContentView tvLuckAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckAnimal == null) {
        break missingId;
      }

      id = R.id.tvLuckStar;
      TitleContentView tvLuckStar = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckStar == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvPengZu;
      TitleContentView tvPengZu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZu == null) {
        break missingId;
      }

      id = R.id.tvRiLu;
      TitleContentView tvRiLu = ViewBindings.findChildViewById(rootView, id);
      if (tvRiLu == null) {
        break missingId;
      }

      id = R.id.tvShiChen;
      TextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      id = R.id.tvSolarTerms;
      TextView tvSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerms == null) {
        break missingId;
      }

      id = R.id.tvTaiShen;
      TitleContentView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShen == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWuHo;
      TitleContentView tvWuHo = ViewBindings.findChildViewById(rootView, id);
      if (tvWuHo == null) {
        break missingId;
      }

      id = R.id.tvWuXing;
      TitleContentView tvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXing == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // Reaching this line means all twenty-two lookups succeeded; the cast requires the layout
      // root to be a ConstraintLayout.
      return new AlmanacItemHuangliNewGmBinding((ConstraintLayout) rootView, blockLuoPan, compassView, ivCover, tvBaZi, tvDay, tvDaySmall, tvFestival, tvHuangHeiDao, tvJi, tvJinFu, tvLuckAnimal, tvLuckStar, tvLunarDate, tvPengZu, tvRiLu, tvShiChen, tvSolarTerms, tvTaiShen, tvWeek, tvWuHo, tvWuXing, tvYi);
    }
    // The numeric id is turned into its resource name, so the message identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so callers never receive a
    // partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
