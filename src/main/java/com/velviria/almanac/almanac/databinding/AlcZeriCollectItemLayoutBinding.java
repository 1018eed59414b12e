/*
 * Binds the alc_zeri_collect_item_layout resource to typed fields for 27 child views under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names that id. When all are found, bind calls the private constructor, which stores the
 * views in public final fields. The binding holds only view references and keeps no other state,
 * so it reads and changes the views through these fields and getRoot.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcZeriCollectItemLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutMonth;

  @NonNull
  public final TextView aboutMonthDesc;

  @NonNull
  public final TextView alcZeriResultItemJi;

  @NonNull
  public final LinearLayout almanacZeriItemButton;

  @NonNull
  public final TextView animalHuiBi;

  @NonNull
  public final TextView animalHuiBiDesc;

  /**
   * Declared as plain View, so bind accepts any view class under bottom_line and callers get only
   * View methods; divider is typed the same way.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnDetails;

  /**
   * Checked state lives in this CheckBox itself; the binding keeps no copy, so it is read and set
   * through this field.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The only ConstraintLayout field, so this class needs the androidx ConstraintLayout library on
   * the classpath.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView jiTextDesc;

  @NonNull
  public final Button marryAskBtn;

  /**
   * The three panels are separate fields found by status_panel1, status_panel2 and status_panel3;
   * code that loops over them has to gather them itself.
   */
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
  public final TextView tvWeek;

  @NonNull
  public final TextView tvXiangChong;

  @NonNull
  public final TextView tvXingShen;

  @NonNull
  public final TextView tvXingXiu;

  @NonNull
  public final TextView tvYiJi;

  /**
   * Parameters follow the same order as the arguments in bind's final call. Many neighbouring
   * parameters share a type, so swapping two TextView arguments would still compile and silently
   * bind the wrong views; adding a view means adding a field, a parameter, an assignment and a
   * lookup in matching positions.
   */
  private AlcZeriCollectItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutMonth, @NonNull TextView aboutMonthDesc,
      @NonNull TextView alcZeriResultItemJi, @NonNull LinearLayout almanacZeriItemButton,
      @NonNull TextView animalHuiBi, @NonNull TextView animalHuiBiDesc,
      @NonNull View bottomLine, @NonNull Button btnDetails, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clTop, @NonNull Button commitBtn, @NonNull View divider,
      @NonNull TextView jiTextDesc, @NonNull Button marryAskBtn, @NonNull LinearLayout statusPanel1,
      @NonNull LinearLayout statusPanel2, @NonNull LinearLayout statusPanel3,
      @NonNull TextView tvDays, @NonNull TextView tvGanZhi, @NonNull TextView tvLunar,
      @NonNull TextView tvShiEr, @NonNull TextView tvSolar, @NonNull TextView tvWeek,
      @NonNull TextView tvXiangChong, @NonNull TextView tvXingShen, @NonNull TextView tvXingXiu,
      @NonNull TextView tvYiJi) {
    this.rootView = rootView;
    this.aboutMonth = aboutMonth;
    this.aboutMonthDesc = aboutMonthDesc;
    this.alcZeriResultItemJi = alcZeriResultItemJi;
    this.almanacZeriItemButton = almanacZeriItemButton;
    this.animalHuiBi = animalHuiBi;
    this.animalHuiBiDesc = animalHuiBiDesc;
    this.bottomLine = bottomLine;
    this.btnDetails = btnDetails;
    this.checkBox = checkBox;
    this.clTop = clTop;
    this.commitBtn = commitBtn;
    this.divider = divider;
    this.jiTextDesc = jiTextDesc;
    this.marryAskBtn = marryAskBtn;
    this.statusPanel1 = statusPanel1;
    this.statusPanel2 = statusPanel2;
    this.statusPanel3 = statusPanel3;
    this.tvDays = tvDays;
    this.tvGanZhi = tvGanZhi;
    this.tvLunar = tvLunar;
    this.tvShiEr = tvShiEr;
    this.tvSolar = tvSolar;
    this.tvWeek = tvWeek;
    this.tvXiangChong = tvXiangChong;
    this.tvXingShen = tvXingShen;
    this.tvXingXiu = tvXingXiu;
    this.tvYiJi = tvYiJi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriCollectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives LayoutInflater no container to build layout params from, so the root
    // element's layout_ attributes are dropped; prefer the three-argument form when the item goes
    // into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriCollectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view rather than the parent;
    // attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.alc_zeri_collect_item_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriCollectItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    // All 27 lookups happen in declaration order, so the error always reports the earliest missing
    // id even when several are absent.
    missingId: {
      id = R.id.aboutMonth;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // of another class under this id throws ClassCastException rather than taking the missing-id
      // path.
      TextView aboutMonth = ViewBindings.findChildViewById(rootView, id);
      if (aboutMonth == null) {
        break missingId;
      }

      id = R.id.aboutMonthDesc;
      TextView aboutMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (aboutMonthDesc == null) {
        break missingId;
      }

      id = R.id.alc_zeri_result_item_ji;
      TextView alcZeriResultItemJi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultItemJi == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_item_button;
      LinearLayout almanacZeriItemButton = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriItemButton == null) {
        break missingId;
      }

      id = R.id.animalHuiBi;
      TextView animalHuiBi = ViewBindings.findChildViewById(rootView, id);
      if (animalHuiBi == null) {
        break missingId;
      }

      id = R.id.animalHuiBiDesc;
      TextView animalHuiBiDesc = ViewBindings.findChildViewById(rootView, id);
      if (animalHuiBiDesc == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Typed as View, so any view class passes this lookup and only the null check can fail.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clTop;
      // The cast to ConstraintLayout happens at this assignment, so another layout class under
      // clTop throws ClassCastException.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.jiTextDesc;
      TextView jiTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (jiTextDesc == null) {
        break missingId;
      }

      id = R.id.marryAskBtn;
      Button marryAskBtn = ViewBindings.findChildViewById(rootView, id);
      if (marryAskBtn == null) {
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

      id = R.id.tvYiJi;
      TextView tvYiJi = ViewBindings.findChildViewById(rootView, id);
      if (tvYiJi == null) {
        break missingId;
      }

      // Reached only when all 27 children exist; rootView is then cast to LinearLayout, and a root
      // of another class throws ClassCastException.
      return new AlcZeriCollectItemLayoutBinding((LinearLayout) rootView, aboutMonth, aboutMonthDesc,
          alcZeriResultItemJi, almanacZeriItemButton, animalHuiBi, animalHuiBiDesc, bottomLine,
          btnDetails, checkBox, clTop, commitBtn, divider, jiTextDesc, marryAskBtn, statusPanel1,
          statusPanel2, statusPanel3, tvDays, tvGanZhi, tvLunar, tvShiEr, tvSolar, tvWeek,
          tvXiangChong, tvXingShen, tvXingXiu, tvYiJi);
    }
    // If, say, only tvYiJi is absent, the 26 earlier lookups pass, id still holds R.id.tvYiJi, and
    // the message ends in id/tvYiJi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
