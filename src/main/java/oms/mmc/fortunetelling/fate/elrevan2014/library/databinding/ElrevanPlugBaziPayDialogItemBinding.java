/*
 * Wraps one inflated pay-dialog item so callers reach its root and two text views through typed
 * fields. Both inflate overloads end in bind, which casts the root, looks up each required child
 * by id, and either builds the binding or throws naming the first id it could not find. The fields
 * are final and set once in the private constructor, so a binding always points at the views of a
 * single inflation.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;

/**
 * Holds the views of elrevan_plug_bazi_pay_dialog_item. Instances come only from bind, so every
 * field is non-null once built.
 */
public final class ElrevanPlugBaziPayDialogItemBinding implements ViewBinding {
  @NonNull
  private final HConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final HConstraintLayout vBaZiQuanPanPayLayout;

  @NonNull
  public final TextView vBaZiQuanPanPayPriceTv;

  @NonNull
  public final TextView vBaZiQuanPanPayTitleTv;

  private ElrevanPlugBaziPayDialogItemBinding(@NonNull HConstraintLayout rootView,
      @NonNull HConstraintLayout vBaZiQuanPanPayLayout, @NonNull TextView vBaZiQuanPanPayPriceTv,
      @NonNull TextView vBaZiQuanPanPayTitleTv) {
    this.rootView = rootView;
    this.vBaZiQuanPanPayLayout = vBaZiQuanPanPayLayout;
    this.vBaZiQuanPanPayPriceTv = vBaZiQuanPanPayPriceTv;
    this.vBaZiQuanPanPayTitleTv = vBaZiQuanPanPayTitleTv;
  }

  @Override
  @NonNull
  public HConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugBaziPayDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugBaziPayDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, and
    // attaching is done by hand. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.elrevan_plug_bazi_pay_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugBaziPayDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast throws ClassCastException if the root is not an HConstraintLayout; it needs no
      // lookup, so it never triggers the break.
      HConstraintLayout vBaZiQuanPanPayLayout = (HConstraintLayout) rootView;

      id = R.id.vBaZiQuanPanPayPriceTv;
      TextView vBaZiQuanPanPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vBaZiQuanPanPayPriceTv == null) {
        break missingId;
      }

      id = R.id.vBaZiQuanPanPayTitleTv;
      TextView vBaZiQuanPanPayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vBaZiQuanPanPayTitleTv == null) {
        break missingId;
      }

      return new ElrevanPlugBaziPayDialogItemBinding((HConstraintLayout) rootView,
          vBaZiQuanPanPayLayout, vBaZiQuanPanPayPriceTv, vBaZiQuanPanPayTitleTv);
    }
    // id still holds the id whose lookup broke out. For example, a missing title leaves
    // R.id.vBaZiQuanPanPayTitleTv, and getResourceName turns it into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
