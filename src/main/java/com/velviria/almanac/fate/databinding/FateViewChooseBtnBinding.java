/*
 * Wraps a layout whose root is itself a RadioButton, so the binding holds no child views and
 * getRoot returns the button. inflate inflates without attaching, adds the root to the parent when
 * asked, and passes it to bind, which only checks for null and casts.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.fate.R;

public final class FateViewChooseBtnBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    private FateViewChooseBtnBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static FateViewChooseBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateViewChooseBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached; when attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fate_view_choose_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateViewChooseBtnBinding bind(@NonNull View rootView) {
        // There is no child lookup that could fail first, so null is checked explicitly. A
        // non-null root that is not a RadioButton fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FateViewChooseBtnBinding((RadioButton) rootView);
    }
}
