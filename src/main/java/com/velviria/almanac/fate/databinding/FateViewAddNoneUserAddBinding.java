/*
 * Wraps a LinearLayout layout and its required SuperTextView, vTvAdd. inflate inflates without
 * attaching, adds the root to the parent only when attachToParent is true, and then calls bind.
 * bind looks up vTvAdd under the root and throws with the missing id's resource name if it is
 * absent.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.textutils.textview.view.SuperTextView;

public final class FateViewAddNoneUserAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView vTvAdd;

    private FateViewAddNoneUserAddBinding(@NonNull LinearLayout rootView,
        @NonNull SuperTextView vTvAdd) {
        this.rootView = rootView;
        this.vTvAdd = vTvAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateViewAddNoneUserAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateViewAddNoneUserAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed only when attachToParent is false; otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fate_view_add_none_user_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateViewAddNoneUserAddBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block means vTvAdd was not found; id still names it for the message built
        // after the block.
        missingId: {
            id = R.id.vTvAdd;
            // findChildViewById returns whatever type the assignment expects. A view with this id
            // that is not a SuperTextView throws ClassCastException here, not a
            // NullPointerException.
            SuperTextView vTvAdd = ViewBindings.findChildViewById(rootView, id);
            if (vTvAdd == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast fails.
            return new FateViewAddNoneUserAddBinding((LinearLayout) rootView, vTvAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
