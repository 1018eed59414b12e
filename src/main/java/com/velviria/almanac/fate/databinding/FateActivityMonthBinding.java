/*
 * Binds the views of the fate_activity_month layout into one object: a LinearLayout root holding
 * seven RadioButtons, a RadioGroup and a ViewPager2. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or pass an already inflated view straight
 * to bind. bind looks up every child by id and builds the object only when all nine are found, so
 * a returned holder never has a null field. The fields are public and final, so callers read the
 * views directly from them.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.fate.R;

/**
 * Holds nothing but the looked-up views; getRoot hands back the same LinearLayout that bind
 * received.
 */
public final class FateActivityMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton vRbFive;

  @NonNull
  public final RadioButton vRbFour;

  @NonNull
  public final RadioButton vRbOne;

  @NonNull
  public final RadioButton vRbSeven;

  @NonNull
  public final RadioButton vRbSix;

  @NonNull
  public final RadioButton vRbThree;

  @NonNull
  public final RadioButton vRbTwo;

  @NonNull
  public final RadioGroup vRgTab;

  @NonNull
  public final ViewPager2 vVp2Content;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FateActivityMonthBinding(@NonNull LinearLayout rootView, @NonNull RadioButton vRbFive,
      @NonNull RadioButton vRbFour, @NonNull RadioButton vRbOne, @NonNull RadioButton vRbSeven,
      @NonNull RadioButton vRbSix, @NonNull RadioButton vRbThree, @NonNull RadioButton vRbTwo,
      @NonNull RadioGroup vRgTab, @NonNull ViewPager2 vVp2Content) {
    this.rootView = rootView;
    this.vRbFive = vRbFive;
    this.vRbFour = vRbFour;
    this.vRbOne = vRbOne;
    this.vRbSeven = vRbSeven;
    this.vRbSix = vRbSix;
    this.vRbThree = vRbThree;
    this.vRbTwo = vRbTwo;
    this.vRgTab = vRgTab;
    this.vVp2Content = vVp2Content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateActivityMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * by hand when asked; attachToParent true therefore needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FateActivityMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fate_activity_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateActivityMonthBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in this order; with both vRbFive and vRgTab absent, the message names vRbFive.
    missingId: {
      id = R.id.vRbFive;
      // findChildViewById searches below rootView, not rootView itself, so an id placed on the
      // root would count as missing.
      RadioButton vRbFive = ViewBindings.findChildViewById(rootView, id);
      if (vRbFive == null) {
        break missingId;
      }

      id = R.id.vRbFour;
      RadioButton vRbFour = ViewBindings.findChildViewById(rootView, id);
      if (vRbFour == null) {
        break missingId;
      }

      id = R.id.vRbOne;
      RadioButton vRbOne = ViewBindings.findChildViewById(rootView, id);
      if (vRbOne == null) {
        break missingId;
      }

      id = R.id.vRbSeven;
      RadioButton vRbSeven = ViewBindings.findChildViewById(rootView, id);
      if (vRbSeven == null) {
        break missingId;
      }

      id = R.id.vRbSix;
      RadioButton vRbSix = ViewBindings.findChildViewById(rootView, id);
      if (vRbSix == null) {
        break missingId;
      }

      id = R.id.vRbThree;
      RadioButton vRbThree = ViewBindings.findChildViewById(rootView, id);
      if (vRbThree == null) {
        break missingId;
      }

      id = R.id.vRbTwo;
      RadioButton vRbTwo = ViewBindings.findChildViewById(rootView, id);
      if (vRbTwo == null) {
        break missingId;
      }

      id = R.id.vRgTab;
      RadioGroup vRgTab = ViewBindings.findChildViewById(rootView, id);
      if (vRgTab == null) {
        break missingId;
      }

      id = R.id.vVp2Content;
      ViewPager2 vVp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vVp2Content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FateActivityMonthBinding((LinearLayout) rootView, vRbFive, vRbFour, vRbOne,
          vRbSeven, vRbSix, vRbThree, vRbTwo, vRgTab, vVp2Content);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
