/*
 * Wraps the slg_activity_dapai_unlock layout: a ConstraintLayout root with four ImageView children
 * and one LinearLayout, all required. The inflate overloads inflate the layout and delegate to
 * bind. bind looks the children up by id and constructs the binding only once all five are found;
 * otherwise it throws with the missing view's resource name.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

/**
 * 打牌解锁页面布局 Binding
 */
public final class SlgActivityDapaiUnlockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivUnlock;

    @NonNull
    public final ImageView ivVipUse;

    @NonNull
    public final LinearLayout llIntro;

    private SlgActivityDapaiUnlockBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivBanner,
            @NonNull ImageView ivUnlock,
            @NonNull ImageView ivVipUse,
            @NonNull LinearLayout llIntro) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivUnlock = ivUnlock;
        this.ivVipUse = ivVipUse;
        this.llIntro = llIntro;
    }

    /**
     * Returns the root typed as ConstraintLayout; it is not looked up by id, so it is not among
     * the five checked views.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlgActivityDapaiUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the returned view is the layout root. Attaching happens afterwards
     * and only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static SlgActivityDapaiUnlockBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slg_activity_dapai_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgActivityDapaiUnlockBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the id of the first absent
        // view.
        int id;
        id = R.id.ivBack;
        missingId:
        {
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.ivUnlock;
            ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
            if (ivUnlock == null) {
                break missingId;
            }

            id = R.id.ivVipUse;
            ImageView ivVipUse = ViewBindings.findChildViewById(rootView, id);
            if (ivVipUse == null) {
                break missingId;
            }

            id = R.id.llIntro;
            LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
            if (llIntro == null) {
                break missingId;
            }

            // The cast means a root that is not a ConstraintLayout fails here with
            // ClassCastException, even when all children were found.
            return new SlgActivityDapaiUnlockBinding(
                    (ConstraintLayout) rootView,
                    ivBack,
                    ivBanner,
                    ivUnlock,
                    ivVipUse,
                    llIntro);
        }
        // For example, with ivUnlock missing, ivBack and ivBanner are found, id is R.id.ivUnlock
        // when the block is left, and its resource name ends the message.
        String idError = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idError));
    }
}
