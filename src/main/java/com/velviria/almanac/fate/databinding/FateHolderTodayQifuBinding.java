/*
 * Binds the fate_holder_today_qifu layout to typed view references without any data variables.
 * inflate builds the view tree and hands it to bind. bind looks up a content text, an icon, a
 * title and a button by id, and uses the root itself as the layout field. If a required child is
 * absent, bind stops at the first one missing and throws with that view's resource name.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateHolderTodayQifuBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alcQifuContent;

    @NonNull
    public final ImageView alcQifuIcon;

    @NonNull
    public final TextView alcQifuTitle;

    @NonNull
    public final Button fateQifuBtn;

    @NonNull
    public final ConstraintLayout fateQifuLayout;

    private FateHolderTodayQifuBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alcQifuContent, @NonNull ImageView alcQifuIcon,
            @NonNull TextView alcQifuTitle, @NonNull Button fateQifuBtn,
            @NonNull ConstraintLayout fateQifuLayout) {
        this.rootView = rootView;
        this.alcQifuContent = alcQifuContent;
        this.alcQifuIcon = alcQifuIcon;
        this.alcQifuTitle = alcQifuTitle;
        this.fateQifuBtn = fateQifuBtn;
        this.fateQifuLayout = fateQifuLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateHolderTodayQifuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateHolderTodayQifuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false so the root, not the parent, is returned;
        // it is then added by hand. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fate_holder_today_qifu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateHolderTodayQifuBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the shared error path with id still
        // naming the view that was missing.
        missingId: {
            id = R.id.alc_qifu_content;
            TextView alcQifuContent = ViewBindings.findChildViewById(rootView, id);
            if (alcQifuContent == null) {
                break missingId;
            }

            id = R.id.alc_qifu_icon;
            ImageView alcQifuIcon = ViewBindings.findChildViewById(rootView, id);
            if (alcQifuIcon == null) {
                break missingId;
            }

            id = R.id.alc_qifu_title;
            TextView alcQifuTitle = ViewBindings.findChildViewById(rootView, id);
            if (alcQifuTitle == null) {
                break missingId;
            }

            id = R.id.fate_qifu_btn;
            Button fateQifuBtn = ViewBindings.findChildViewById(rootView, id);
            if (fateQifuBtn == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            ConstraintLayout fateQifuLayout = (ConstraintLayout) rootView;

            return new FateHolderTodayQifuBinding((ConstraintLayout) rootView,
                    alcQifuContent, alcQifuIcon, alcQifuTitle, fateQifuBtn, fateQifuLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
