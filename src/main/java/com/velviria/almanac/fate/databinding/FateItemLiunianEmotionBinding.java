/*
 * Gives typed access to the views of layout fate_item_liunian_emotion: a root LinearLayout, two
 * nested LinearLayouts and 26 TextViews. A caller can call inflate, which inflates the layout and
 * passes the result to bind, or call bind directly on a view inflated elsewhere. bind looks up
 * every child id in a fixed order and builds the instance only when all of them are found, so each
 * public field is set once and is never null. The first id that cannot be found ends the lookup
 * with a NullPointerException that names that id.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateItemLiunianEmotionBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vLlBox;

  @NonNull
  public final LinearLayout vLlShiShenBox;

  @NonNull
  public final TextView vTvContent;

  /**
   * The G, Z, Zg, ShiShen, Tag and TagLine groups each have four TextViews suffixed One to Four;
   * fields are listed alphabetically, so within a group the order reads Four, One, Three, Two
   * rather than numerically.
   */
  @NonNull
  public final TextView vTvGFour;

  @NonNull
  public final TextView vTvGOne;

  @NonNull
  public final TextView vTvGThree;

  @NonNull
  public final TextView vTvGTwo;

  @NonNull
  public final TextView vTvShiShenFour;

  @NonNull
  public final TextView vTvShiShenOne;

  @NonNull
  public final TextView vTvShiShenThree;

  @NonNull
  public final TextView vTvShiShenTwo;

  @NonNull
  public final TextView vTvTagFour;

  @NonNull
  public final TextView vTvTagLineFour;

  @NonNull
  public final TextView vTvTagLineOne;

  @NonNull
  public final TextView vTvTagLineThree;

  @NonNull
  public final TextView vTvTagLineTwo;

  @NonNull
  public final TextView vTvTagOne;

  @NonNull
  public final TextView vTvTagThree;

  @NonNull
  public final TextView vTvTagTwo;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final TextView vTvZFour;

  @NonNull
  public final TextView vTvZOne;

  @NonNull
  public final TextView vTvZThree;

  @NonNull
  public final TextView vTvZTwo;

  @NonNull
  public final TextView vTvZgFour;

  @NonNull
  public final TextView vTvZgOne;

  @NonNull
  public final TextView vTvZgThree;

  @NonNull
  public final TextView vTvZgTwo;

  /**
   * Private so that only bind can create instances, and only after every lookup has returned a
   * non-null view; the arguments follow the same alphabetical order as the fields.
   */
  private FateItemLiunianEmotionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vLlBox,
      @NonNull LinearLayout vLlShiShenBox, @NonNull TextView vTvContent, @NonNull TextView vTvGFour,
      @NonNull TextView vTvGOne, @NonNull TextView vTvGThree, @NonNull TextView vTvGTwo,
      @NonNull TextView vTvShiShenFour, @NonNull TextView vTvShiShenOne,
      @NonNull TextView vTvShiShenThree, @NonNull TextView vTvShiShenTwo,
      @NonNull TextView vTvTagFour, @NonNull TextView vTvTagLineFour,
      @NonNull TextView vTvTagLineOne, @NonNull TextView vTvTagLineThree,
      @NonNull TextView vTvTagLineTwo, @NonNull TextView vTvTagOne, @NonNull TextView vTvTagThree,
      @NonNull TextView vTvTagTwo, @NonNull TextView vTvTitle, @NonNull TextView vTvZFour,
      @NonNull TextView vTvZOne, @NonNull TextView vTvZThree, @NonNull TextView vTvZTwo,
      @NonNull TextView vTvZgFour, @NonNull TextView vTvZgOne, @NonNull TextView vTvZgThree,
      @NonNull TextView vTvZgTwo) {
    this.rootView = rootView;
    this.vLlBox = vLlBox;
    this.vLlShiShenBox = vLlShiShenBox;
    this.vTvContent = vTvContent;
    this.vTvGFour = vTvGFour;
    this.vTvGOne = vTvGOne;
    this.vTvGThree = vTvGThree;
    this.vTvGTwo = vTvGTwo;
    this.vTvShiShenFour = vTvShiShenFour;
    this.vTvShiShenOne = vTvShiShenOne;
    this.vTvShiShenThree = vTvShiShenThree;
    this.vTvShiShenTwo = vTvShiShenTwo;
    this.vTvTagFour = vTvTagFour;
    this.vTvTagLineFour = vTvTagLineFour;
    this.vTvTagLineOne = vTvTagLineOne;
    this.vTvTagLineThree = vTvTagLineThree;
    this.vTvTagLineTwo = vTvTagLineTwo;
    this.vTvTagOne = vTvTagOne;
    this.vTvTagThree = vTvTagThree;
    this.vTvTagTwo = vTvTagTwo;
    this.vTvTitle = vTvTitle;
    this.vTvZFour = vTvZFour;
    this.vTvZOne = vTvZOne;
    this.vTvZThree = vTvZThree;
    this.vTvZTwo = vTvZTwo;
    this.vTvZgFour = vTvZgFour;
    this.vTvZgOne = vTvZgOne;
    this.vTvZgThree = vTvZgThree;
    this.vTvZgTwo = vTvZgTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view reference that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FateItemLiunianEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; with no parent the inflater has no
    // container type from which to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemLiunianEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the root is added only through addView below, and
    // only when attachToParent asks for it; passing parent still lets the inflater create layout
    // parameters suited to that parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fate_item_liunian_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static FateItemLiunianEmotionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after the block below is left early the
    // error message can name the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out of it, while full success returns from inside
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.vLlBox;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; the result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead.
      LinearLayout vLlBox = ViewBindings.findChildViewById(rootView, id);
      if (vLlBox == null) {
        break missingId;
      }

      id = R.id.vLlShiShenBox;
      LinearLayout vLlShiShenBox = ViewBindings.findChildViewById(rootView, id);
      if (vLlShiShenBox == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvGFour;
      TextView vTvGFour = ViewBindings.findChildViewById(rootView, id);
      if (vTvGFour == null) {
        break missingId;
      }

      id = R.id.vTvGOne;
      TextView vTvGOne = ViewBindings.findChildViewById(rootView, id);
      if (vTvGOne == null) {
        break missingId;
      }

      id = R.id.vTvGThree;
      TextView vTvGThree = ViewBindings.findChildViewById(rootView, id);
      if (vTvGThree == null) {
        break missingId;
      }

      id = R.id.vTvGTwo;
      TextView vTvGTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTvGTwo == null) {
        break missingId;
      }

      id = R.id.vTvShiShenFour;
      TextView vTvShiShenFour = ViewBindings.findChildViewById(rootView, id);
      if (vTvShiShenFour == null) {
        break missingId;
      }

      id = R.id.vTvShiShenOne;
      TextView vTvShiShenOne = ViewBindings.findChildViewById(rootView, id);
      if (vTvShiShenOne == null) {
        break missingId;
      }

      id = R.id.vTvShiShenThree;
      TextView vTvShiShenThree = ViewBindings.findChildViewById(rootView, id);
      if (vTvShiShenThree == null) {
        break missingId;
      }

      id = R.id.vTvShiShenTwo;
      TextView vTvShiShenTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTvShiShenTwo == null) {
        break missingId;
      }

      id = R.id.vTvTagFour;
      TextView vTvTagFour = ViewBindings.findChildViewById(rootView, id);
      if (vTvTagFour == null) {
        break missingId;
      }

      id = R.id.vTvTagLineFour;
      TextView vTvTagLineFour = ViewBindings.findChildViewById(rootView, id);
      if (vTvTagLineFour == null) {
        break missingId;
      }

      id = R.id.vTvTagLineOne;
      TextView vTvTagLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vTvTagLineOne == null) {
        break missingId;
      }

      id = R.id.vTvTagLineThree;
      TextView vTvTagLineThree = ViewBindings.findChildViewById(rootView, id);
      if (vTvTagLineThree == null) {
        break missingId;
      }

      id = R.id.vTvTagLineTwo;
      TextView vTvTagLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTvTagLineTwo == null) {
        break missingId;
      }

      id = R.id.vTvTagOne;
      TextView vTvTagOne = ViewBindings.findChildViewById(rootView, id);
      if (vTvTagOne == null) {
        break missingId;
      }

      id = R.id.vTvTagThree;
      TextView vTvTagThree = ViewBindings.findChildViewById(rootView, id);
      if (vTvTagThree == null) {
        break missingId;
      }

      id = R.id.vTvTagTwo;
      TextView vTvTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTvTagTwo == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one; for example, a layout missing both vTvTitle and vTvZOne reports vTvTitle.
      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vTvZFour;
      TextView vTvZFour = ViewBindings.findChildViewById(rootView, id);
      if (vTvZFour == null) {
        break missingId;
      }

      id = R.id.vTvZOne;
      TextView vTvZOne = ViewBindings.findChildViewById(rootView, id);
      if (vTvZOne == null) {
        break missingId;
      }

      id = R.id.vTvZThree;
      TextView vTvZThree = ViewBindings.findChildViewById(rootView, id);
      if (vTvZThree == null) {
        break missingId;
      }

      id = R.id.vTvZTwo;
      TextView vTvZTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTvZTwo == null) {
        break missingId;
      }

      id = R.id.vTvZgFour;
      TextView vTvZgFour = ViewBindings.findChildViewById(rootView, id);
      if (vTvZgFour == null) {
        break missingId;
      }

      id = R.id.vTvZgOne;
      TextView vTvZgOne = ViewBindings.findChildViewById(rootView, id);
      if (vTvZgOne == null) {
        break missingId;
      }

      id = R.id.vTvZgThree;
      TextView vTvZgThree = ViewBindings.findChildViewById(rootView, id);
      if (vTvZgThree == null) {
        break missingId;
      }

      id = R.id.vTvZgTwo;
      TextView vTvZgTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTvZgTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; a root of another type
      // throws ClassCastException at this point.
      return new FateItemLiunianEmotionBinding((LinearLayout) rootView, vLlBox, vLlShiShenBox,
          vTvContent, vTvGFour, vTvGOne, vTvGThree, vTvGTwo, vTvShiShenFour, vTvShiShenOne,
          vTvShiShenThree, vTvShiShenTwo, vTvTagFour, vTvTagLineFour, vTvTagLineOne,
          vTvTagLineThree, vTvTagLineTwo, vTvTagOne, vTvTagThree, vTvTagTwo, vTvTitle, vTvZFour,
          vTvZOne, vTvZThree, vTvZTwo, vTvZgFour, vTvZgOne, vTvZgThree, vTvZgTwo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // vTvTitle yields a message ending in id/vTvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
