/*
 * Gives callers typed access to one yuncheng item: a checkbox, day and name texts, a gender image
 * and a top RelativeLayout, all under a FrameLayout root. inflate builds the views and passes the
 * root to bind, which looks up the five children in field order and throws naming the first one
 * missing. The binding is built only after all five are found, so no field is ever null.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_plug_yuncheng_item_layout. Unlike the other item bindings here, its root is a
 * FrameLayout.
 */
public final class ElrevanPlugYunchengItemLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind's cast fails with ClassCastException if the layout root is a
   * LinearLayout or any other non-FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final TextView itemDayText;

  @NonNull
  public final ImageView itemGenderImg;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final RelativeLayout itemTopLayout;

  /**
   * Called only from bind with five verified, non-null views.
   */
  private ElrevanPlugYunchengItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull TextView itemDayText,
      @NonNull ImageView itemGenderImg, @NonNull TextView itemNameText,
      @NonNull RelativeLayout itemTopLayout) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemDayText = itemDayText;
    this.itemGenderImg = itemGenderImg;
    this.itemNameText = itemNameText;
    this.itemTopLayout = itemTopLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugYunchengItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugYunchengItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the item itself rather than parent; parent here only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.elrevan_plug_yuncheng_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugYunchengItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checkbox comes first, so if it and item_top_layout are both absent the error names
      // item_checkbox.
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_day_text;
      TextView itemDayText = ViewBindings.findChildViewById(rootView, id);
      if (itemDayText == null) {
        break missingId;
      }

      id = R.id.item_gender_img;
      ImageView itemGenderImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGenderImg == null) {
        break missingId;
      }

      id = R.id.item_name_text;
      TextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.item_top_layout;
      RelativeLayout itemTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTopLayout == null) {
        break missingId;
      }

      return new ElrevanPlugYunchengItemLayoutBinding((FrameLayout) rootView, itemCheckbox,
          itemDayText, itemGenderImg, itemNameText, itemTopLayout);
    }
    // The message ends with the failing id's resource name, for example id/item_gender_img when
    // only the gender image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
