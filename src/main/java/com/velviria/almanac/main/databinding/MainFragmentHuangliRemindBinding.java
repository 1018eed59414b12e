/*
 * Binds ten children of the main_fragment_huangli_remind layout under a LinearLayout root: two
 * SwitchCompat toggles, two WheelView pickers, two RecyclerViews, a ConstraintLayout and three
 * TextViews. inflate inflates the layout and passes its root to bind. bind resolves the ten ids
 * strictly in constructor order and throws NullPointerException naming the first id it cannot
 * find. No listeners, adapters or values are set in this class, so any setup happens after
 * binding.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.main.R;
import kankan.wheel.widget.WheelView;

/**
 * View binding for main_fragment_huangli_remind.
 */
public final class MainFragmentHuangliRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final SwitchCompat swFloat;

  /**
   * WheelView comes from the kankan wheel library; wheelHour and wheelMinute are only looked up
   * here, with no range or adapter set.
   */
  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final TextView tvRepeatMode;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final TextView tvPreview;

  /**
   * findChildViewById searches every level below the root, so clFestival, tvSort and rvFestival
   * are found at any depth.
   */
  @NonNull
  public final ConstraintLayout clFestival;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final RecyclerView rvFestival;

  private MainFragmentHuangliRemindBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swNotification,
      @NonNull SwitchCompat swFloat,
      @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinute,
      @NonNull TextView tvRepeatMode,
      @NonNull RecyclerView rvSound,
      @NonNull TextView tvPreview,
      @NonNull ConstraintLayout clFestival,
      @NonNull TextView tvSort,
      @NonNull RecyclerView rvFestival) {
    this.rootView = rootView;
    this.swNotification = swNotification;
    this.swFloat = swFloat;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.tvRepeatMode = tvRepeatMode;
    this.rvSound = rvSound;
    this.tvPreview = tvPreview;
    this.clFestival = clFestival;
    this.tvSort = tvSort;
    this.rvFestival = rvFestival;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHuangliRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHuangliRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_huangli_remind, parent, false);
    if (attachToParent) {
      // Adding by hand after inflate keeps the return value the inflated root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHuangliRemindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; e.g. if only rvSound is absent, the first five succeed, id
    // is left at R.id.rvSound and the message names rvSound.
    missingId: {
      id = R.id.swNotification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.swFloat;
      SwitchCompat swFloat = ViewBindings.findChildViewById(rootView, id);
      if (swFloat == null) {
        break missingId;
      }

      id = R.id.wheelHour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheelMinute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.tvRepeatMode;
      TextView tvRepeatMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatMode == null) {
        break missingId;
      }

      id = R.id.rvSound;
      RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.clFestival;
      ConstraintLayout clFestival = ViewBindings.findChildViewById(rootView, id);
      if (clFestival == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.rvFestival;
      RecyclerView rvFestival = ViewBindings.findChildViewById(rootView, id);
      if (rvFestival == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MainFragmentHuangliRemindBinding((LinearLayout) rootView, swNotification, swFloat, wheelHour, wheelMinute, tvRepeatMode, rvSound, tvPreview, clFestival, tvSort, rvFestival);
    }
    // getResourceName itself throws Resources.NotFoundException when the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
