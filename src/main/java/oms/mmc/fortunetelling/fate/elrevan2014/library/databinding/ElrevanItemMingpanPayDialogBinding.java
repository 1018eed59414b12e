/*
 * Looks up five required child views once and keeps them as final fields beside a LinearLayout
 * root. inflate builds the tree without attaching it, optionally adds it to the parent, then hands
 * it to bind. bind checks each ID in turn and throws on the first missing one. Because the
 * constructor is private and only bind calls it, every instance holds non-null views.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for elrevan_item_mingpan_pay_dialog, rooted at a LinearLayout. Every public field is
 * a required child that bind checks.
 */
public final class ElrevanItemMingpanPayDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox mmwidgetMultiPayCheckbox;

    @NonNull
    public final TextView mmwidgetMultiPayDiscountMoneyText;

    @NonNull
    public final TextView mmwidgetMultiPayMoneyText;

    @NonNull
    public final TextView mmwidgetMultiPayPackage;

    @NonNull
    public final TextView mmwidgetMultiPayTitleText;

    private ElrevanItemMingpanPayDialogBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox mmwidgetMultiPayCheckbox,
            @NonNull TextView mmwidgetMultiPayDiscountMoneyText,
            @NonNull TextView mmwidgetMultiPayMoneyText,
            @NonNull TextView mmwidgetMultiPayPackage,
            @NonNull TextView mmwidgetMultiPayTitleText) {
        this.rootView = rootView;
        this.mmwidgetMultiPayCheckbox = mmwidgetMultiPayCheckbox;
        this.mmwidgetMultiPayDiscountMoneyText = mmwidgetMultiPayDiscountMoneyText;
        this.mmwidgetMultiPayMoneyText = mmwidgetMultiPayMoneyText;
        this.mmwidgetMultiPayPackage = mmwidgetMultiPayPackage;
        this.mmwidgetMultiPayTitleText = mmwidgetMultiPayTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanItemMingpanPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree, so the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanItemMingpanPayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters. The root is
        // added by hand below, which keeps the returned binding wrapping the inflated view rather
        // than parent. With attachToParent true, a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.elrevan_item_mingpan_pay_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanItemMingpanPayDialogBinding bind(@NonNull View rootView) {
        int id;
        int viewId;
        id = R.id.mmwidget_multi_pay_checkbox;
        // findChildViewById searches the views below rootView, so an ID carried by rootView itself
        // is not found here.
        CheckBox mmwidgetMultiPayCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (mmwidgetMultiPayCheckbox == null) {
            viewId = id;
            // The message carries the full resource name in package:id/entry form, for example
            // ending in :id/mmwidget_multi_pay_checkbox, so logs name the missing view rather than
            // a raw integer.
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.mmwidget_multi_pay_discount_money_text;
        TextView mmwidgetMultiPayDiscountMoneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mmwidgetMultiPayDiscountMoneyText == null) {
            viewId = id;
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Checks run in field order. If both the discount text and this money text are missing,
        // only the discount one is reported, because the first throw ends bind.
        id = R.id.mmwidget_multi_pay_money_text;
        TextView mmwidgetMultiPayMoneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mmwidgetMultiPayMoneyText == null) {
            viewId = id;
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.mmwidget_multi_pay_package;
        TextView mmwidgetMultiPayPackage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mmwidgetMultiPayPackage == null) {
            viewId = id;
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.mmwidget_multi_pay_title_text;
        TextView mmwidgetMultiPayTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mmwidgetMultiPayTitleText == null) {
            viewId = id;
            String name = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Throws ClassCastException if rootView is not a LinearLayout. This happens only after all
        // five lookups have succeeded.
        return new ElrevanItemMingpanPayDialogBinding((LinearLayout) rootView, mmwidgetMultiPayCheckbox,
            mmwidgetMultiPayDiscountMoneyText, mmwidgetMultiPayMoneyText, mmwidgetMultiPayPackage, mmwidgetMultiPayTitleText);
    }
}
