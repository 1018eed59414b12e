/*
 * Binds the shengxiao_item_ys layout, a LinearLayout root holding a description and a title
 * TextView. All entry points funnel into bind, which looks up tvDesc, then tvTitle. bind throws a
 * NullPointerException with the resource name of the first view it cannot find. It only builds the
 * instance when both views exist.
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
 * Binding for shengxiao_item_ys.xml
 */
public final class ShengxiaoItemYsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvDesc;
    public final TextView tvTitle;

    private ShengxiaoItemYsBinding(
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
    public static ShengxiaoItemYsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoItemYsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the layout root, not parent, is returned and bound; with
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.shengxiao_item_ys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShengxiaoItemYsBinding bind(@NonNull View rootView) {
        // findChildViewById looks through the root's descendants; tvDesc is checked first, so it
        // is the one reported if both ids are missing.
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
        return new ShengxiaoItemYsBinding((LinearLayout)rootView, tvDesc, tvTitle);
    }
}
