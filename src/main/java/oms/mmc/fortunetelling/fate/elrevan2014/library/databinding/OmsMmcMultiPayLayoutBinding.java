/*
 * Gives typed access to the views of oms_mmc_multi_pay_layout: title and message texts, a ListView
 * with a Button, and a discount row made of a LinearLayout, a CheckBox and a TextView. Both
 * inflate overloads build the tree and pass its LinearLayout root to bind, which resolves eight
 * children in a fixed order and throws on the first missing one. Only bind calls the private
 * constructor, so every binding holds all eight views and the fields need no null checks.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class OmsMmcMultiPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxDiscount;

  /**
   * This shares its type with the root but is a separate child found by ID; getRoot never returns
   * it.
   */
  @NonNull
  public final LinearLayout llyDiscount;

  @NonNull
  public final TextView mmwidgetDialogTitleText;

  @NonNull
  public final TextView mmwidgetMessageText;

  @NonNull
  public final Button mmwidgetMultiPayButton;

  @NonNull
  public final ListView mmwidgetMultiPayList;

  /**
   * The name omsMmcMultiPayTitleEr mirrors the resource ID oms_mmc_multi_pay_title_er that bind
   * looks up.
   */
  @NonNull
  public final TextView omsMmcMultiPayTitleEr;

  @NonNull
  public final TextView tvDiscount;

  private OmsMmcMultiPayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxDiscount, @NonNull LinearLayout llyDiscount,
      @NonNull TextView mmwidgetDialogTitleText, @NonNull TextView mmwidgetMessageText,
      @NonNull Button mmwidgetMultiPayButton, @NonNull ListView mmwidgetMultiPayList,
      @NonNull TextView omsMmcMultiPayTitleEr, @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.checkboxDiscount = checkboxDiscount;
    this.llyDiscount = llyDiscount;
    this.mmwidgetDialogTitleText = mmwidgetDialogTitleText;
    this.mmwidgetMessageText = mmwidgetMessageText;
    this.mmwidgetMultiPayButton = mmwidgetMultiPayButton;
    this.mmwidgetMultiPayList = mmwidgetMultiPayList;
    this.omsMmcMultiPayTitleEr = omsMmcMultiPayTitleEr;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmsMmcMultiPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root is inflated without a container's layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmsMmcMultiPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oms_mmc_multi_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmsMmcMultiPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in alphabetical field order, and each one writes id before its lookup. For
    // instance, if the checkbox is present but lly_discount and tv_discount are both absent, id
    // stops at R.id.lly_discount, and that is the name in the exception.
    missingId: {
      id = R.id.checkbox_discount;
      CheckBox checkboxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDiscount == null) {
        break missingId;
      }

      id = R.id.lly_discount;
      LinearLayout llyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llyDiscount == null) {
        break missingId;
      }

      id = R.id.mmwidget_dialog_title_text;
      TextView mmwidgetDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mmwidgetDialogTitleText == null) {
        break missingId;
      }

      id = R.id.mmwidget_message_text;
      TextView mmwidgetMessageText = ViewBindings.findChildViewById(rootView, id);
      if (mmwidgetMessageText == null) {
        break missingId;
      }

      id = R.id.mmwidget_multi_pay_button;
      Button mmwidgetMultiPayButton = ViewBindings.findChildViewById(rootView, id);
      if (mmwidgetMultiPayButton == null) {
        break missingId;
      }

      // The list is only located here; bind sets no adapter, so it shows no rows until a caller
      // attaches one.
      id = R.id.mmwidget_multi_pay_list;
      ListView mmwidgetMultiPayList = ViewBindings.findChildViewById(rootView, id);
      if (mmwidgetMultiPayList == null) {
        break missingId;
      }

      id = R.id.oms_mmc_multi_pay_title_er;
      TextView omsMmcMultiPayTitleEr = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcMultiPayTitleEr == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      return new OmsMmcMultiPayLayoutBinding((LinearLayout) rootView, checkboxDiscount, llyDiscount,
          mmwidgetDialogTitleText, mmwidgetMessageText, mmwidgetMultiPayButton,
          mmwidgetMultiPayList, omsMmcMultiPayTitleEr, tvDiscount);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
