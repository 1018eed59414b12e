/*
 * Wraps a LinearLayout layout and its two required children, the DrawableTextView vTvSubtitle and
 * the TextView vTvTitle. inflate inflates detached, adds the root to the parent on request, and
 * calls bind. bind resolves both children in turn and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.widget.DrawableTextView;

public final class FateViewLockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DrawableTextView vTvSubtitle;

    @NonNull
    public final TextView vTvTitle;

    private FateViewLockBinding(@NonNull LinearLayout rootView,
        @NonNull DrawableTextView vTvSubtitle, @NonNull TextView vTvTitle) {
        this.rootView = rootView;
        this.vTvSubtitle = vTvSubtitle;
        this.vTvTitle = vTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateViewLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateViewLockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fate_view_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateViewLockBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run subtitle first, then title. The first miss breaks out with id set to
        // that view, so if both are missing the message names vTvSubtitle.
        missingId: {
            id = R.id.vTvSubtitle;
            // The lookup casts to the assigned type, so a view with this id that is not a
            // DrawableTextView throws ClassCastException.
            DrawableTextView vTvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvSubtitle == null) {
                break missingId;
            }

            id = R.id.vTvTitle;
            TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            // Both children were found by this point; the root must still be a LinearLayout for
            // the cast.
            return new FateViewLockBinding((LinearLayout) rootView, vTvSubtitle, vTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
