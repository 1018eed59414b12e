/*
 * Gives typed access to a picker tree: wheels for year, month, day and time, a radio group with
 * two buttons named lunar and solar, and a confirm button. inflate produces the LinearLayout root
 * and hands it to bind. bind resolves the eight children one by one and builds the binding only
 * when all of them exist. Every field is final and assigned once in the private constructor, so
 * each binding keeps pointing at the views of the tree it was built from.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import kankan.wheel.widget.WheelView;

/**
 * Binds oms_mmc_date_time_layout: four WheelViews, a RadioGroup, two RadioButtons and a confirm
 * button under a LinearLayout root. WheelView comes from the independent elrevan view package, so
 * the layout must use that exact class for the typed lookup to match.
 */
public final class OmsMmcDateTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lunarDateConfirmBtn;

  /**
   * Each WheelView field has the kankan.wheel.widget type imported above. The view under that ID
   * must be of that class, or assigning the generic lookup result fails with ClassCastException.
   */
  @NonNull
  public final WheelView lunarDateDay;

  @NonNull
  public final RadioButton lunarDateLunarRadiobtn;

  @NonNull
  public final WheelView lunarDateMonth;

  @NonNull
  public final RadioGroup lunarDateRadiogroup;

  @NonNull
  public final RadioButton lunarDateSolarRadiobtn;

  @NonNull
  public final WheelView lunarDateTime;

  @NonNull
  public final WheelView lunarDateYear;

  /**
   * Parameters follow alphabetical field order, which is also the order in which bind looks the
   * views up.
   */
  private OmsMmcDateTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button lunarDateConfirmBtn, @NonNull WheelView lunarDateDay,
      @NonNull RadioButton lunarDateLunarRadiobtn, @NonNull WheelView lunarDateMonth,
      @NonNull RadioGroup lunarDateRadiogroup, @NonNull RadioButton lunarDateSolarRadiobtn,
      @NonNull WheelView lunarDateTime, @NonNull WheelView lunarDateYear) {
    this.rootView = rootView;
    this.lunarDateConfirmBtn = lunarDateConfirmBtn;
    this.lunarDateDay = lunarDateDay;
    this.lunarDateLunarRadiobtn = lunarDateLunarRadiobtn;
    this.lunarDateMonth = lunarDateMonth;
    this.lunarDateRadiogroup = lunarDateRadiogroup;
    this.lunarDateSolarRadiobtn = lunarDateSolarRadiobtn;
    this.lunarDateTime = lunarDateTime;
    this.lunarDateYear = lunarDateYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmsMmcDateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmsMmcDateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params, while false keeps the inflater from
    // attaching it; the addView below attaches it once when attachToParent is true.
    View root = inflater.inflate(R.layout.oms_mmc_date_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmsMmcDateTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run alphabetically by field name, so when several views are missing only
    // the first is reported. For example, with both month and year absent, the block exits at
    // R.id.lunar_date_month and the year lookup never runs.
    missingId: {
      id = R.id.lunar_date_confirm_btn;
      Button lunarDateConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateConfirmBtn == null) {
        break missingId;
      }

      id = R.id.lunar_date_day;
      WheelView lunarDateDay = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateDay == null) {
        break missingId;
      }

      id = R.id.lunar_date_lunar_radiobtn;
      RadioButton lunarDateLunarRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateLunarRadiobtn == null) {
        break missingId;
      }

      id = R.id.lunar_date_month;
      WheelView lunarDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateMonth == null) {
        break missingId;
      }

      id = R.id.lunar_date_radiogroup;
      // The radio group is looked up by ID on its own; bind does not check that the two radio
      // buttons sit inside it.
      RadioGroup lunarDateRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateRadiogroup == null) {
        break missingId;
      }

      id = R.id.lunar_date_solar_radiobtn;
      RadioButton lunarDateSolarRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateSolarRadiobtn == null) {
        break missingId;
      }

      id = R.id.lunar_date_time;
      WheelView lunarDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateTime == null) {
        break missingId;
      }

      id = R.id.lunar_date_year;
      WheelView lunarDateYear = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateYear == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new OmsMmcDateTimeLayoutBinding((LinearLayout) rootView, lunarDateConfirmBtn,
          lunarDateDay, lunarDateLunarRadiobtn, lunarDateMonth, lunarDateRadiogroup,
          lunarDateSolarRadiobtn, lunarDateTime, lunarDateYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
