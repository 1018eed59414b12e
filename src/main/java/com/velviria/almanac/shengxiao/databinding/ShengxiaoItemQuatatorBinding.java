/*
 * Binds the shengxiao_item_quatator layout, a LinearLayout root holding dividers, row containers,
 * a progress view, two lists, star views and text views, to typed fields. Both inflate overloads
 * turn the layout into a view tree and pass its root to bind. bind searches below that root for
 * each of the thirty ids in a fixed order. It builds the binding only when every lookup succeeds,
 * and otherwise throws naming the first absent id. Callers then reach the views through the fields
 * and getRoot with no further lookups, and because the fields are final they point at the same
 * views for the binding's whole lifetime.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.view.StarView;
import com.velviria.almanac.widget.CircularProgressView;

/**
 * Holds the thirty required views of shengxiao_item_quatator. Every public field is non-null, since
 * an instance exists only after bind has found all of them.
 */
public final class ShengxiaoItemQuatatorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which hands it out with its LinearLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three dividers are typed as plain View, so the layout may use any view class under these
   * ids without tripping the typed lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llCaiShen;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llGuiren;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTaohua;

  @NonNull
  public final LinearLayout llXiShen;

  /**
   * Unlike the divider fields, this and the StarView fields are narrow types, so the layout must
   * declare views of exactly these classes or subclasses under their ids.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RecyclerView rvSubQuataTor;

  @NonNull
  public final RecyclerView rvQuataTor;

  @NonNull
  public final StarView starHealth;

  @NonNull
  public final StarView starLove;

  @NonNull
  public final StarView starMoney;

  @NonNull
  public final StarView starTotal;

  @NonNull
  public final StarView starWork;

  @NonNull
  public final TextView tvCaiShen;

  @NonNull
  public final TextView tvGuiRenSX;

  @NonNull
  public final TextView tvHealthLabel;

  @NonNull
  public final TextView tvLoveLabel;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaoHua;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvWorkLabel;

  @NonNull
  public final TextView tvXiShen;

  /**
   * Private, so bind is the only way to get an instance; it passes every view already checked
   * non-null, in the same order as the fields are declared.
   */
  private ShengxiaoItemQuatatorBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayout llCaiShen,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llGuiren, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTaohua, @NonNull LinearLayout llXiShen,
      @NonNull CircularProgressView progressBar, @NonNull RecyclerView rvSubQuataTor,
      @NonNull RecyclerView rvQuataTor, @NonNull StarView starHealth, @NonNull StarView starLove,
      @NonNull StarView starMoney, @NonNull StarView starTotal, @NonNull StarView starWork,
      @NonNull TextView tvCaiShen, @NonNull TextView tvGuiRenSX, @NonNull TextView tvHealthLabel,
      @NonNull TextView tvLoveLabel, @NonNull TextView tvLuckyColor, @NonNull TextView tvLuckyNum,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvProgress, @NonNull TextView tvTaoHua,
      @NonNull TextView tvTips, @NonNull TextView tvTotalLabel, @NonNull TextView tvWorkLabel,
      @NonNull TextView tvXiShen) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.llCaiShen = llCaiShen;
    this.llColor = llColor;
    this.llGuiren = llGuiren;
    this.llNum = llNum;
    this.llTaohua = llTaohua;
    this.llXiShen = llXiShen;
    this.progressBar = progressBar;
    this.rvSubQuataTor = rvSubQuataTor;
    this.rvQuataTor = rvQuataTor;
    this.starHealth = starHealth;
    this.starLove = starLove;
    this.starMoney = starMoney;
    this.starTotal = starTotal;
    this.starWork = starWork;
    this.tvCaiShen = tvCaiShen;
    this.tvGuiRenSX = tvGuiRenSX;
    this.tvHealthLabel = tvHealthLabel;
    this.tvLoveLabel = tvLoveLabel;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyNum = tvLuckyNum;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvProgress = tvProgress;
    this.tvTaoHua = tvTaoHua;
    this.tvTips = tvTips;
    this.tvTotalLabel = tvTotalLabel;
    this.tvWorkLabel = tvWorkLabel;
    this.tvXiShen = tvXiShen;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater has nothing to build layout params from and the root's
   * layout_ attributes from the XML are dropped until the view is added with params of its own.
   */
  @NonNull
  public static ShengxiaoItemQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when present, is still passed to LayoutInflater with attachToRoot false so the root
   * gets layout params from it; attaching is then done by hand. If attachToParent is true, parent
   * must be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ShengxiaoItemQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_quatator, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing view, root is left
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns to a typed local, so a view found under the right id but of the wrong
   * class fails with ClassCastException at that line rather than with the missing-view exception
   * below.
   */
  @NonNull
  public static ShengxiaoItemQuatatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup, so after a break it still holds the id that came back null.
    // Example: if tvTips is absent, the first 26 lookups succeed and id is set to the tvTips id at
    // the 27th. The break then leaves the block and the message names tvTips. tvTotalLabel,
    // tvWorkLabel and tvXiShen are never searched, so of several absent views only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the views below rootView, not rootView itself. If rootView is
      // not a ViewGroup it finds nothing, so this first lookup fails and divider is the id
      // reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.llCaiShen;
      LinearLayout llCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (llCaiShen == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llGuiren;
      LinearLayout llGuiren = ViewBindings.findChildViewById(rootView, id);
      if (llGuiren == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llTaohua;
      LinearLayout llTaohua = ViewBindings.findChildViewById(rootView, id);
      if (llTaohua == null) {
        break missingId;
      }

      id = R.id.llXiShen;
      LinearLayout llXiShen = ViewBindings.findChildViewById(rootView, id);
      if (llXiShen == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSubQuataTor;
      RecyclerView rvSubQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (rvSubQuataTor == null) {
        break missingId;
      }

      id = R.id.rvQuataTor;
      RecyclerView rvQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (rvQuataTor == null) {
        break missingId;
      }

      id = R.id.starHealth;
      StarView starHealth = ViewBindings.findChildViewById(rootView, id);
      if (starHealth == null) {
        break missingId;
      }

      id = R.id.starLove;
      StarView starLove = ViewBindings.findChildViewById(rootView, id);
      if (starLove == null) {
        break missingId;
      }

      id = R.id.starMoney;
      StarView starMoney = ViewBindings.findChildViewById(rootView, id);
      if (starMoney == null) {
        break missingId;
      }

      id = R.id.starTotal;
      StarView starTotal = ViewBindings.findChildViewById(rootView, id);
      if (starTotal == null) {
        break missingId;
      }

      id = R.id.starWork;
      StarView starWork = ViewBindings.findChildViewById(rootView, id);
      if (starWork == null) {
        break missingId;
      }

      id = R.id.tvCaiShen;
      TextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiShen == null) {
        break missingId;
      }

      id = R.id.tvGuiRenSX;
      TextView tvGuiRenSX = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiRenSX == null) {
        break missingId;
      }

      id = R.id.tvHealthLabel;
      TextView tvHealthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthLabel == null) {
        break missingId;
      }

      id = R.id.tvLoveLabel;
      TextView tvLoveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveLabel == null) {
        break missingId;
      }

      id = R.id.tvLuckyColor;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tvLuckyNum;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tvMoneyLabel;
      TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTaoHua;
      TextView tvTaoHua = ViewBindings.findChildViewById(rootView, id);
      if (tvTaoHua == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvWorkLabel;
      TextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLabel == null) {
        break missingId;
      }

      id = R.id.tvXiShen;
      TextView tvXiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiShen == null) {
        break missingId;
      }

      // Reached only once all thirty lookups have succeeded. The cast of rootView is the last
      // step, so a root of the wrong type is noticed only when every child is present, and then
      // fails with ClassCastException instead of the exception below.
      return new ShengxiaoItemQuatatorBinding((LinearLayout) rootView, divider, divider1, divider2,
          llCaiShen, llColor, llGuiren, llNum, llTaohua, llXiShen, progressBar, rvSubQuataTor,
          rvQuataTor, starHealth, starLove, starMoney, starTotal, starWork, tvCaiShen, tvGuiRenSX,
          tvHealthLabel, tvLoveLabel, tvLuckyColor, tvLuckyNum, tvMoneyLabel, tvProgress, tvTaoHua,
          tvTips, tvTotalLabel, tvWorkLabel, tvXiShen);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact layout child.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any catch for that type also catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
