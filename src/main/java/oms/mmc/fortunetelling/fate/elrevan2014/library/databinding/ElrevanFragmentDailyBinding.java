/*
 * Binds a view tree rooted at a FrameLayout to typed references for five children, one of which is
 * an included layout wrapped in its own ElrevanPlugLiuriButtonLayoutBinding. bind resolves
 * bottomLayout, liunian_vhscrollview, liuri_container_layout, liuri_view and statuView in that
 * order, stops at the first id it cannot find, and reports that id by name. The inflate overloads
 * hand the inflated root to bind, so every path to an instance passes the same checks and leaves
 * each public field non-null.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.fortunetelling.independent.elrevan.view.VHScrollView;

/**
 * View binding for the {@code elrevan_fragment_daily.xml} resource.
 * <p>
 * See {@link ElrevanFragmentDailyBinding#bind(android.view.View)}.
 * Or {@link ElrevanFragmentDailyBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ElrevanFragmentDailyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds a nested binding built from the view found under the bottomLayout id, not that view
     * itself.
     */
    @NonNull
    public final ElrevanPlugLiuriButtonLayoutBinding bottomLayout;

    @NonNull
    public final VHScrollView liunianVhscrollview;

    @NonNull
    public final FrameLayout liuriContainerLayout;

    @NonNull
    public final MingPanView liuriView;

    @NonNull
    public final LoadStateView statuView;

    private ElrevanFragmentDailyBinding(@NonNull FrameLayout rootView,
                                      @NonNull ElrevanPlugLiuriButtonLayoutBinding bottomLayout,
                                      @NonNull VHScrollView liunianVhscrollview,
                                      @NonNull FrameLayout liuriContainerLayout,
                                      @NonNull MingPanView liuriView, @NonNull LoadStateView statuView) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.liunianVhscrollview = liunianVhscrollview;
        this.liuriContainerLayout = liuriContainerLayout;
        this.liuriView = liuriView;
        this.statuView = statuView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanFragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout parameters, since attachToRoot is false, then
     * attaches the root explicitly when attachToParent is true, before bind runs.
     */
    @NonNull
    public static ElrevanFragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.elrevan_fragment_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanFragmentDailyBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the view that was not found.
        int id;
        missingId:
        {
            id = R.id.bottomLayout;
            // The included view is found as a plain View because it is handed to the nested
            // binding's bind rather than stored directly.
            View bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so it is invoked even if a later
            // id such as statuView turns out to be absent and this method then throws.
            ElrevanPlugLiuriButtonLayoutBinding binding_bottomLayout = ElrevanPlugLiuriButtonLayoutBinding.bind(bottomLayout);

            id = R.id.liunian_vhscrollview;
            VHScrollView liunianVhscrollview = ViewBindings.findChildViewById(rootView, id);
            if (liunianVhscrollview == null) {
                break missingId;
            }

            id = R.id.liuri_container_layout;
            FrameLayout liuriContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (liuriContainerLayout == null) {
                break missingId;
            }

            id = R.id.liuri_view;
            MingPanView liuriView = ViewBindings.findChildViewById(rootView, id);
            if (liuriView == null) {
                break missingId;
            }

            id = R.id.statuView;
            LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
            if (statuView == null) {
                break missingId;
            }

            // The cast needs the tree's root to be a FrameLayout; any other root type raises
            // ClassCastException here, after all lookups succeeded.
            return new ElrevanFragmentDailyBinding((FrameLayout) rootView, binding_bottomLayout, liunianVhscrollview,
                    liuriContainerLayout, liuriView, statuView);
        }
        // Example: with the first three ids present and liuri_view absent, id holds the liuri_view
        // id, so the message names package:id/liuri_view even if statuView is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
