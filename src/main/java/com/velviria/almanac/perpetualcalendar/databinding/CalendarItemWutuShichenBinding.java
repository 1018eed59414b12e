/*
 * Keeps typed handles to the calendar_item_wutu_shichen layout: its LinearLayout root, a nested
 * llShiChen layout, two AppCompatTextView fields and one SuperTextView. Both inflate overloads end
 * in bind, which fills all fields before construction, so none is ever null.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.textutils.textview.view.SuperTextView;

public final class CalendarItemWutuShichenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind stores the cast root here as well as in rootView.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final LinearLayout llShiChen;

  @NonNull
  public final AppCompatTextView tvJiXiong;

  @NonNull
  public final SuperTextView tvStar;

  @NonNull
  public final AppCompatTextView tvZhi;

  private CalendarItemWutuShichenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull LinearLayout llShiChen,
      @NonNull AppCompatTextView tvJiXiong, @NonNull SuperTextView tvStar,
      @NonNull AppCompatTextView tvZhi) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llShiChen = llShiChen;
    this.tvJiXiong = tvJiXiong;
    this.tvStar = tvStar;
    this.tvZhi = tvZhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemWutuShichenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemWutuShichenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing so would return the parent, whereas bind must receive
    // this item's own root.
    View root = inflater.inflate(R.layout.calendar_item_wutu_shichen, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemWutuShichenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Casting first makes a root that is not a LinearLayout throw ClassCastException before any
      // child lookup.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.llShiChen;
      LinearLayout llShiChen = ViewBindings.findChildViewById(rootView, id);
      if (llShiChen == null) {
        break missingId;
      }

      id = R.id.tvJiXiong;
      AppCompatTextView tvJiXiong = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiong == null) {
        break missingId;
      }

      id = R.id.tvStar;
      // Declared as SuperTextView; a view of another type under this id makes the assignment throw
      // ClassCastException.
      SuperTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvZhi;
      AppCompatTextView tvZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi == null) {
        break missingId;
      }

      return new CalendarItemWutuShichenBinding((LinearLayout) rootView, clContainer, llShiChen,
          tvJiXiong, tvStar, tvZhi);
    }
    // id names the first absent child in lookup order; if only tvStar is missing, llShiChen and
    // tvJiXiong are found, the break comes with id set to R.id.tvStar, and tvZhi is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
