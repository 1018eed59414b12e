/*
 * Binds the shengxiao_item_year layout, a RelativeLayout root with a single year TextView. Each
 * inflate overload forwards to bind, which finds the text view by id and throws a
 * NullPointerException with its resource name if the layout lacks it.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_year.xml
 */
public final class ShengxiaoItemYearBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView tvYear;

    private ShengxiaoItemYearBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView tvYear
    ) {
        this.rootView = rootView;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShengxiaoItemYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoItemYearBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the layout root is returned and bound; parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.shengxiao_item_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShengxiaoItemYearBinding bind(@NonNull View rootView) {
        int id = R.id.tvYear;
        // The search covers only the root's descendants, so the root itself cannot be the match.
        TextView tvYear = ViewBindings.findChildViewById(rootView, id);
        if (tvYear == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new ShengxiaoItemYearBinding((RelativeLayout)rootView, tvYear);
    }
}
