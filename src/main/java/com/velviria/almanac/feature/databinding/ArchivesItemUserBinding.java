/*
 * Holds typed references to the ten views of the user item layout plus its root. It can inflate
 * that layout and then bind, or bind an already inflated view. bind looks up each view by id in a
 * fixed order and fails fast with the first missing one. This lets callers read the views as
 * fields instead of searching for them each time.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

public final class ArchivesItemUserBinding implements ViewBinding {

    @NonNull
    public final TextView btnMenus;
    @NonNull
    public final ConstraintLayout clBuy;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayServices;
    @NonNull
    public final TextView tvSimple;
    /**
     * The root is stored apart from the child views and is returned by getRoot. It is the view to
     * add to a parent or to hand to a holder.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ArchivesItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMenus,
                                    @NonNull ConstraintLayout clBuy, @NonNull View divider,
                                    @NonNull AppCompatImageView ivAvatar, @NonNull ImageView ivCheck,
                                    @NonNull ImageView ivSex, @NonNull TextView tvBirthday,
                                    @NonNull TextView tvName, @NonNull TextView tvPayServices,
                                    @NonNull TextView tvSimple) {
        this.rootView = rootView;
        this.btnMenus = btnMenus;
        this.clBuy = clBuy;
        this.divider = divider;
        this.ivAvatar = ivAvatar;
        this.ivCheck = ivCheck;
        this.ivSex = ivSex;
        this.tvBirthday = tvBirthday;
        this.tvName = tvName;
        this.tvPayServices = tvPayServices;
        this.tvSimple = tvSimple;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArchivesItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArchivesItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params, and the
        // root is added by hand below. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.archives_item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArchivesItemUserBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before it searches. Breaking out of the labeled block
        // therefore leaves id naming the first view that was not found, and the checks after it
        // are skipped.
        missingId: {
            id = R.id.btnMenus;
            TextView btnMenus = ViewBindings.findChildViewById(rootView, id);
            if (btnMenus == null) {
                break missingId;
            }

            id = R.id.clBuy;
            ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
            if (clBuy == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivSex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.tvBirthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // This id is written with underscores while its field name is camel case. A rename
            // must change both the layout and this lookup.
            id = R.id.tv_pay_services;
            TextView tvPayServices = ViewBindings.findChildViewById(rootView, id);
            if (tvPayServices == null) {
                break missingId;
            }

            id = R.id.tvSimple;
            TextView tvSimple = ViewBindings.findChildViewById(rootView, id);
            if (tvSimple == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // even when every child view was found.
            return new ArchivesItemUserBinding((ConstraintLayout) rootView, btnMenus, clBuy, divider,
                ivAvatar, ivCheck, ivSex, tvBirthday, tvName, tvPayServices, tvSimple);
        }
        // The id is turned into its full resource name, so the error names the layout view that
        // was missing, not a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
