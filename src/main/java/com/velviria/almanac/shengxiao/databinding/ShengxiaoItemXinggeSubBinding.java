/*
 * Binds the shengxiao_item_xingge_sub layout, holding a LinearLayout root plus description and
 * title TextViews. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves tvDesc, then tvTitle, and throws a NullPointerException naming the first missing id.
 * The instance is only built once both views are found, so its public fields are never null.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_xingge_sub.xml
 */
public final class ShengxiaoItemXinggeSubBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvDesc;
    public final TextView tvTitle;

    private ShengxiaoItemXinggeSubBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvDesc,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShengxiaoItemXinggeSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching; the result is detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoItemXinggeSubBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The false flag makes inflate return the layout root itself instead of parent; attaching
        // is done manually afterwards, which needs parent to be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.shengxiao_item_xingge_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShengxiaoItemXinggeSubBinding bind(@NonNull View rootView) {
        int id = R.id.tvDesc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The shared id variable now holds tvTitle's id, so a failure message below names this
        // view.
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new ShengxiaoItemXinggeSubBinding((LinearLayout)rootView, tvDesc, tvTitle);
    }
}
