/*
 * Binds the fragment_ce_suan layout to a RecyclerView, SmartRefreshLayout, StatusView and
 * TopBarView. Unlike a detached inflate, inflate places the layout's content straight into parent
 * and binds parent itself. So getRoot returns the container the caller supplied, typed only as
 * View. bind checks the four ids in order and fails on the first one it does not find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * There is no single-argument inflate: a parent is always required because the inflated content is
 * put directly into it.
 */
public final class FragmentCalraVioBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView vRecyclerView;

    @NonNull
    public final SmartRefreshLayout vSmartRefresh;

    @NonNull
    public final StatusView vStatusView;

    @NonNull
    public final TopBarView vTopBarView;

    private FragmentCalraVioBinding(@NonNull View rootView, @NonNull RecyclerView vRecyclerView,
            @NonNull SmartRefreshLayout vSmartRefresh, @NonNull StatusView vStatusView,
            @NonNull TopBarView vTopBarView) {
        this.rootView = rootView;
        this.vRecyclerView = vRecyclerView;
        this.vSmartRefresh = vSmartRefresh;
        this.vStatusView = vStatusView;
        this.vTopBarView = vTopBarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalraVioBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails with the message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. Its return value is not
        // kept because bind searches parent.
        inflater.inflate(R.layout.fragment_ce_suan, parent);
        return bind(parent);
    }

    @NonNull
    public static FragmentCalraVioBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.vRecyclerView;
            RecyclerView vRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (vRecyclerView == null) {
                break missingId;
            }

            id = R.id.vSmartRefresh;
            SmartRefreshLayout vSmartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (vSmartRefresh == null) {
                break missingId;
            }

            id = R.id.vStatusView;
            StatusView vStatusView = ViewBindings.findChildViewById(rootView, id);
            if (vStatusView == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
            if (vTopBarView == null) {
                break missingId;
            }

            // No cast here: rootView is stored as a plain View, so any container holding the four
            // ids can be bound.
            return new FragmentCalraVioBinding(rootView, vRecyclerView, vSmartRefresh, vStatusView,
                    vTopBarView);
        }
        // Example: if vRecyclerView is found but vSmartRefresh is missing, id equals
        // R.id.vSmartRefresh, and the StatusView and TopBarView lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
