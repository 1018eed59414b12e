/*
 * Holds the three child views of the fate_holder_liunian_wealth layout, each found once by id
 * under a ConstraintLayout root. inflate builds the view tree and hands it to bind, which fails at
 * once with the resource name of the first id it cannot find.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;
import com.velviria.almanac.fate.widget.FateLockBoxView;

public final class FateHolderLiunianWealthBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FateLockBoxView vLockBox;

    @NonNull
    public final RecyclerView vRvContent;

    @NonNull
    public final TextView vTvTitle;

    private FateHolderLiunianWealthBinding(@NonNull ConstraintLayout rootView,
            @NonNull FateLockBoxView vLockBox, @NonNull RecyclerView vRvContent,
            @NonNull TextView vTvTitle) {
        this.rootView = rootView;
        this.vLockBox = vLockBox;
        this.vRvContent = vRvContent;
        this.vTvTitle = vTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateHolderLiunianWealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateHolderLiunianWealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added afterwards, so the returned root is
        // always the inflated layout; attachToParent set to true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fate_holder_liunian_wealth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateHolderLiunianWealthBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it still holds the id that was not
        // found, and the exception message names that view.
        missingId: {
            id = R.id.vLockBox;
            FateLockBoxView vLockBox = ViewBindings.findChildViewById(rootView, id);
            if (vLockBox == null) {
                break missingId;
            }

            id = R.id.vRvContent;
            RecyclerView vRvContent = ViewBindings.findChildViewById(rootView, id);
            if (vRvContent == null) {
                break missingId;
            }

            id = R.id.vTvTitle;
            TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root view of any other class
            // throws ClassCastException.
            return new FateHolderLiunianWealthBinding((ConstraintLayout) rootView, vLockBox,
                    vRvContent, vTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
