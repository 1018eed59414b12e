/*
 * Binds the elrevan_mingpan_pay_dialog layout by collecting nine descendants of a LinearLayout
 * root: five TextViews, two LinearLayouts, a FrameLayout and a ListView. Both inflate overloads
 * funnel into bind, the one place that looks views up. bind resolves the nine ids in the order of
 * the constructor's parameters, and the constructor simply stores what bind found, so every
 * instance holds views from a single tree.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_mingpan_pay_dialog, with nine required children under a LinearLayout root.
 * Once bind returns, none of the public fields is null.
 */
public final class ElrevanMingpanPayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mmwidgetDialogContentView;

  @NonNull
  public final LinearLayout mmwidgetDialogTitleLayout;

  @NonNull
  public final TextView mmwidgetDialogTitleText;

  @NonNull
  public final TextView mmwidgetMessageText;

  @NonNull
  public final TextView mmwidgetMultiMoney;

  @NonNull
  public final LinearLayout mmwidgetMultiPayButton;

  @NonNull
  public final ListView mmwidgetMultiPayList;

  @NonNull
  public final TextView mmwidgetMultiVirtualMoney;

  @NonNull
  public final TextView omsMmcMultiPayTitleEr;

  /**
   * Takes the views already verified by bind. Because it is private, it cannot be reached from
   * outside with unchecked or null views.
   */
  private ElrevanMingpanPayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mmwidgetDialogContentView,
      @NonNull LinearLayout mmwidgetDialogTitleLayout, @NonNull TextView mmwidgetDialogTitleText,
      @NonNull TextView mmwidgetMessageText, @NonNull TextView mmwidgetMultiMoney,
      @NonNull LinearLayout mmwidgetMultiPayButton, @NonNull ListView mmwidgetMultiPayList,
      @NonNull TextView mmwidgetMultiVirtualMoney, @NonNull TextView omsMmcMultiPayTitleEr) {
    this.rootView = rootView;
    this.mmwidgetDialogContentView = mmwidgetDialogContentView;
    this.mmwidgetDialogTitleLayout = mmwidgetDialogTitleLayout;
    this.mmwidgetDialogTitleText = mmwidgetDialogTitleText;
    this.mmwidgetMessageText = mmwidgetMessageText;
    this.mmwidgetMultiMoney = mmwidgetMultiMoney;
    this.mmwidgetMultiPayButton = mmwidgetMultiPayButton;
    this.mmwidgetMultiPayList = mmwidgetMultiPayList;
    this.mmwidgetMultiVirtualMoney = mmwidgetMultiVirtualMoney;
    this.omsMmcMultiPayTitleEr = omsMmcMultiPayTitleEr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind. For a binding created by inflate, this is the freshly
    // inflated tree, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ElrevanMingpanPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanMingpanPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent's layout params. A
    // caller asking to attach must pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.elrevan_mingpan_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanMingpanPayDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id of the first view not found.
    int id;
    missingId: {
      id = R.id.mmwidget_dialog_content_view;
      FrameLayout mmwidgetDialogContentView = ViewBindings.findChildViewById(rootView, id);
      if (mmwidgetDialogContentView == null) {
        break missingId;
      }

      id = R.id.mmwidget_dialog_title_layout;
      LinearLayout mmwidgetDialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mmwidgetDialogTitleLayout == null) {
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

      id = R.id.mmwidget_multi_money;
      TextView mmwidgetMultiMoney = ViewBindings.findChildViewById(rootView, id);
      if (mmwidgetMultiMoney == null) {
        break missingId;
      }

      id = R.id.mmwidget_multi_pay_button;
      // Typed as LinearLayout, not Button, so the view under this id in the layout must be a
      // LinearLayout. The generic lookup returns the declared type, so a view of another type
      // fails with ClassCastException at this assignment.
      LinearLayout mmwidgetMultiPayButton = ViewBindings.findChildViewById(rootView, id);
      if (mmwidgetMultiPayButton == null) {
        break missingId;
      }

      id = R.id.mmwidget_multi_pay_list;
      ListView mmwidgetMultiPayList = ViewBindings.findChildViewById(rootView, id);
      if (mmwidgetMultiPayList == null) {
        break missingId;
      }

      id = R.id.mmwidget_multi_virtual_money;
      TextView mmwidgetMultiVirtualMoney = ViewBindings.findChildViewById(rootView, id);
      if (mmwidgetMultiVirtualMoney == null) {
        break missingId;
      }

      id = R.id.oms_mmc_multi_pay_title_er;
      TextView omsMmcMultiPayTitleEr = ViewBindings.findChildViewById(rootView, id);
      if (omsMmcMultiPayTitleEr == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ElrevanMingpanPayDialogBinding((LinearLayout) rootView, mmwidgetDialogContentView,
          mmwidgetDialogTitleLayout, mmwidgetDialogTitleText, mmwidgetMessageText,
          mmwidgetMultiMoney, mmwidgetMultiPayButton, mmwidgetMultiPayList,
          mmwidgetMultiVirtualMoney, omsMmcMultiPayTitleEr);
    }
    // With nine checks, id tells which one failed. For instance, if the first seven succeed and
    // mmwidget_multi_virtual_money is absent, id equals R.id.mmwidget_multi_virtual_money, and the
    // last check on oms_mmc_multi_pay_title_er never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
