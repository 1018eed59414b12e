/*
 * Holds typed references to the calendar_item_feixing_shichen layout's root and four named
 * children. Both inflate overloads pass the inflated tree to bind, which resolves every child
 * before the private constructor runs, so a built instance never holds a null field.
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

public final class CalendarItemFeixingShichenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final LinearLayout llShiChen;

  @NonNull
  public final SuperTextView tvFeiXing;

  @NonNull
  public final AppCompatTextView tvJiXiong;

  @NonNull
  public final AppCompatTextView tvZhi;

  private CalendarItemFeixingShichenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull LinearLayout llShiChen,
      @NonNull SuperTextView tvFeiXing, @NonNull AppCompatTextView tvJiXiong,
      @NonNull AppCompatTextView tvZhi) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llShiChen = llShiChen;
    this.tvFeiXing = tvFeiXing;
    this.tvJiXiong = tvJiXiong;
    this.tvZhi = tvZhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemFeixingShichenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build parameters from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemFeixingShichenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached: with attachment the inflater would return the parent instead of
    // the item's root, and bind needs the root.
    View root = inflater.inflate(R.layout.calendar_item_feixing_shichen, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemFeixingShichenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a LinearLayout throws
      // ClassCastException rather than a missing-id error.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.llShiChen;
      LinearLayout llShiChen = ViewBindings.findChildViewById(rootView, id);
      if (llShiChen == null) {
        break missingId;
      }

      id = R.id.tvFeiXing;
      SuperTextView tvFeiXing = ViewBindings.findChildViewById(rootView, id);
      if (tvFeiXing == null) {
        break missingId;
      }

      id = R.id.tvJiXiong;
      AppCompatTextView tvJiXiong = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiong == null) {
        break missingId;
      }

      id = R.id.tvZhi;
      AppCompatTextView tvZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi == null) {
        break missingId;
      }

      return new CalendarItemFeixingShichenBinding((LinearLayout) rootView, clContainer, llShiChen,
          tvFeiXing, tvJiXiong, tvZhi);
    }
    // id still holds the last id tried; for example, with tvFeiXing and tvZhi both absent, the
    // lookup stops at tvFeiXing and only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
