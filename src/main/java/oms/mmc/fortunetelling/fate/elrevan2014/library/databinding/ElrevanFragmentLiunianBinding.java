/*
 * Binds a view tree rooted at a NestedScrollableHost to a typed reference for its RecyclerView,
 * rvContent. Both inflate overloads end in bind, which does the single lookup and throws when it
 * fails, so any instance holds a non-null rvContent.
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
 * View binding for the {@code elrevan_fragment_liunian.xml} resource.
 * <p>
 * See {@link ElrevanFragmentLiunianBinding#bind(android.view.View)}.
 * Or {@link ElrevanFragmentLiunianBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ElrevanFragmentLiunianBinding implements ViewBinding {
    /**
     * Typed as NestedScrollableHost so that getRoot can return the concrete root type and callers
     * need no cast.
     */
    @NonNull
    private final NestedScrollableHost rootView;

    @NonNull
    public final RecyclerView rvContent;

    private ElrevanFragmentLiunianBinding(@NonNull NestedScrollableHost rootView,
                                        @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public NestedScrollableHost getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanFragmentLiunianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is fixed at false, so the parent contributes only layout parameters; attaching
     * is done explicitly afterwards when attachToParent is true.
     */
    @NonNull
    public static ElrevanFragmentLiunianBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.elrevan_fragment_liunian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanFragmentLiunianBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the view that was not found.
        int id;
        missingId:
        {
            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the tree is not rooted at a
            // NestedScrollableHost.
            return new ElrevanFragmentLiunianBinding((NestedScrollableHost) rootView, rvContent);
        }
        // With rvContent absent, id is still the rvContent id, so the message ends with a name of
        // the form package:id/rvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
