/*
 * Connects the shengxiao_widget_quatator layout to code by finding each of its twenty-two
 * descendant views once and keeping them in final fields, so callers never repeat findViewById.
 * Callers either use one of the two inflate overloads, which both end in bind(), or call bind()
 * directly on a view tree that already exists. bind() looks the views up one after another in a
 * fixed order and stops at the first one it can't find, so the error names only that view. An
 * instance holds nothing but these view references, and getRoot() hands back the layout's root.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Holds direct references to the views of R.layout.shengxiao_widget_quatator, whose root is a
 * LinearLayout. Every public field is non-null once an instance exists, because bind() throws
 * before building one if any view is absent.
 */
public final class ShengxiaoWidgetQuatatorBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(); typed as LinearLayout because bind() casts
   * the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as an ImageView, not a ProgressBar, so only ImageView methods are available through this
   * field.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * One of four ImageViews (health, love, money, work) that sit beside the matching tv...Label
   * TextViews in the field list.
   */
  @NonNull
  public final ImageView starHealth;

  @NonNull
  public final ImageView starLove;

  @NonNull
  public final ImageView starMoney;

  @NonNull
  public final ImageView starWork;

  @NonNull
  public final TextView tvCaiShen;

  @NonNull
  public final TextView tvHealthLabel;

  @NonNull
  public final TextView tvLoveLabel;

  @NonNull
  public final TextView tvLuckyAnimal;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyFlower;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvWorkLabel;

  /**
   * Private so instances come only from bind(), which has already found every argument; the
   * constructor stores the references without checking them again.
   */
  private ShengxiaoWidgetQuatatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnimal,
      @NonNull ImageView ivBg, @NonNull LinearLayout llBottom, @NonNull ImageView progressBar,
      @NonNull RelativeLayout rlContainer, @NonNull ImageView starHealth,
      @NonNull ImageView starLove, @NonNull ImageView starMoney, @NonNull ImageView starWork,
      @NonNull TextView tvCaiShen, @NonNull TextView tvHealthLabel, @NonNull TextView tvLoveLabel,
      @NonNull TextView tvLuckyAnimal, @NonNull TextView tvLuckyColor,
      @NonNull TextView tvLuckyFlower, @NonNull TextView tvLuckyNum, @NonNull TextView tvMoneyLabel,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvTips,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvWorkLabel) {
    this.rootView = rootView;
    this.ivAnimal = ivAnimal;
    this.ivBg = ivBg;
    this.llBottom = llBottom;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.starHealth = starHealth;
    this.starLove = starLove;
    this.starMoney = starMoney;
    this.starWork = starWork;
    this.tvCaiShen = tvCaiShen;
    this.tvHealthLabel = tvHealthLabel;
    this.tvLoveLabel = tvLoveLabel;
    this.tvLuckyAnimal = tvLuckyAnimal;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyFlower = tvLuckyFlower;
    this.tvLuckyNum = tvLuckyNum;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
    this.tvTotalLabel = tvTotalLabel;
    this.tvWorkLabel = tvWorkLabel;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoWidgetQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoWidgetQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given: the parent only
    // supplies layout parameters, and attaching is done below so that the method works with the
    // layout's own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.shengxiao_widget_quatator, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout of this layout; if it is some other ViewGroup that still
   * contains every id, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ShengxiaoWidgetQuatatorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below with id still
    // holding the missing view's id; ViewBindings.findChildViewById searches only the root's
    // children and their descendants, never the root itself, and returns null when the root is not
    // a ViewGroup.
    missingId: {
      // The order of these lookups decides the error text: if both ivAnimal and tvTips are absent,
      // only ivAnimal is named because it is checked first.
      id = R.id.ivAnimal;
      ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.starHealth;
      ImageView starHealth = ViewBindings.findChildViewById(rootView, id);
      if (starHealth == null) {
        break missingId;
      }

      id = R.id.starLove;
      ImageView starLove = ViewBindings.findChildViewById(rootView, id);
      if (starLove == null) {
        break missingId;
      }

      id = R.id.starMoney;
      ImageView starMoney = ViewBindings.findChildViewById(rootView, id);
      if (starMoney == null) {
        break missingId;
      }

      id = R.id.starWork;
      ImageView starWork = ViewBindings.findChildViewById(rootView, id);
      if (starWork == null) {
        break missingId;
      }

      id = R.id.tvCaiShen;
      TextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiShen == null) {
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

      id = R.id.tvLuckyAnimal;
      TextView tvLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyAnimal == null) {
        break missingId;
      }

      id = R.id.tvLuckyColor;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tvLuckyFlower;
      TextView tvLuckyFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyFlower == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only after all twenty-two lookups return non-null, and the argument order must
      // match the constructor's parameter order exactly, since many of them share a type and a
      // swap would still compile.
      return new ShengxiaoWidgetQuatatorBinding((LinearLayout) rootView, ivAnimal, ivBg, llBottom,
          progressBar, rlContainer, starHealth, starLove, starMoney, starWork, tvCaiShen,
          tvHealthLabel, tvLoveLabel, tvLuckyAnimal, tvLuckyColor, tvLuckyFlower, tvLuckyNum,
          tvMoneyLabel, tvName, tvProgress, tvTips, tvTotalLabel, tvWorkLabel);
    }
    // Turns the numeric id of the failed lookup into its full resource name; the local variable
    // may share its name with the label because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvName is absent, the message is "Missing required view with ID: " followed
    // by a name ending in id/tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
