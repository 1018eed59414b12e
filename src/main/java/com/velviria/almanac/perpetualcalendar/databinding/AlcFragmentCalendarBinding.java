/*
 * Wraps the alc_fragment_calendar layout so callers get its child views as typed fields instead of
 * calling findViewById themselves. Both inflate overloads inflate the layout and then hand the
 * root to bind, and bind is also the entry point when a view has already been inflated elsewhere.
 * bind resolves all eight children before calling the private constructor, so a returned binding
 * never holds a null field. The fields are final and set once, so the binding is a fixed snapshot
 * of one inflated view tree.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velviria.almanac.base.view.AlcListView;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.view.WeekLabelLayout;
import com.velviria.almanac.perpetualcalendar.view.monthview.DatePicker;

import oms.mmc.gmad.ad.view.banner.BannerAdView;

public final class AlcFragmentCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete LinearLayout type
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlcListView alcBaseListview;

  @NonNull
  public final AppBarLayout alcCalendarAbl;

  @NonNull
  public final DatePicker alcCalendarDatepicker;

  @NonNull
  public final WeekLabelLayout alcCalendarWeeklayout;

  @NonNull
  public final FrameLayout alcClendarFloatWeeklayout;

  @NonNull
  public final NestedScrollView alcClendarWnslv;

  @NonNull
  public final LinearLayout alcHeader;

  @NonNull
  public final BannerAdView alcTopBannerIv;

  /**
   * Private so that bind is the only way to build an instance, and only after every required child
   * has been found.
   */
  private AlcFragmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull AlcListView alcBaseListview, @NonNull AppBarLayout alcCalendarAbl,
      @NonNull DatePicker alcCalendarDatepicker, @NonNull WeekLabelLayout alcCalendarWeeklayout,
      @NonNull FrameLayout alcClendarFloatWeeklayout, @NonNull NestedScrollView alcClendarWnslv,
      @NonNull LinearLayout alcHeader, @NonNull BannerAdView alcTopBannerIv) {
    this.rootView = rootView;
    this.alcBaseListview = alcBaseListview;
    this.alcCalendarAbl = alcCalendarAbl;
    this.alcCalendarDatepicker = alcCalendarDatepicker;
    this.alcCalendarWeeklayout = alcCalendarWeeklayout;
    this.alcClendarFloatWeeklayout = alcClendarFloatWeeklayout;
    this.alcClendarWnslv = alcClendarWnslv;
    this.alcHeader = alcHeader;
    this.alcTopBannerIv = alcTopBannerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes have no parent to build LayoutParams
    // from, so the caller must supply params when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, while still using
    // parent to create matching LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.alc_fragment_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw with id
    // still set to the lookup that failed. For example, if alc_calendar_abl is absent,
    // alc_base_listview was already found, id holds R.id.alc_calendar_abl, and the message names
    // that resource.
    missingId: {
      id = R.id.alc_base_listview;
      AlcListView alcBaseListview = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseListview == null) {
        break missingId;
      }

      id = R.id.alc_calendar_abl;
      AppBarLayout alcCalendarAbl = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarAbl == null) {
        break missingId;
      }

      id = R.id.alc_calendar_datepicker;
      DatePicker alcCalendarDatepicker = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarDatepicker == null) {
        break missingId;
      }

      id = R.id.alc_calendar_weeklayout;
      WeekLabelLayout alcCalendarWeeklayout = ViewBindings.findChildViewById(rootView, id);
      if (alcCalendarWeeklayout == null) {
        break missingId;
      }

      id = R.id.alc_clendar_float_weeklayout;
      FrameLayout alcClendarFloatWeeklayout = ViewBindings.findChildViewById(rootView, id);
      if (alcClendarFloatWeeklayout == null) {
        break missingId;
      }

      id = R.id.alc_clendar_wnslv;
      NestedScrollView alcClendarWnslv = ViewBindings.findChildViewById(rootView, id);
      if (alcClendarWnslv == null) {
        break missingId;
      }

      id = R.id.alc_header;
      LinearLayout alcHeader = ViewBindings.findChildViewById(rootView, id);
      if (alcHeader == null) {
        break missingId;
      }

      id = R.id.alc_top_banner_iv;
      BannerAdView alcTopBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (alcTopBannerIv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException even though all children were found.
      return new AlcFragmentCalendarBinding((LinearLayout) rootView, alcBaseListview, alcCalendarAbl,
          alcCalendarDatepicker, alcCalendarWeeklayout, alcClendarFloatWeeklayout, alcClendarWnslv,
          alcHeader, alcTopBannerIv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
