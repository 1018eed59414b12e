/*
 * Holds typed references to the views of the calendar_block_lunar_day layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required child by id and passes them, with the root, to the private
 * constructor. A binding exists only when all nineteen children were found and the root is a
 * LinearLayout; otherwise bind throws before any object is made. The fields are final and set
 * once, so a binding always points at the one tree it was built from.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarBlockLunarDayBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it so the caller can place the
   * whole block in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once construction succeeds, because bind returns only
   * after each lookup has found its view.
   */
  @NonNull
  public final LinearLayout blockFoDao;

  @NonNull
  public final LinearLayout blockInfo;

  @NonNull
  public final ConstraintLayout blockWeather;

  @NonNull
  public final ConstraintLayout blockYiJi;

  @NonNull
  public final SvgaFixImageView ivAdvert;

  @NonNull
  public final ImageView ivFoDao;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivWeatherIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvData1;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFoDaoYear;

  @NonNull
  public final AppCompatTextView tvJi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final AppCompatTextView tvTemperatureRange;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final AppCompatTextView tvYi;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after each argument has been found and checked, so the constructor does
   * no validation of its own.
   */
  private CalendarBlockLunarDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockFoDao, @NonNull LinearLayout blockInfo,
      @NonNull ConstraintLayout blockWeather, @NonNull ConstraintLayout blockYiJi,
      @NonNull SvgaFixImageView ivAdvert, @NonNull ImageView ivFoDao, @NonNull ImageView ivLogo,
      @NonNull AppCompatImageView ivWeatherIcon, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvData1, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvFoDaoYear, @NonNull AppCompatTextView tvJi,
      @NonNull TextView tvLunarDate, @NonNull AppCompatTextView tvTemperatureRange,
      @NonNull AppCompatTextView tvWeather, @NonNull AppCompatTextView tvYi, @NonNull View vLine,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blockFoDao = blockFoDao;
    this.blockInfo = blockInfo;
    this.blockWeather = blockWeather;
    this.blockYiJi = blockYiJi;
    this.ivAdvert = ivAdvert;
    this.ivFoDao = ivFoDao;
    this.ivLogo = ivLogo;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tabLayout = tabLayout;
    this.tvData1 = tvData1;
    this.tvDate = tvDate;
    this.tvFoDaoYear = tvFoDaoYear;
    this.tvJi = tvJi;
    this.tvLunarDate = tvLunarDate;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvWeather = tvWeather;
    this.tvYi = tvYi;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBlockLunarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockLunarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build the root's layout params without adding
    // it; the add happens below only when asked, and a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.calendar_block_lunar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CalendarBlockLunarDayBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block to the error path below; only the return at its
    // end leaves the method normally.
    missingId: {
      id = R.id.blockFoDao;
      // findChildViewById searches the root's descendants, so the root's own id never counts as a
      // match.
      LinearLayout blockFoDao = ViewBindings.findChildViewById(rootView, id);
      if (blockFoDao == null) {
        break missingId;
      }

      id = R.id.blockInfo;
      LinearLayout blockInfo = ViewBindings.findChildViewById(rootView, id);
      if (blockInfo == null) {
        break missingId;
      }

      id = R.id.blockWeather;
      ConstraintLayout blockWeather = ViewBindings.findChildViewById(rootView, id);
      if (blockWeather == null) {
        break missingId;
      }

      id = R.id.blockYiJi;
      ConstraintLayout blockYiJi = ViewBindings.findChildViewById(rootView, id);
      if (blockYiJi == null) {
        break missingId;
      }

      id = R.id.ivAdvert;
      SvgaFixImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.ivFoDao;
      ImageView ivFoDao = ViewBindings.findChildViewById(rootView, id);
      if (ivFoDao == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWeatherIcon;
      AppCompatImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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

      id = R.id.tvFoDaoYear;
      AppCompatTextView tvFoDaoYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFoDaoYear == null) {
        break missingId;
      }

      id = R.id.tvJi;
      AppCompatTextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvTemperatureRange;
      AppCompatTextView tvTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvYi;
      AppCompatTextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if
      // every child was found.
      return new CalendarBlockLunarDayBinding((LinearLayout) rootView, blockFoDao, blockInfo,
          blockWeather, blockYiJi, ivAdvert, ivFoDao, ivLogo, ivWeatherIcon, tabLayout, tvData1,
          tvDate, tvFoDaoYear, tvJi, tvLunarDate, tvTemperatureRange, tvWeather, tvYi, vLine,
          viewPager);
    }
    // Turns the failing id into its package:type/entry resource name, so the message names the
    // exact view; with several views missing, only the first in the lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
