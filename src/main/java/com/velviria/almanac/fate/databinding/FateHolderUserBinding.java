/*
 * Binds the fate_holder_user layout to typed references for a gender image, a birthday text and a
 * name text under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * looks each child up by id and throws, naming the first one missing, if any is absent. No data is
 * bound here; callers set the views themselves through the public fields.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

/**
 * 用户信息
 */
public final class FateHolderUserBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView vImageGender;

    @NonNull
    public final TextView vTvBirthday;

    @NonNull
    public final TextView vTvName;

    private FateHolderUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView vImageGender, @NonNull TextView vTvBirthday,
            @NonNull TextView vTvName) {
        this.rootView = rootView;
        this.vImageGender = vImageGender;
        this.vTvBirthday = vTvBirthday;
        this.vTvName = vTvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateHolderUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateHolderUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand when asked; a null parent with
        // attachToParent true fails on addView.
        View root = inflater.inflate(R.layout.fate_holder_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateHolderUserBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, gender image, birthday, name; the first null breaks out with id
        // still holding that view's id.
        missingId: {
            id = R.id.vImageGender;
            ImageView vImageGender = ViewBindings.findChildViewById(rootView, id);
            if (vImageGender == null) {
                break missingId;
            }

            id = R.id.vTvBirthday;
            TextView vTvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (vTvBirthday == null) {
                break missingId;
            }

            id = R.id.vTvName;
            TextView vTvName = ViewBindings.findChildViewById(rootView, id);
            if (vTvName == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new FateHolderUserBinding((ConstraintLayout) rootView, vImageGender,
                    vTvBirthday, vTvName);
        }
        // The resource name of the missing id is put into the NullPointerException message so the
        // absent view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
