/*
 * Inflates the elrevan_binder_dashi layout, or wraps a copy that is already inflated, and exposes
 * its LinearLayout root with an image, a list and a title view as final fields. Both inflate
 * overloads end in bind. bind looks up each child by ID and builds the holder only when all three
 * are found, so callers can rely on every public field being non-null.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * ElrevanBinderDashi ViewBinding
 */
public final class ElrevanBinderDashiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDaShi;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvTitle;

    private ElrevanBinderDashiBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView ivDaShi,
                                    @NonNull RecyclerView rvContent,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDaShi = ivDaShi;
        this.rvContent = rvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanBinderDashiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanBinderDashiBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing the parent lets the root's layout params be resolved against it, while
        // attachToRoot false keeps inflate returning the layout root itself. Attaching is then
        // done by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.elrevan_binder_dashi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanBinderDashiBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break it names the child that was
        // missing. For example, if only rvContent is absent, the checks stop there and the message
        // carries the resource name for R.id.rvContent.
        int id;
        missingId:
        {
            id = R.id.ivDaShi;
            ImageView ivDaShi = ViewBindings.findChildViewById(rootView, id);
            if (ivDaShi == null) {
                break missingId;
            }
            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ElrevanBinderDashiBinding((LinearLayout) rootView, ivDaShi, rvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
