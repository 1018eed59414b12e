/*
 * Binds the alc_lifeinfo_child_items layout, whose root holds twelve required children: three
 * TextViews named itemBtn, three TextViews named itemFlag, three ImageViews, one RelativeLayout
 * and two LinearLayouts. inflate builds the tree and passes its root to bind. bind finds all
 * twelve children in declaration order and only then constructs the binding, so every field is
 * non-null. The numbered suffixes are matched to IDs one to one; for example, itemImage1 holds the
 * view found under R.id.item_image1.
 */
package com.velviria.almanac.base.databinding;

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

import com.velviria.almanac.base.R;

public final class AlcLifeinfoChildItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView even though named as a button. A view of another class under this ID would
   * throw ClassCastException at its lookup in bind.
   */
  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final TextView itemBtn1;

  @NonNull
  public final TextView itemBtn2;

  @NonNull
  public final TextView itemFlag;

  @NonNull
  public final TextView itemFlag1;

  @NonNull
  public final TextView itemFlag2;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImage1;

  @NonNull
  public final ImageView itemImage2;

  /**
   * The only RelativeLayout field. itemLayout1 and itemLayout2 are LinearLayouts, and each lookup
   * in bind casts to exactly these types.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  private AlcLifeinfoChildItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBtn,
      @NonNull TextView itemBtn1, @NonNull TextView itemBtn2, @NonNull TextView itemFlag,
      @NonNull TextView itemFlag1, @NonNull TextView itemFlag2, @NonNull ImageView itemImage,
      @NonNull ImageView itemImage1, @NonNull ImageView itemImage2,
      @NonNull RelativeLayout itemLayout, @NonNull LinearLayout itemLayout1,
      @NonNull LinearLayout itemLayout2) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemBtn1 = itemBtn1;
    this.itemBtn2 = itemBtn2;
    this.itemFlag = itemFlag;
    this.itemFlag1 = itemFlag1;
    this.itemFlag2 = itemFlag2;
    this.itemImage = itemImage;
    this.itemImage1 = itemImage1;
    this.itemImage2 = itemImage2;
    this.itemLayout = itemLayout;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLifeinfoChildItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLifeinfoChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, affects only layout params. The root is added to it afterwards when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.alc_lifeinfo_child_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLifeinfoChildItemsBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups follow the same pattern. id is assigned before each one, so a break reports
    // exactly the first child that is missing.
    missingId: {
      id = R.id.item_btn;
      TextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_btn1;
      TextView itemBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn1 == null) {
        break missingId;
      }

      id = R.id.item_btn2;
      TextView itemBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn2 == null) {
        break missingId;
      }

      id = R.id.item_flag;
      TextView itemFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemFlag == null) {
        break missingId;
      }

      id = R.id.item_flag1;
      TextView itemFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (itemFlag1 == null) {
        break missingId;
      }

      id = R.id.item_flag2;
      TextView itemFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (itemFlag2 == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image1;
      ImageView itemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage1 == null) {
        break missingId;
      }

      id = R.id.item_image2;
      ImageView itemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage2 == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, unlike the two numbered item_layout views that follow,
      // which are LinearLayouts.
      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_layout1;
      LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.item_layout2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root still must be a
      // LinearLayout for the cast to succeed.
      return new AlcLifeinfoChildItemsBinding((LinearLayout) rootView, itemBtn, itemBtn1, itemBtn2,
          itemFlag, itemFlag1, itemFlag2, itemImage, itemImage1, itemImage2, itemLayout, itemLayout1,
          itemLayout2);
    }
    // For example, if item_flag1 is the first ID not found, the first four lookups succeed and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
