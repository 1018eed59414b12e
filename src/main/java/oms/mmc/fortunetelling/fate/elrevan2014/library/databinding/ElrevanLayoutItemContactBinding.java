/*
 * Declares the typed view fields and the bindable contact item shared by bindings of the contact
 * item layout, and leaves setItem abstract. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID. Both bind overloads end in
 * ViewDataBinding.bind, and the forms without a component argument fill in DataBindingUtil's
 * default component. The data-binding runtime picks the concrete instance for the layout, so
 * results are cast to this abstract type. Subclass constructors must pass the child views in
 * exactly the parameter order declared here.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;

/**
 * Abstract data-binding base for elrevan_layout_item_contact. It holds the child views and the
 * bindable item, and the generated subclass supplies setItem.
 */
public abstract class ElrevanLayoutItemContactBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ContactItemBzFunctions;

    @NonNull
    public final ImageView ContactItemIvGender;

    @NonNull
    public final View ContactItemLine;

    @NonNull
    public final LinearLayout ContactItemLlFunctions;

    @NonNull
    public final TextView ContactItemRemark;

    @NonNull
    public final TextView ContactItemTvAnalysis;

    @NonNull
    public final TextView ContactItemTvBzAnalysis;

    @NonNull
    public final TextView ContactItemTvBzPaiPan;

    @NonNull
    public final TextView ContactItemTvLiuNian;

    @NonNull
    public final TextView ContactItemTvLiuYueQuataTor;

    @NonNull
    public final TextView ContactItemTvMingPan;

    @NonNull
    public final TextView ContactItemTvSelected;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView ivPaid;

    @NonNull
    public final TextView tvBirthdayLunar;

    @NonNull
    public final TextView tvBirthdaySolar;

    @NonNull
    public final TextView tvExample;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvNickname;

    @Bindable
    protected ElrevanContact mItem;

    /**
     * _localFieldCount tells the base how many observable fields the subclass tracks. The views
     * must arrive in this order: many share type TextView, so a swapped argument compiles and
     * silently binds the wrong view.
     */
    protected ElrevanLayoutItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout ContactItemBzFunctions,
            ImageView ContactItemIvGender,
            View ContactItemLine,
            LinearLayout ContactItemLlFunctions,
            TextView ContactItemRemark,
            TextView ContactItemTvAnalysis,
            TextView ContactItemTvBzAnalysis,
            TextView ContactItemTvBzPaiPan,
            TextView ContactItemTvLiuNian,
            TextView ContactItemTvLiuYueQuataTor,
            TextView ContactItemTvMingPan,
            TextView ContactItemTvSelected,
            ConstraintLayout clItem,
            ImageView ivAvatar,
            TextView ivPaid,
            TextView tvBirthdayLunar,
            TextView tvBirthdaySolar,
            TextView tvExample,
            TextView tvGender,
            TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ContactItemBzFunctions = ContactItemBzFunctions;
        this.ContactItemIvGender = ContactItemIvGender;
        this.ContactItemLine = ContactItemLine;
        this.ContactItemLlFunctions = ContactItemLlFunctions;
        this.ContactItemRemark = ContactItemRemark;
        this.ContactItemTvAnalysis = ContactItemTvAnalysis;
        this.ContactItemTvBzAnalysis = ContactItemTvBzAnalysis;
        this.ContactItemTvBzPaiPan = ContactItemTvBzPaiPan;
        this.ContactItemTvLiuNian = ContactItemTvLiuNian;
        this.ContactItemTvLiuYueQuataTor = ContactItemTvLiuYueQuataTor;
        this.ContactItemTvMingPan = ContactItemTvMingPan;
        this.ContactItemTvSelected = ContactItemTvSelected;
        this.clItem = clItem;
        this.ivAvatar = ivAvatar;
        this.ivPaid = ivPaid;
        this.tvBirthdayLunar = tvBirthdayLunar;
        this.tvBirthdaySolar = tvBirthdaySolar;
        this.tvExample = tvExample;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
    }

    /**
     * Returns null until a subclass's setItem stores a contact.
     */
    @Nullable
    public ElrevanContact getItem() {
        return mItem;
    }

    /**
     * Takes null, which leaves getItem returning null.
     */
    public abstract void setItem(@Nullable ElrevanContact item);

    @NonNull
    public static ElrevanLayoutItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload to the four-argument one, so it ends
        // with a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElrevanLayoutItemContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ElrevanLayoutItemContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows the same path as the deprecated four-argument overload, but with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElrevanLayoutItemContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.elrevan_layout_item_contact and returns its binding;
        // the cast assumes that binding is an ElrevanLayoutItemContactBinding.
        return (ElrevanLayoutItemContactBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.elrevan_layout_item_contact, root, attachToRoot, component);
    }

    public static ElrevanLayoutItemContactBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, like the non-deprecated inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElrevanLayoutItemContactBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of an inflated elrevan_layout_item_contact tree for this cast to
        // hold.
        return (ElrevanLayoutItemContactBinding) ViewDataBinding.bind(component, view, R.layout.elrevan_layout_item_contact);
    }
}
