/*
 * Binds the slg_activity_wood_fish_setting layout to typed references for twenty-three of its
 * child views plus its LinearLayout root. A caller gets an instance from either inflate method,
 * which inflates the layout and hands its root to bind, or calls bind directly on a view that
 * already holds the layout. bind looks up every child by id in a fixed order and passes all of
 * them to the private constructor. If any lookup fails, bind throws, so no binding is ever built
 * with a view left out. Once built, an instance holds only these final references and has no other
 * state.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgActivityWoodFishSettingBinding implements ViewBinding {
  /**
   * Root of the layout: the very view passed to bind, cast to LinearLayout, and the object getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup that bind has already
   * checked, so on a constructed binding none of these fields is null.
   */
  @NonNull
  public final ConstraintLayout clStop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etTips;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llStyleTitle;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final SeekBar sbGap;

  @NonNull
  public final SwitchCompat scCount;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvCountStop;

  @NonNull
  public final TextView tvGapSetting;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNeverStop;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvStopSetting;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTextColor;

  /**
   * Private, so every instance comes through bind and its null checks. The parameter order must
   * match the argument order at the call in bind; many arguments share a type, so swapping two of
   * them would still compile.
   */
  private SlgActivityWoodFishSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStop, @NonNull ConstraintLayout clTop, @NonNull EditText etCount,
      @NonNull EditText etTips, @NonNull LinearLayout llStyle, @NonNull LinearLayout llStyleTitle,
      @NonNull RecyclerView rvBgColor, @NonNull RecyclerView rvSound,
      @NonNull RecyclerView rvTextColor, @NonNull SeekBar sbGap, @NonNull SwitchCompat scCount,
      @NonNull TextView tvAuto, @NonNull TextView tvBgColor, @NonNull TextView tvCountLabel,
      @NonNull TextView tvCountStop, @NonNull TextView tvGapSetting, @NonNull TextView tvHand,
      @NonNull TextView tvMode, @NonNull TextView tvNeverStop, @NonNull TextView tvSound,
      @NonNull TextView tvStopSetting, @NonNull TextView tvStyle, @NonNull TextView tvTextColor) {
    this.rootView = rootView;
    this.clStop = clStop;
    this.clTop = clTop;
    this.etCount = etCount;
    this.etTips = etTips;
    this.llStyle = llStyle;
    this.llStyleTitle = llStyleTitle;
    this.rvBgColor = rvBgColor;
    this.rvSound = rvSound;
    this.rvTextColor = rvTextColor;
    this.sbGap = sbGap;
    this.scCount = scCount;
    this.tvAuto = tvAuto;
    this.tvBgColor = tvBgColor;
    this.tvCountLabel = tvCountLabel;
    this.tvCountStop = tvCountStop;
    this.tvGapSetting = tvGapSetting;
    this.tvHand = tvHand;
    this.tvMode = tvMode;
    this.tvNeverStop = tvNeverStop;
    this.tvSound = tvSound;
    this.tvStopSetting = tvStopSetting;
    this.tvStyle = tvStyle;
    this.tvTextColor = tvTextColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind received. When inflate ran with attachToParent false, adding this
    // view to a hierarchy is left to the caller.
    return rootView;
  }

  @NonNull
  public static SlgActivityWoodFishSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgActivityWoodFishSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is kept off here because with attachToRoot true LayoutInflater returns the parent instead of
    // the layout's root, and bind needs the root itself to cast it.
    View root = inflater.inflate(R.layout.slg_activity_wood_fish_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // root is the layout's own top view here, so bind's cast to LinearLayout matches the layout's
    // root type.
    return bind(root);
  }

  @NonNull
  public static SlgActivityWoodFishSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If every lookup in this labeled block passes, it ends in the return. Any break skips that
    // return and falls through to the throw below, with id still holding the value set just before
    // the failed lookup.
    missingId: {
      id = R.id.clStop;
      // The lookup searches the views under rootView and returns null when no view carries the id.
      // The generic result is assigned as ConstraintLayout, so a view of another type under this
      // id fails with ClassCastException.
      ConstraintLayout clStop = ViewBindings.findChildViewById(rootView, id);
      if (clStop == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.etTips;
      EditText etTips = ViewBindings.findChildViewById(rootView, id);
      if (etTips == null) {
        break missingId;
      }

      id = R.id.llStyle;
      LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.llStyleTitle;
      LinearLayout llStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (llStyleTitle == null) {
        break missingId;
      }

      id = R.id.rvBgColor;
      RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColor == null) {
        break missingId;
      }

      id = R.id.rvSound;
      RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.sbGap;
      // The lookups run in a fixed order, so if several views are missing, only the first one in
      // this sequence is named in the exception.
      SeekBar sbGap = ViewBindings.findChildViewById(rootView, id);
      if (sbGap == null) {
        break missingId;
      }

      id = R.id.scCount;
      SwitchCompat scCount = ViewBindings.findChildViewById(rootView, id);
      if (scCount == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvCountStop;
      TextView tvCountStop = ViewBindings.findChildViewById(rootView, id);
      if (tvCountStop == null) {
        break missingId;
      }

      id = R.id.tvGapSetting;
      TextView tvGapSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGapSetting == null) {
        break missingId;
      }

      id = R.id.tvHand;
      TextView tvHand = ViewBindings.findChildViewById(rootView, id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvNeverStop;
      TextView tvNeverStop = ViewBindings.findChildViewById(rootView, id);
      if (tvNeverStop == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tvStopSetting;
      TextView tvStopSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSetting == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a
      // wrong root type. A root that is not a LinearLayout throws ClassCastException here.
      return new SlgActivityWoodFishSettingBinding((LinearLayout) rootView, clStop, clTop, etCount,
          etTips, llStyle, llStyleTitle, rvBgColor, rvSound, rvTextColor, sbGap, scCount, tvAuto,
          tvBgColor, tvCountLabel, tvCountStop, tvGapSetting, tvHand, tvMode, tvNeverStop, tvSound,
          tvStopSetting, tvStyle, tvTextColor);
    }
    // getResourceName turns the numeric id into its resource name, so an absent tvMode, for
    // example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view breaks at binding time, not later when
    // code first uses the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
