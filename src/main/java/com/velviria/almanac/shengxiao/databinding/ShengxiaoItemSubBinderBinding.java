/*
 * Gives typed access to the RecyclerView inside the shengxiao_item_sub_binder layout, whose root
 * is a LinearLayout. Both inflate overloads reach bind, which looks up the list by id and fails
 * fast with the resource name if it is absent. On success it hands the root and the list to the
 * private constructor.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_sub_binder.xml
 */
public final class ShengxiaoItemSubBinderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvList;

    private ShengxiaoItemSubBinderBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList
    ) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShengxiaoItemSubBinderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoItemSubBinderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is the layout root; attaching happens
        // separately below, and with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.shengxiao_item_sub_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShengxiaoItemSubBinderBinding bind(@NonNull View rootView) {
        int id = R.id.rvList;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout root to be a LinearLayout; otherwise it throws
        // ClassCastException.
        return new ShengxiaoItemSubBinderBinding((LinearLayout)rootView, rvList);
    }
}
