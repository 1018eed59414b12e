/*
 * Binds the views of the calendar_fragment_xingxiu layout to 35 typed, final fields. These cover a
 * header block, three dividers, eight numbered image views and, for each of year, month, day and
 * hour, a Xiu, XiuDesc, Yi and Ji text view. The two inflate methods inflate the layout and then
 * call bind, which can also be used directly on a tree built elsewhere. bind resolves every id
 * under the root in a fixed order and creates the object only when all 35 are present; the first
 * absent id aborts it with an exception naming that id. Callers then read the public fields and
 * use getRoot as the view to display.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.textutils.textview.view.SuperTextView;

/**
 * A built instance always has every field set, because the private constructor is reached only
 * from bind after all lookups have returned non-null views.
 */
public final class CalendarFragmentXingxiuBinding implements ViewBinding {
  /**
   * The root ScrollView of the inflated layout; getRoot is the only accessor for it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout blockInfo;

  @NonNull
  public final ConstraintLayout blockSub;

  /**
   * Three separate divider fields, one per id; nothing in this class relates them to each other or
   * to the groups of text views.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * ivJi1 to ivJi4 are four independent ImageView fields rather than an array, so code that
   * handles them together must name each one; the same holds for ivYi1 to ivYi4.
   */
  @NonNull
  public final ImageView ivJi1;

  @NonNull
  public final ImageView ivJi2;

  @NonNull
  public final ImageView ivJi3;

  @NonNull
  public final ImageView ivJi4;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivYi1;

  @NonNull
  public final ImageView ivYi2;

  @NonNull
  public final ImageView ivYi3;

  @NonNull
  public final ImageView ivYi4;

  /**
   * Only the RecyclerView itself is bound; no adapter is attached here.
   */
  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final AppCompatTextView tvData1;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * The day, hour, month and year groups each bind four SuperTextViews with the suffixes Ji, Xiu,
   * XiuDesc and Yi. The fields follow alphabetical id order, so each group's members sit together,
   * but the groups are not in year-to-hour order.
   */
  @NonNull
  public final SuperTextView tvDayJi;

  @NonNull
  public final SuperTextView tvDayXiu;

  @NonNull
  public final SuperTextView tvDayXiuDesc;

  @NonNull
  public final SuperTextView tvDayYi;

  @NonNull
  public final SuperTextView tvHourJi;

  @NonNull
  public final SuperTextView tvHourXiu;

  @NonNull
  public final SuperTextView tvHourXiuDesc;

  @NonNull
  public final SuperTextView tvHourYi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final SuperTextView tvMonthJi;

  @NonNull
  public final SuperTextView tvMonthXiu;

  @NonNull
  public final SuperTextView tvMonthXiuDesc;

  @NonNull
  public final SuperTextView tvMonthYi;

  @NonNull
  public final SuperTextView tvYearJi;

  @NonNull
  public final SuperTextView tvYearXiu;

  @NonNull
  public final SuperTextView tvYearXiuDesc;

  @NonNull
  public final SuperTextView tvYearYi;

  @NonNull
  public final View vLine;

  /**
   * Takes all 36 references by position, so the argument order in bind must match this parameter
   * list exactly. Many neighbours share a type, for example the 16 SuperTextViews, so a swap would
   * still compile and would only show up as text in the wrong view.
   */
  private CalendarFragmentXingxiuBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout blockInfo, @NonNull ConstraintLayout blockSub,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull ImageView ivJi1, @NonNull ImageView ivJi2, @NonNull ImageView ivJi3,
      @NonNull ImageView ivJi4, @NonNull ImageView ivLogo, @NonNull ImageView ivYi1,
      @NonNull ImageView ivYi2, @NonNull ImageView ivYi3, @NonNull ImageView ivYi4,
      @NonNull RecyclerView rvHours, @NonNull AppCompatTextView tvData1,
      @NonNull AppCompatTextView tvDate, @NonNull SuperTextView tvDayJi,
      @NonNull SuperTextView tvDayXiu, @NonNull SuperTextView tvDayXiuDesc,
      @NonNull SuperTextView tvDayYi, @NonNull SuperTextView tvHourJi,
      @NonNull SuperTextView tvHourXiu, @NonNull SuperTextView tvHourXiuDesc,
      @NonNull SuperTextView tvHourYi, @NonNull TextView tvLunarDate,
      @NonNull SuperTextView tvMonthJi, @NonNull SuperTextView tvMonthXiu,
      @NonNull SuperTextView tvMonthXiuDesc, @NonNull SuperTextView tvMonthYi,
      @NonNull SuperTextView tvYearJi, @NonNull SuperTextView tvYearXiu,
      @NonNull SuperTextView tvYearXiuDesc, @NonNull SuperTextView tvYearYi, @NonNull View vLine) {
    this.rootView = rootView;
    this.blockInfo = blockInfo;
    this.blockSub = blockSub;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivJi1 = ivJi1;
    this.ivJi2 = ivJi2;
    this.ivJi3 = ivJi3;
    this.ivJi4 = ivJi4;
    this.ivLogo = ivLogo;
    this.ivYi1 = ivYi1;
    this.ivYi2 = ivYi2;
    this.ivYi3 = ivYi3;
    this.ivYi4 = ivYi4;
    this.rvHours = rvHours;
    this.tvData1 = tvData1;
    this.tvDate = tvDate;
    this.tvDayJi = tvDayJi;
    this.tvDayXiu = tvDayXiu;
    this.tvDayXiuDesc = tvDayXiuDesc;
    this.tvDayYi = tvDayYi;
    this.tvHourJi = tvHourJi;
    this.tvHourXiu = tvHourXiu;
    this.tvHourXiuDesc = tvHourXiuDesc;
    this.tvHourYi = tvHourYi;
    this.tvLunarDate = tvLunarDate;
    this.tvMonthJi = tvMonthJi;
    this.tvMonthXiu = tvMonthXiu;
    this.tvMonthXiuDesc = tvMonthXiuDesc;
    this.tvMonthYi = tvMonthYi;
    this.tvYearJi = tvYearJi;
    this.tvYearXiu = tvYearXiu;
    this.tvYearXiuDesc = tvYearXiuDesc;
    this.tvYearYi = tvYearYi;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container, and its layout_ attributes
   * take effect only once it is added somewhere.
   */
  @NonNull
  public static CalendarFragmentXingxiuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentXingxiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The inflater uses parent only to
    // create LayoutParams, and the addView below does the attaching, so the returned binding
    // always wraps the layout's own root.
    View root = inflater.inflate(R.layout.calendar_fragment_xingxiu, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ScrollView holding all 35 ids. A missing id throws
   * NullPointerException; a view of another class than its field, or a different root class,
   * throws ClassCastException.
   */
  @NonNull
  public static CalendarFragmentXingxiuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so wherever the break happens, id names the view that
      // just came back null. The order follows the field declarations: with divider2 and tvYearYi
      // both absent, the break comes at divider2 and tvYearYi is never looked up.
      id = R.id.blockInfo;
      LinearLayout blockInfo = ViewBindings.findChildViewById(rootView, id);
      if (blockInfo == null) {
        break missingId;
      }

      id = R.id.blockSub;
      ConstraintLayout blockSub = ViewBindings.findChildViewById(rootView, id);
      if (blockSub == null) {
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

      id = R.id.ivJi1;
      ImageView ivJi1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJi1 == null) {
        break missingId;
      }

      id = R.id.ivJi2;
      ImageView ivJi2 = ViewBindings.findChildViewById(rootView, id);
      if (ivJi2 == null) {
        break missingId;
      }

      id = R.id.ivJi3;
      ImageView ivJi3 = ViewBindings.findChildViewById(rootView, id);
      if (ivJi3 == null) {
        break missingId;
      }

      id = R.id.ivJi4;
      ImageView ivJi4 = ViewBindings.findChildViewById(rootView, id);
      if (ivJi4 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivYi1;
      ImageView ivYi1 = ViewBindings.findChildViewById(rootView, id);
      if (ivYi1 == null) {
        break missingId;
      }

      id = R.id.ivYi2;
      ImageView ivYi2 = ViewBindings.findChildViewById(rootView, id);
      if (ivYi2 == null) {
        break missingId;
      }

      id = R.id.ivYi3;
      ImageView ivYi3 = ViewBindings.findChildViewById(rootView, id);
      if (ivYi3 == null) {
        break missingId;
      }

      id = R.id.ivYi4;
      ImageView ivYi4 = ViewBindings.findChildViewById(rootView, id);
      if (ivYi4 == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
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

      id = R.id.tvDayJi;
      SuperTextView tvDayJi = ViewBindings.findChildViewById(rootView, id);
      if (tvDayJi == null) {
        break missingId;
      }

      id = R.id.tvDayXiu;
      SuperTextView tvDayXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvDayXiu == null) {
        break missingId;
      }

      id = R.id.tvDayXiuDesc;
      SuperTextView tvDayXiuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayXiuDesc == null) {
        break missingId;
      }

      id = R.id.tvDayYi;
      SuperTextView tvDayYi = ViewBindings.findChildViewById(rootView, id);
      if (tvDayYi == null) {
        break missingId;
      }

      id = R.id.tvHourJi;
      SuperTextView tvHourJi = ViewBindings.findChildViewById(rootView, id);
      if (tvHourJi == null) {
        break missingId;
      }

      id = R.id.tvHourXiu;
      SuperTextView tvHourXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvHourXiu == null) {
        break missingId;
      }

      id = R.id.tvHourXiuDesc;
      SuperTextView tvHourXiuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHourXiuDesc == null) {
        break missingId;
      }

      id = R.id.tvHourYi;
      SuperTextView tvHourYi = ViewBindings.findChildViewById(rootView, id);
      if (tvHourYi == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvMonthJi;
      SuperTextView tvMonthJi = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthJi == null) {
        break missingId;
      }

      id = R.id.tvMonthXiu;
      SuperTextView tvMonthXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthXiu == null) {
        break missingId;
      }

      id = R.id.tvMonthXiuDesc;
      SuperTextView tvMonthXiuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthXiuDesc == null) {
        break missingId;
      }

      id = R.id.tvMonthYi;
      SuperTextView tvMonthYi = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYi == null) {
        break missingId;
      }

      id = R.id.tvYearJi;
      SuperTextView tvYearJi = ViewBindings.findChildViewById(rootView, id);
      if (tvYearJi == null) {
        break missingId;
      }

      id = R.id.tvYearXiu;
      SuperTextView tvYearXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvYearXiu == null) {
        break missingId;
      }

      id = R.id.tvYearXiuDesc;
      SuperTextView tvYearXiuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYearXiuDesc == null) {
        break missingId;
      }

      id = R.id.tvYearYi;
      SuperTextView tvYearYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYearYi == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameters one for one, and the ScrollView cast
      // runs last, after every child has been found.
      return new CalendarFragmentXingxiuBinding((ScrollView) rootView, blockInfo, blockSub,
          divider1, divider2, divider3, ivJi1, ivJi2, ivJi3, ivJi4, ivLogo, ivYi1, ivYi2, ivYi3,
          ivYi4, rvHours, tvData1, tvDate, tvDayJi, tvDayXiu, tvDayXiuDesc, tvDayYi, tvHourJi,
          tvHourXiu, tvHourXiuDesc, tvHourYi, tvLunarDate, tvMonthJi, tvMonthXiu, tvMonthXiuDesc,
          tvMonthYi, tvYearJi, tvYearXiu, tvYearXiuDesc, tvYearYi, vLine);
    }
    // getResourceName turns the failing int into a readable full name, so a missing ivYi3 produces
    // a message ending in ":id/ivYi3" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
