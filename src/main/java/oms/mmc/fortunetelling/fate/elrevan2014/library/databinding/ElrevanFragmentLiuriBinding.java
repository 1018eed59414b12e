/*
 * Binds a view tree rooted at a NestedScrollableHost to typed references for a RecyclerView and a
 * LoadStateView. Both inflate overloads route through bind, which finds rvContent and then
 * statusView and throws on the first absent one; because of the private constructor, an instance
 * only exists after both were found.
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

import com.talvavan.pay.LoadStateView;
import oms.mmc.fastpager.view.NestedScrollableHost;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for the {@code elrevan_fragment_liuri.xml} resource.
 * <p>
 * See {@link ElrevanFragmentLiuriBinding#bind(android.view.View)}.
 * Or {@link ElrevanFragmentLiuriBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ElrevanFragmentLiuriBinding implements ViewBinding {
    @NonNull
    private final NestedScrollableHost rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final LoadStateView statusView;

    private ElrevanFragmentLiuriBinding(@NonNull NestedScrollableHost rootView,
                                      @NonNull RecyclerView rvContent, @NonNull LoadStateView statusView) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public NestedScrollableHost getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanFragmentLiuriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to the parent only after inflation, because
     * inflation always uses attachToRoot false and takes just layout parameters from the parent.
     */
    @NonNull
    public static ElrevanFragmentLiuriBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.elrevan_fragment_liuri, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanFragmentLiuriBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the view that was not found.
        int id;
        missingId:
        {
            // Lookup order decides what the error reports: rvContent is checked first, so if both
            // ids are absent the exception names rvContent.
            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.statusView;
            LoadStateView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a NestedScrollableHost.
            return new ElrevanFragmentLiuriBinding((NestedScrollableHost) rootView, rvContent,
                    statusView);
        }
        // Example: rvContent present and statusView absent leaves id at the statusView id, which
        // gives a message ending in package:id/statusView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
