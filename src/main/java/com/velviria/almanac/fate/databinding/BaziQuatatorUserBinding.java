/*
 * Wraps the views of one inflated layout in typed fields so callers avoid repeated lookups. Both
 * inflate overloads inflate the layout and end in bind, which looks up each child id in a fixed
 * order and builds the binding only when every lookup succeeds. The first id that finds nothing is
 * turned into its resource name and reported in a NullPointerException. The parent passed to
 * inflate supplies layout parameters, and the root is added to it only when attachToParent is
 * true.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * Holds the views of the bazi_quatator_user layout, all looked up once in bind. A layout lacking any
 * of them fails at bind time, since every field is final and non-null.
 */
public final class BaziQuatatorUserBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot; bind casts whatever view it receives to
     * LinearLayout, so a root of any other type fails with ClassCastException before the
     * constructor runs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEnter;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final LinearLayout llLimitTime;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final DrawableTextView tvXuFei;

    /**
     * Private so that bind is the only way to build an instance, which guarantees every field
     * passed the null checks there.
     */
    private BaziQuatatorUserBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivEnter,
            @NonNull ImageView ivGender,
            @NonNull LinearLayout llLimitTime,
            @NonNull TextView tvBirthday,
            @NonNull TextView tvLimit,
            @NonNull TextView tvUserName,
            @NonNull DrawableTextView tvXuFei
    ) {
        this.rootView = rootView;
        this.ivEnter = ivEnter;
        this.ivGender = ivGender;
        this.llLimitTime = llLimitTime;
        this.tvBirthday = tvBirthday;
        this.tvLimit = tvLimit;
        this.tvUserName = tvUserName;
        this.tvXuFei = tvXuFei;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaziQuatatorUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's layout attributes have no parent to build
        // LayoutParams from until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaziQuatatorUserBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false even when attaching, so parent is used only to build
        // the root's LayoutParams and the explicit addView below does the attaching;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.bazi_quatator_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaziQuatatorUserBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw below.
        missingId:
        {
            id = R.id.ivEnter;
            ImageView ivEnter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEnter == null) {
                break missingId;
            }

            id = R.id.ivGender;
            ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.llLimitTime;
            LinearLayout llLimitTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLimitTime == null) {
                break missingId;
            }

            id = R.id.tvBirthday;
            TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvLimit;
            TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvXuFei;
            DrawableTextView tvXuFei = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvXuFei == null) {
                break missingId;
            }

            return new BaziQuatatorUserBinding((LinearLayout) rootView, ivEnter, ivGender, llLimitTime,
                    tvBirthday, tvLimit, tvUserName, tvXuFei);
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
