/*
 * Binds a view tree rooted at a LinearLayout to a typed reference for its single TextView,
 * elrevan_loanding_tip. Both inflate overloads funnel into bind, which performs the one lookup and
 * throws if it fails; the private constructor means an instance exists only after that lookup
 * succeeded.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View binding for the {@code elrevan_dialog_layout_loading.xml} resource.
 * <p>
 * See {@link ElrevanDialogLayoutLoadingBinding#bind(android.view.View)}.
 * Or {@link ElrevanDialogLayoutLoadingBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ElrevanDialogLayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView elrevanLoandingTip;

    private ElrevanDialogLayoutLoadingBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView elrevanLoandingTip) {
        this.rootView = rootView;
        this.elrevanLoandingTip = elrevanLoandingTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent leaves the root unattached and without layout parameters derived
     * from a parent.
     */
    @NonNull
    public static ElrevanDialogLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent only supplies layout parameters during inflation, because attachToRoot is
     * fixed at false; adding the root to it happens afterwards, and only when attachToParent is
     * true.
     */
    @NonNull
    public static ElrevanDialogLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.elrevan_dialog_layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanDialogLayoutLoadingBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the view that was not found.
        int id;
        missingId:
        {
            id = R.id.elrevan_loanding_tip;
            TextView elrevanLoandingTip = ViewBindings.findChildViewById(rootView, id);
            if (elrevanLoandingTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is any type other than
            // LinearLayout.
            return new ElrevanDialogLayoutLoadingBinding((LinearLayout) rootView, elrevanLoandingTip);
        }
        // getResourceName turns the numeric id into a name of the form
        // package:id/elrevan_loanding_tip, and that name is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
