/*
 * Binds the calendar_tab_xingxiu_view layout, giving typed access to four images, an hour
 * RecyclerView and six SuperTextView fields split into day and hour groups. inflate builds the
 * layout and hands its root to bind. bind resolves each id in field order and constructs the
 * binding only when all are present; otherwise it throws a NullPointerException carrying the name
 * of the first missing id. The root is expected to be a ConstraintLayout.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.textutils.textview.view.SuperTextView;

/**
 * Holds no logic beyond the lookups: once built, the views are read straight from the public final
 * fields.
 */
public final class CalendarTabXingxiuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four image fields are typed as ImageView, so the layout may use ImageView or any subclass
   * for these ids.
   */
  @NonNull
  public final ImageView ivJi1;

  @NonNull
  public final ImageView ivJi2;

  @NonNull
  public final ImageView ivYi1;

  @NonNull
  public final ImageView ivYi2;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final SuperTextView tvDayJi;

  @NonNull
  public final SuperTextView tvDayXiu;

  @NonNull
  public final SuperTextView tvDayYi;

  @NonNull
  public final SuperTextView tvHourJi;

  @NonNull
  public final SuperTextView tvHourXiu;

  @NonNull
  public final SuperTextView tvHourYi;

  /**
   * Arguments are positional and most share the type SuperTextView, so their order must stay
   * aligned with the call in bind or views will be silently swapped.
   */
  private CalendarTabXingxiuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJi1, @NonNull ImageView ivJi2, @NonNull ImageView ivYi1,
      @NonNull ImageView ivYi2, @NonNull RecyclerView rvHours, @NonNull SuperTextView tvDayJi,
      @NonNull SuperTextView tvDayXiu, @NonNull SuperTextView tvDayYi,
      @NonNull SuperTextView tvHourJi, @NonNull SuperTextView tvHourXiu,
      @NonNull SuperTextView tvHourYi) {
    this.rootView = rootView;
    this.ivJi1 = ivJi1;
    this.ivJi2 = ivJi2;
    this.ivYi1 = ivYi1;
    this.ivYi2 = ivYi2;
    this.rvHours = rvHours;
    this.tvDayJi = tvDayJi;
    this.tvDayXiu = tvDayXiu;
    this.tvDayYi = tvDayYi;
    this.tvHourJi = tvHourJi;
    this.tvHourXiu = tvHourXiu;
    this.tvHourYi = tvHourYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTabXingxiuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left detached and its own layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabXingxiuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.calendar_tab_xingxiu_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; in that case a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTabXingxiuViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block leaves id at the failing lookup. For example, a missing
    // tvDayJi sets id to R.id.tvDayJi on the sixth lookup, and the remaining five are skipped.
    missingId: {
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

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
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

      id = R.id.tvHourYi;
      SuperTextView tvHourYi = ViewBindings.findChildViewById(rootView, id);
      if (tvHourYi == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // raises a ClassCastException here.
      return new CalendarTabXingxiuViewBinding((ConstraintLayout) rootView, ivJi1, ivJi2, ivYi1,
          ivYi2, rvHours, tvDayJi, tvDayXiu, tvDayYi, tvHourJi, tvHourXiu, tvHourYi);
    }
    // The resource name makes the error readable, and the thrown NullPointerException mirrors the
    // null that the failed lookup returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
