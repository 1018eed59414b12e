/*
 * Binds the child views of one inflated layout to typed final fields so callers can use them
 * without repeated lookups. Each inflate method inflates without attaching, adds the root to the
 * parent itself when asked, and passes the root to bind. bind looks up each required child by ID
 * and either builds the binding or throws with the first missing ID. The root also fills the
 * scroll field, so getRoot and liunianScroll return the same object.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.SmartScrollView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ElrevanPlugLiunianDetailItemContainerBinding implements ViewBinding {
    @NonNull
    private final SmartScrollView rootView;

    @NonNull
    public final LinearLayout liunianContain;

    @NonNull
    public final RelativeLayout liunianLlyBottomRoot;

    @NonNull
    public final SmartScrollView liunianScroll;

    @NonNull
    public final Button liunianTvNext;

    @NonNull
    public final Button liunianTvPrev;

    private ElrevanPlugLiunianDetailItemContainerBinding(@NonNull SmartScrollView rootView,
            @NonNull LinearLayout liunianContain, @NonNull RelativeLayout liunianLlyBottomRoot,
            @NonNull SmartScrollView liunianScroll, @NonNull Button liunianTvNext,
            @NonNull Button liunianTvPrev) {
        this.rootView = rootView;
        this.liunianContain = liunianContain;
        this.liunianLlyBottomRoot = liunianLlyBottomRoot;
        this.liunianScroll = liunianScroll;
        this.liunianTvNext = liunianTvNext;
        this.liunianTvPrev = liunianTvPrev;
    }

    @Override
    @NonNull
    public SmartScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the XML root's layout params are not resolved against any
     * container.
     */
    @NonNull
    public static ElrevanPlugLiunianDetailItemContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanPlugLiunianDetailItemContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the inflated root rather than the parent, and bind
        // needs that root.
        View root = inflater.inflate(R.layout.elrevan_plug_liunian_detail_item_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanPlugLiunianDetailItemContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before the null check, so a break leaves id holding
        // the missing one. Lookups run in a fixed order, so only the first absent view is
        // reported.
        missingId: {
            id = R.id.liunian_contain;
            LinearLayout liunianContain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liunianContain == null) {
                break missingId;
            }

            id = R.id.liunian_lly_bottom_root;
            RelativeLayout liunianLlyBottomRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (liunianLlyBottomRoot == null) {
                break missingId;
            }

            // This is not a lookup: the root itself is the scroll view, so a root of another type
            // fails with ClassCastException instead of the missing-ID error.
            SmartScrollView liunianScroll = (SmartScrollView) rootView;

            id = R.id.liunian_tv_next;
            Button liunianTvNext = (Button) ViewBindings.findChildViewById(rootView, id);
            if (liunianTvNext == null) {
                break missingId;
            }

            id = R.id.liunian_tv_prev;
            Button liunianTvPrev = (Button) ViewBindings.findChildViewById(rootView, id);
            if (liunianTvPrev == null) {
                break missingId;
            }

            return new ElrevanPlugLiunianDetailItemContainerBinding((SmartScrollView) rootView,
                    liunianContain, liunianLlyBottomRoot, liunianScroll, liunianTvNext,
                    liunianTvPrev);
        }
        // For example, if liunian_contain is found but liunian_lly_bottom_root is not, id still
        // holds the second ID, and the message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
