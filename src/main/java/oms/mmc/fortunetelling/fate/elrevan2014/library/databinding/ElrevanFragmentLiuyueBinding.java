/*
 * Binds a view tree rooted at a NestedScrollableHost to a typed reference for its one
 * RecyclerView, rvContent. The inflate overloads inflate the matching layout and hand the root to
 * bind, which is the only place instances are built and which throws when rvContent cannot be
 * found.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fastpager.view.NestedScrollableHost;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for the {@code elrevan_fragment_liuyue.xml} resource.
 * <p>
 * See {@link ElrevanFragmentLiuyueBinding#bind(android.view.View)}.
 * Or {@link ElrevanFragmentLiuyueBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ElrevanFragmentLiuyueBinding implements ViewBinding {
    @NonNull
    private final NestedScrollableHost rootView;

    @NonNull
    public final RecyclerView rvContent;

    private ElrevanFragmentLiuyueBinding(@NonNull NestedScrollableHost rootView,
                                       @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public NestedScrollableHost getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters derived from a parent and
     * stays unattached.
     */
    @NonNull
    public static ElrevanFragmentLiuyueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters only, since attachToRoot is always false; the explicit
     * addView makes the attach happen before binding.
     */
    @NonNull
    public static ElrevanFragmentLiuyueBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.elrevan_fragment_liuyue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanFragmentLiuyueBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the view that was not found.
        int id;
        missingId:
        {
            id = R.id.rvContent;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when nothing matches, which sends control past
            // the return to the throw.
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            return new ElrevanFragmentLiuyueBinding((NestedScrollableHost) rootView, rvContent);
        }
        // getResourceName yields a name of the form package:id/rvContent for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
