/*
 * Binds the elrevan_binder_learn_tip layout, whose RelativeLayout root is the only view it
 * exposes, so bind needs no child lookups and cannot fail on a missing ID.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * ElrevanBinderLearnTip ViewBinding
 */
public final class ElrevanBinderLearnTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ElrevanBinderLearnTipBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanBinderLearnTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanBinderLearnTipBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.elrevan_binder_learn_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanBinderLearnTipBinding bind(@NonNull View rootView) {
        // With no child views to check, this null test and the RelativeLayout cast below are the
        // only ways binding can throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ElrevanBinderLearnTipBinding((RelativeLayout) rootView);
    }
}
