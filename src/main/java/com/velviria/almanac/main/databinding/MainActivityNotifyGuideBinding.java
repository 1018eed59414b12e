/*
 * Wraps the notification-guide layout: the static inflate methods build the view tree from
 * R.layout.main_activity_notify_guide and hand its root to bind. bind looks up every required
 * child by id and passes them all to the private constructor, and the result exposes them as final
 * fields with the root available through getRoot. Callers either inflate a fresh tree or call bind
 * on one they already hold. In both cases bind is the one place that checks the layout, and it
 * fails at once if an expected id is absent.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.velviria.almanac.widget.CornerImageView;

/**
 * Holds direct references to the guide screen's views so callers avoid repeated id lookups; every
 * field is set once in the constructor and never reassigned.
 */
public final class MainActivityNotifyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout clList;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final CornerImageView ivIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchCompat scFestival;

  @NonNull
  public final SwitchCompat scGongFeng;

  @NonNull
  public final SwitchCompat scHuangli;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvGongFeng;

  @NonNull
  public final TextView tvHuangli;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MainActivityNotifyGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout clList, @NonNull LinearLayout clRoot, @NonNull View divider,
      @NonNull CornerImageView ivIcon, @NonNull ImageView ivTopBg, @NonNull LinearLayout llName,
      @NonNull RecyclerView rvList, @NonNull SwitchCompat scFestival,
      @NonNull SwitchCompat scGongFeng, @NonNull SwitchCompat scHuangli,
      @NonNull TextView tvAppName, @NonNull TextView tvChoose, @NonNull TextView tvFestival,
      @NonNull TextView tvGongFeng, @NonNull TextView tvHuangli, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clList = clList;
    this.clRoot = clRoot;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivTopBg = ivTopBg;
    this.llName = llName;
    this.rvList = rvList;
    this.scFestival = scFestival;
    this.scGongFeng = scGongFeng;
    this.scHuangli = scHuangli;
    this.tvAppName = tvAppName;
    this.tvChoose = tvChoose;
    this.tvFestival = tvFestival;
    this.tvGongFeng = tvGongFeng;
    this.tvHuangli = tvHuangli;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityNotifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityNotifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; the parent only supplies the
    // root's layout params, and attachment happens below, before binding.
    View root = inflater.inflate(R.layout.main_activity_notify_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityNotifyGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: if every lookup succeeds, the method returns from inside it, so control
    // reaches the code after it only through a break, with id still holding the id that failed.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clList;
      LinearLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means a layout whose root is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CornerImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scFestival;
      SwitchCompat scFestival = ViewBindings.findChildViewById(rootView, id);
      if (scFestival == null) {
        break missingId;
      }

      id = R.id.scGongFeng;
      SwitchCompat scGongFeng = ViewBindings.findChildViewById(rootView, id);
      if (scGongFeng == null) {
        break missingId;
      }

      id = R.id.scHuangli;
      SwitchCompat scHuangli = ViewBindings.findChildViewById(rootView, id);
      if (scHuangli == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvGongFeng;
      TextView tvGongFeng = ViewBindings.findChildViewById(rootView, id);
      if (tvGongFeng == null) {
        break missingId;
      }

      id = R.id.tvHuangli;
      TextView tvHuangli = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangli == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so getRoot and clRoot return the
      // same LinearLayout.
      return new MainActivityNotifyGuideBinding((LinearLayout) rootView, btnConfirm, clList, clRoot,
          divider, ivIcon, ivTopBg, llName, rvList, scFestival, scGongFeng, scHuangli, tvAppName,
          tvChoose, tvFestival, tvGongFeng, tvHuangli, tvWelcome);
    }
    // Turns the numeric id into its resource name. For example, a missing tvWelcome gives a name
    // of the form package:id/tvWelcome, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers can tell it apart from other
    // null errors only by this message, not by the exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
