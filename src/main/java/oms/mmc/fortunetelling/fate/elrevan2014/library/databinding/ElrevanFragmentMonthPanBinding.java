/*
 * Binds a view tree rooted at a FrameLayout to typed references for four children, one being an
 * included layout wrapped in an ElrevanPlugLiuyueButtonLayoutBinding. bind resolves bottomLayout,
 * mingPan, scrollView and statuView in that order, and the first id it cannot find ends the method
 * with an exception naming that id. Both inflate overloads route through bind, so each instance
 * has all four fields set.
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
 * View binding for the {@code elrevan_fragment_month_pan.xml} resource.
 * <p>
 * See {@link ElrevanFragmentMonthPanBinding#bind(android.view.View)}.
 * Or {@link ElrevanFragmentMonthPanBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ElrevanFragmentMonthPanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Stores the nested binding built from the bottomLayout view, not the view itself.
     */
    @NonNull
    public final ElrevanPlugLiuyueButtonLayoutBinding bottomLayout;

    @NonNull
    public final MingPanView mingPan;

    @NonNull
    public final VHScrollView scrollView;

    @NonNull
    public final LoadStateView statuView;

    private ElrevanFragmentMonthPanBinding(@NonNull FrameLayout rootView,
                                         @NonNull ElrevanPlugLiuyueButtonLayoutBinding bottomLayout,
                                         @NonNull MingPanView mingPan, @NonNull VHScrollView scrollView,
                                         @NonNull LoadStateView statuView) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.mingPan = mingPan;
        this.scrollView = scrollView;
        this.statuView = statuView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanFragmentMonthPanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only shapes layout parameters; the root is added
     * to it afterwards when attachToParent is true.
     */
    @NonNull
    public static ElrevanFragmentMonthPanBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.elrevan_fragment_month_pan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanFragmentMonthPanBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the view that was not found.
        int id;
        missingId:
        {
            id = R.id.bottomLayout;
            // Found as a plain View because it is passed straight to the nested binding's bind
            // instead of being stored.
            View bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            // Runs before mingPan, scrollView and statuView are looked up, so the nested bind
            // happens even when one of those later ids is absent and this method throws.
            ElrevanPlugLiuyueButtonLayoutBinding binding_bottomLayout = ElrevanPlugLiuyueButtonLayoutBinding.bind(bottomLayout);

            id = R.id.mingPan;
            MingPanView mingPan = ViewBindings.findChildViewById(rootView, id);
            if (mingPan == null) {
                break missingId;
            }

            id = R.id.scrollView;
            VHScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.statuView;
            LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
            if (statuView == null) {
                break missingId;
            }

            // Requires a FrameLayout root; any other root type makes the cast raise
            // ClassCastException.
            return new ElrevanFragmentMonthPanBinding((FrameLayout) rootView, binding_bottomLayout,
                    mingPan, scrollView, statuView);
        }
        // Example: with bottomLayout and mingPan found but scrollView absent, id holds the
        // scrollView id, the message ends in package:id/scrollView, and statuView is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
