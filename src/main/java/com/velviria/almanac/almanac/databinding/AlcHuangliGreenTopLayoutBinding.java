/*
 * Holds typed references to the views of the green almanac top section, rooted at a
 * RelativeLayout. These are the date, day, week, festival and solar-term texts, the holiday image
 * and text, and an SvgaFixImageView cover. inflate builds the view from its layout resource and
 * calls bind. bind looks up the nine children in a fixed order and throws NullPointerException
 * naming the first id it cannot find, so it never returns a partly filled binding.
 * AlcHuangliGreenLayoutBinding calls bind on the view it finds for its top section.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.SvgaFixImageView;

import com.velviria.almanac.util.view.FontTextView;

/**
 * The top section for Huangli-Green
 */
public final class AlcHuangliGreenTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Date Text
   */
  @NonNull
  public final TextView alcHomeHlTopDateText;

  /**
   * Typed as FontTextView rather than TextView, so the view at this id must be that class or the
   * lookup's cast fails.
   */
  @NonNull
  public final FontTextView alcHomeHlTopDayText;

  @NonNull
  public final TextView alcHomeHlTopFesJieqiText;

  @NonNull
  public final ImageView alcHomeHlTopHolidayImage;

  @NonNull
  public final TextView alcHomeHlTopHolidayTv;

  /**
   * Declared as an ImageView despite the Tv suffix; set image content on it, not text.
   */
  @NonNull
  public final ImageView alcHomeHlTopJieqiTv;

  @NonNull
  public final TextView alcHomeHlTopWeekText;

  /**
   * Declared as a TextView despite the Img suffix; set text on it, not a drawable.
   */
  @NonNull
  public final TextView alcHomeHlZeriImg;

  /**
   * The one cover view, of the project type SvgaFixImageView; it is looked up last in bind.
   */
  @NonNull
  public final SvgaFixImageView ivCover;

  private AlcHuangliGreenTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcHomeHlTopDateText, @NonNull FontTextView alcHomeHlTopDayText,
      @NonNull TextView alcHomeHlTopFesJieqiText, @NonNull ImageView alcHomeHlTopHolidayImage,
      @NonNull TextView alcHomeHlTopHolidayTv, @NonNull ImageView alcHomeHlTopJieqiTv,
      @NonNull TextView alcHomeHlTopWeekText, @NonNull TextView alcHomeHlZeriImg,
      @NonNull SvgaFixImageView ivCover) {
    this.rootView = rootView;
    this.alcHomeHlTopDateText = alcHomeHlTopDateText;
    this.alcHomeHlTopDayText = alcHomeHlTopDayText;
    this.alcHomeHlTopFesJieqiText = alcHomeHlTopFesJieqiText;
    this.alcHomeHlTopHolidayImage = alcHomeHlTopHolidayImage;
    this.alcHomeHlTopHolidayTv = alcHomeHlTopHolidayTv;
    this.alcHomeHlTopJieqiTv = alcHomeHlTopJieqiTv;
    this.alcHomeHlTopWeekText = alcHomeHlTopWeekText;
    this.alcHomeHlZeriImg = alcHomeHlZeriImg;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcHuangliGreenTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcHuangliGreenTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.alc_huangli_green_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcHuangliGreenTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several views are missing: the
      // earliest one in this sequence wins.
      id = R.id.alc_home_hl_top_date_text;
      TextView alcHomeHlTopDateText = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTopDateText == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_top_day_text;
      // findChildViewById returns a generic type that is cast to the declared local. A view of
      // another class at this id throws ClassCastException instead of the missing-view error.
      FontTextView alcHomeHlTopDayText = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTopDayText == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_top_fes_jieqi_text;
      TextView alcHomeHlTopFesJieqiText = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTopFesJieqiText == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_top_holiday_image;
      ImageView alcHomeHlTopHolidayImage = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTopHolidayImage == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_top_holiday_tv;
      TextView alcHomeHlTopHolidayTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTopHolidayTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_top_jieqi_tv;
      ImageView alcHomeHlTopJieqiTv = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTopJieqiTv == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_top_week_text;
      TextView alcHomeHlTopWeekText = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlTopWeekText == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_zeri_img;
      TextView alcHomeHlZeriImg = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlZeriImg == null) {
        break missingId;
      }

      id = R.id.ivCover;
      SvgaFixImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the rootView field
      // type.
      return new AlcHuangliGreenTopLayoutBinding((RelativeLayout) rootView, alcHomeHlTopDateText,
          alcHomeHlTopDayText, alcHomeHlTopFesJieqiText, alcHomeHlTopHolidayImage,
          alcHomeHlTopHolidayTv, alcHomeHlTopJieqiTv, alcHomeHlTopWeekText, alcHomeHlZeriImg,
          ivCover);
    }
    // id keeps the value from the failed lookup, so the message names exactly that view's
    // resource, for example the cover id if only ivCover is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
