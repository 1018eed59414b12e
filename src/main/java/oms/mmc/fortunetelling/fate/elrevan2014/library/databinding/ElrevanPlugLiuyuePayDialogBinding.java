/*
 * Binds the views of the elrevan_plug_liuyue_pay_dialog layout to typed final fields, so callers
 * reach them without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass a root inflated elsewhere straight to bind.
 * bind looks up all 18 child views by id and builds the object only when every one is found, so
 * each public field is non-null on any instance. The first missing view aborts with an exception
 * naming its id. The root must be a LinearLayout, as the cast in bind and the return type of
 * getRoot require.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ElrevanPlugLiuyuePayDialogBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept as the LinearLayout it was cast to and handed back
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liuyueOneMonthIndexText;

  @NonNull
  public final Button liuyuePayBtn;

  /**
   * The one-, three- and six-month rows each bind the same four kinds of view, each looked up by
   * its own id: a CheckBox, a date TextView, a money TextView and a RelativeLayout.
   */
  @NonNull
  public final CheckBox liuyuePayOneMonthCheBox;

  @NonNull
  public final TextView liuyuePayOneMonthDate;

  @NonNull
  public final RelativeLayout liuyuePayOneMonthLay;

  @NonNull
  public final TextView liuyuePayOneMonthMoney;

  @NonNull
  public final TextView liuyuePayPersonInfo;

  @NonNull
  public final CheckBox liuyuePaySixMonthCheBox;

  @NonNull
  public final TextView liuyuePaySixMonthDate;

  @NonNull
  public final RelativeLayout liuyuePaySixMonthLay;

  @NonNull
  public final TextView liuyuePaySixMonthMoney;

  @NonNull
  public final CheckBox liuyuePayThreeMonthCheBox;

  @NonNull
  public final TextView liuyuePayThreeMonthDate;

  @NonNull
  public final RelativeLayout liuyuePayThreeMonthLay;

  @NonNull
  public final TextView liuyuePayThreeMonthMoney;

  @NonNull
  public final LinearLayout payInfo;

  @NonNull
  public final LinearLayout payInfo2;

  @NonNull
  public final LinearLayout payInfo3;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which passes
   * only views it has already checked for null; the constructor itself checks nothing and just
   * stores each argument.
   */
  private ElrevanPlugLiuyuePayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liuyueOneMonthIndexText, @NonNull Button liuyuePayBtn,
      @NonNull CheckBox liuyuePayOneMonthCheBox, @NonNull TextView liuyuePayOneMonthDate,
      @NonNull RelativeLayout liuyuePayOneMonthLay, @NonNull TextView liuyuePayOneMonthMoney,
      @NonNull TextView liuyuePayPersonInfo, @NonNull CheckBox liuyuePaySixMonthCheBox,
      @NonNull TextView liuyuePaySixMonthDate, @NonNull RelativeLayout liuyuePaySixMonthLay,
      @NonNull TextView liuyuePaySixMonthMoney, @NonNull CheckBox liuyuePayThreeMonthCheBox,
      @NonNull TextView liuyuePayThreeMonthDate, @NonNull RelativeLayout liuyuePayThreeMonthLay,
      @NonNull TextView liuyuePayThreeMonthMoney, @NonNull LinearLayout payInfo,
      @NonNull LinearLayout payInfo2, @NonNull LinearLayout payInfo3) {
    this.rootView = rootView;
    this.liuyueOneMonthIndexText = liuyueOneMonthIndexText;
    this.liuyuePayBtn = liuyuePayBtn;
    this.liuyuePayOneMonthCheBox = liuyuePayOneMonthCheBox;
    this.liuyuePayOneMonthDate = liuyuePayOneMonthDate;
    this.liuyuePayOneMonthLay = liuyuePayOneMonthLay;
    this.liuyuePayOneMonthMoney = liuyuePayOneMonthMoney;
    this.liuyuePayPersonInfo = liuyuePayPersonInfo;
    this.liuyuePaySixMonthCheBox = liuyuePaySixMonthCheBox;
    this.liuyuePaySixMonthDate = liuyuePaySixMonthDate;
    this.liuyuePaySixMonthLay = liuyuePaySixMonthLay;
    this.liuyuePaySixMonthMoney = liuyuePaySixMonthMoney;
    this.liuyuePayThreeMonthCheBox = liuyuePayThreeMonthCheBox;
    this.liuyuePayThreeMonthDate = liuyuePayThreeMonthDate;
    this.liuyuePayThreeMonthLay = liuyuePayThreeMonthLay;
    this.liuyuePayThreeMonthMoney = liuyuePayThreeMonthMoney;
    this.payInfo = payInfo;
    this.payInfo2 = payInfo2;
    this.payInfo3 = payInfo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params generated from a parent, and
    // nothing is attached; the caller places the root wherever it is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so inflate returns the layout's own root
    // rather than the parent; bind needs that root for its LinearLayout cast. A given parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.elrevan_plug_liuyue_pay_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuyuePayDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error path after the
    // block; the only other way out of the block is the return of the finished binding.
    missingId: {
      id = R.id.liuyue_one_month_index_text;
      // ViewBindings.findChildViewById searches below rootView for the id and gives null when
      // nothing matches. The lookups run in field order, so when several views are missing only
      // the first in this order is reported.
      TextView liuyueOneMonthIndexText = ViewBindings.findChildViewById(rootView, id);
      if (liuyueOneMonthIndexText == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_btn;
      Button liuyuePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayBtn == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_one_month_cheBox;
      CheckBox liuyuePayOneMonthCheBox = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayOneMonthCheBox == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_one_month_date;
      TextView liuyuePayOneMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayOneMonthDate == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_one_month_lay;
      RelativeLayout liuyuePayOneMonthLay = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayOneMonthLay == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_one_month_money;
      TextView liuyuePayOneMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayOneMonthMoney == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_person_info;
      TextView liuyuePayPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayPersonInfo == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_six_month_cheBox;
      CheckBox liuyuePaySixMonthCheBox = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePaySixMonthCheBox == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_six_month_date;
      TextView liuyuePaySixMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePaySixMonthDate == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_six_month_lay;
      RelativeLayout liuyuePaySixMonthLay = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePaySixMonthLay == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_six_month_money;
      TextView liuyuePaySixMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePaySixMonthMoney == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_three_month_cheBox;
      CheckBox liuyuePayThreeMonthCheBox = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayThreeMonthCheBox == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_three_month_date;
      TextView liuyuePayThreeMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayThreeMonthDate == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_three_month_lay;
      RelativeLayout liuyuePayThreeMonthLay = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayThreeMonthLay == null) {
        break missingId;
      }

      id = R.id.liuyue_pay_three_month_money;
      TextView liuyuePayThreeMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (liuyuePayThreeMonthMoney == null) {
        break missingId;
      }

      id = R.id.pay_info;
      LinearLayout payInfo = ViewBindings.findChildViewById(rootView, id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.pay_info2;
      LinearLayout payInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (payInfo2 == null) {
        break missingId;
      }

      id = R.id.pay_info3;
      LinearLayout payInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (payInfo3 == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type fails here with
      // ClassCastException, even after every child was found.
      return new ElrevanPlugLiuyuePayDialogBinding((LinearLayout) rootView, liuyueOneMonthIndexText,
          liuyuePayBtn, liuyuePayOneMonthCheBox, liuyuePayOneMonthDate, liuyuePayOneMonthLay,
          liuyuePayOneMonthMoney, liuyuePayPersonInfo, liuyuePaySixMonthCheBox,
          liuyuePaySixMonthDate, liuyuePaySixMonthLay, liuyuePaySixMonthMoney,
          liuyuePayThreeMonthCheBox, liuyuePayThreeMonthDate, liuyuePayThreeMonthLay,
          liuyuePayThreeMonthMoney, payInfo, payInfo2, payInfo3);
    }
    // At this point id still holds the id of the failed lookup. For example, if
    // liuyue_one_month_index_text is found but liuyue_pay_btn is not, id is R.id.liuyue_pay_btn,
    // and getResourceName yields its full name in package:id/liuyue_pay_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers never get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
