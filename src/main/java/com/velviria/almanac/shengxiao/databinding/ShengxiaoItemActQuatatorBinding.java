/*
 * Holds typed references to the views of the shengxiao_item_act_quatator layout, whose root is a
 * LinearLayout, so callers avoid repeated id lookups. Either inflate overload builds the layout
 * and hands its root to bind, and bind can also be called alone on a view that already has this
 * layout. bind looks up all fifteen child views in a fixed order and builds the object only when
 * every lookup succeeds; otherwise it throws. An instance holds nothing beyond these final
 * references, so it stays tied to the view tree it was bound to.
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

/**
 * Typed handles to the views of shengxiao_item_act_quatator. Each field is set once, by bind, and is
 * never null afterwards.
 */
public final class ShengxiaoItemActQuatatorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvHealthLabel;

  @NonNull
  public final TextView tvLoveLabel;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvWorkLabel;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ShengxiaoItemActQuatatorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubQuataTor, @NonNull RecyclerView rvQuataTor,
      @NonNull StarView starHealth, @NonNull StarView starLove, @NonNull StarView starMoney,
      @NonNull StarView starTotal, @NonNull StarView starWork, @NonNull TextView tvHealthLabel,
      @NonNull TextView tvLoveLabel, @NonNull TextView tvMoneyLabel, @NonNull TextView tvProgress,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTotalLabel,
      @NonNull TextView tvWorkLabel) {
    this.rootView = rootView;
    this.rvSubQuataTor = rvSubQuataTor;
    this.rvQuataTor = rvQuataTor;
    this.starHealth = starHealth;
    this.starLove = starLove;
    this.starMoney = starMoney;
    this.starTotal = starTotal;
    this.starWork = starWork;
    this.tvHealthLabel = tvHealthLabel;
    this.tvLoveLabel = tvLoveLabel;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalLabel = tvTotalLabel;
    this.tvWorkLabel = tvWorkLabel;
  }

  /**
   * Returns the LinearLayout that bind received and cast, which is the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation gives the root no layout params from a parent, so root layout
   * attributes that need one are not applied.
   */
  @NonNull
  public static ShengxiaoItemActQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to shape the root's layout params and never lets the inflater attach;
   * attaching is done afterwards by hand.
   */
  @NonNull
  public static ShengxiaoItemActQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.shengxiao_item_act_quatator, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups here as for any other caller, so a layout that lacks one of the
    // ids fails at this point.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout and is a LinearLayout; any other root class
   * fails the cast with a ClassCastException.
   */
  @NonNull
  public static ShengxiaoItemActQuatatorBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in field order, and id is reassigned before each lookup so it names the
      // view being searched; for example, if rvSubQuataTor is found but rvQuataTor is not, the
      // break leaves id equal to R.id.rvQuataTor.
      id = R.id.rvSubQuataTor;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all fifteen lookups returned non-null views, which keeps the @NonNull
      // fields valid.
      return new ShengxiaoItemActQuatatorBinding((LinearLayout) rootView, rvSubQuataTor, rvQuataTor,
          starHealth, starLove, starMoney, starTotal, starWork, tvHealthLabel, tvLoveLabel,
          tvMoneyLabel, tvProgress, tvTips, tvTitle, tvTotalLabel, tvWorkLabel);
    }
    // Turns the int id into its resource name for the message, in the form
    // "package:id/rvSubQuataTor".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
