/*
 * Wraps one inflated result-item layout whose root is a RelativeLayout holding text views,
 * buttons, panels and dividers, and exposes each child as a final field. Callers either use an
 * inflate overload, which delegates to bind, or pass an already inflated view straight to bind.
 * bind resolves every child by resource id before it calls the private constructor. An instance
 * therefore exists only when all twenty-six children were found; otherwise binding stops with an
 * exception naming the first absent id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * The only state is view references fixed at construction, so one instance stays tied to one
 * inflated view tree; reinflating needs a new binding.
 */
public final class AlcZeriResultItemBaseBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose RelativeLayout return type narrows the
   * View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alcZeriResultItemAboutMonth;

  @NonNull
  public final TextView alcZeriResultItemAboutMonthDesc;

  @NonNull
  public final TextView alcZeriResultItemHuibi;

  @NonNull
  public final TextView alcZeriResultItemHuibiDesc;

  @NonNull
  public final TextView alcZeriResultItemJi;

  @NonNull
  public final TextView alcZeriResultItemJiDesc;

  /**
   * Bound as a LinearLayout container rather than a Button, unlike the three Button fields that
   * follow it.
   */
  @NonNull
  public final LinearLayout almanacZeriItemButton;

  @NonNull
  public final Button almanacZeriItemCommit;

  @NonNull
  public final Button almanacZeriItemDetails;

  @NonNull
  public final Button almanacZeriItemMarryask;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for divider.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout statusPanel1;

  @NonNull
  public final LinearLayout statusPanel2;

  @NonNull
  public final LinearLayout statusPanel3;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvShiEr;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvSolarDay;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvXiangChong;

  @NonNull
  public final TextView tvXingShen;

  @NonNull
  public final TextView tvXingXiu;

  private AlcZeriResultItemBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcZeriResultItemAboutMonth, @NonNull TextView alcZeriResultItemAboutMonthDesc,
      @NonNull TextView alcZeriResultItemHuibi, @NonNull TextView alcZeriResultItemHuibiDesc,
      @NonNull TextView alcZeriResultItemJi, @NonNull TextView alcZeriResultItemJiDesc,
      @NonNull LinearLayout almanacZeriItemButton, @NonNull Button almanacZeriItemCommit,
      @NonNull Button almanacZeriItemDetails, @NonNull Button almanacZeriItemMarryask,
      @NonNull View bottomLine, @NonNull ConstraintLayout clTop, @NonNull View divider,
      @NonNull LinearLayout statusPanel1, @NonNull LinearLayout statusPanel2,
      @NonNull LinearLayout statusPanel3, @NonNull TextView tvDays, @NonNull TextView tvGanZhi,
      @NonNull TextView tvLunar, @NonNull TextView tvShiEr, @NonNull TextView tvSolar,
      @NonNull TextView tvSolarDay, @NonNull TextView tvWeek, @NonNull TextView tvXiangChong,
      @NonNull TextView tvXingShen, @NonNull TextView tvXingXiu) {
    this.rootView = rootView;
    this.alcZeriResultItemAboutMonth = alcZeriResultItemAboutMonth;
    this.alcZeriResultItemAboutMonthDesc = alcZeriResultItemAboutMonthDesc;
    this.alcZeriResultItemHuibi = alcZeriResultItemHuibi;
    this.alcZeriResultItemHuibiDesc = alcZeriResultItemHuibiDesc;
    this.alcZeriResultItemJi = alcZeriResultItemJi;
    this.alcZeriResultItemJiDesc = alcZeriResultItemJiDesc;
    this.almanacZeriItemButton = almanacZeriItemButton;
    this.almanacZeriItemCommit = almanacZeriItemCommit;
    this.almanacZeriItemDetails = almanacZeriItemDetails;
    this.almanacZeriItemMarryask = almanacZeriItemMarryask;
    this.bottomLine = bottomLine;
    this.clTop = clTop;
    this.divider = divider;
    this.statusPanel1 = statusPanel1;
    this.statusPanel2 = statusPanel2;
    this.statusPanel3 = statusPanel3;
    this.tvDays = tvDays;
    this.tvGanZhi = tvGanZhi;
    this.tvLunar = tvLunar;
    this.tvShiEr = tvShiEr;
    this.tvSolar = tvSolar;
    this.tvSolarDay = tvSolarDay;
    this.tvWeek = tvWeek;
    this.tvXiangChong = tvXiangChong;
    this.tvXingShen = tvXingShen;
    this.tvXingXiu = tvXingXiu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; bind already cast it to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static AlcZeriResultItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated with no parent to build layout
    // parameters from and is left detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and any attaching is done by hand below, so the returned root
    // is always the inflated layout itself, while a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.alc_zeri_result_item_base, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent this line throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind propagates from here, possibly after the view was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultItemBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A break leaves this labelled block, skipping the return, and lands on the error path with id
    // still set to the lookup that failed.
    missingId: {
      // The checks run in this fixed order and stop at the first null, so if several views are
      // absent only the earliest in this sequence is reported.
      id = R.id.alc_zeri_result_item_about_month;
      // Each lookup result is cast to the declared type on assignment, so a view with the right id
      // but a different class throws ClassCastException instead of taking the missing-id path.
      TextView alcZeriResultItemAboutMonth = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemAboutMonth == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_about_month_desc;
      TextView alcZeriResultItemAboutMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemAboutMonthDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_huibi;
      TextView alcZeriResultItemHuibi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemHuibi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_huibi_desc;
      TextView alcZeriResultItemHuibiDesc = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemHuibiDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ji;
      TextView alcZeriResultItemJi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemJi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ji_desc;
      TextView alcZeriResultItemJiDesc = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemJiDesc == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_button;
      LinearLayout almanacZeriItemButton = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemButton == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_commit;
      Button almanacZeriItemCommit = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemCommit == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_details;
      Button almanacZeriItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemDetails == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_marryask;
      Button almanacZeriItemMarryask = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemMarryask == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.status_panel1;
      LinearLayout statusPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel1 == null) {
        break missingId;
      }

      id = R.id.status_panel2;
      LinearLayout statusPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel2 == null) {
        break missingId;
      }

      id = R.id.status_panel3;
      LinearLayout statusPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel3 == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvGanZhi;
      TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanZhi == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tvShiEr;
      TextView tvShiEr = ViewBindings.findChildViewById(rootView, id);
      if (tvShiEr == null) {
        break missingId;
      }

      id = R.id.tvSolar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tvSolarDay;
      TextView tvSolarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarDay == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvXiangChong;
      TextView tvXiangChong = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangChong == null) {
        break missingId;
      }

      id = R.id.tvXingShen;
      TextView tvXingShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXingShen == null) {
        break missingId;
      }

      id = R.id.tvXingXiu;
      TextView tvXingXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingXiu == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of any other class throws
      // ClassCastException here even after every child lookup has passed.
      return new AlcZeriResultItemBaseBinding((RelativeLayout) rootView,
          alcZeriResultItemAboutMonth, alcZeriResultItemAboutMonthDesc, alcZeriResultItemHuibi,
          alcZeriResultItemHuibiDesc, alcZeriResultItemJi, alcZeriResultItemJiDesc,
          almanacZeriItemButton, almanacZeriItemCommit, almanacZeriItemDetails,
          almanacZeriItemMarryask, bottomLine, clTop, divider, statusPanel1, statusPanel2,
          statusPanel3, tvDays, tvGanZhi, tvLunar, tvShiEr, tvSolar, tvSolarDay, tvWeek,
          tvXiangChong, tvXingShen, tvXingXiu);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if tvWeek
    // is absent but all earlier lookups succeed, id holds R.id.tvWeek and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, so callers that handle binding errors must catch
    // that type; the message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
