/*
 * Binds the shengxiao_item_xingge_desc layout, a LinearLayout root with a description and a title
 * TextView. Every entry point ends in bind, which looks up tvDesc and then tvTitle. It throws a
 * NullPointerException naming the first id that is absent. Only when both exist does it cast the
 * root and call the private constructor.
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
 * Binding for shengxiao_item_xingge_desc.xml
 */
public final class ShengxiaoItemXinggeDescBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvDesc;
    public final TextView tvTitle;

    private ShengxiaoItemXinggeDescBinding(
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
    public static ShengxiaoItemXinggeDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoItemXinggeDescBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is the layout root that bind expects; when
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.shengxiao_item_xingge_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShengxiaoItemXinggeDescBinding bind(@NonNull View rootView) {
        // tvDesc is checked before tvTitle, so if both ids are missing the error names tvDesc.
        int id = R.id.tvDesc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ShengxiaoItemXinggeDescBinding((LinearLayout)rootView, tvDesc, tvTitle);
    }
}
