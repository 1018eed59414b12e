/*
 * Wraps a LinearLayout layout and its required RecyclerView, vRvOtherReport, so callers can reach
 * the list directly. inflate inflates without attaching, adds the root to the parent only on
 * request, and then calls bind. bind looks up the list under the root and throws with the id's
 * resource name if it is absent.
 */
package com.velviria.almanac.fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.fate.R;

public final class FateViewOtherReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView vRvOtherReport;

    private FateViewOtherReportBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView vRvOtherReport) {
        this.rootView = rootView;
        this.vRvOtherReport = vRvOtherReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateViewOtherReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateViewOtherReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation; asking to attach with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fate_view_other_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateViewOtherReportBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block signals a missing child; id still holds vRvOtherReport's id
        // for the message.
        missingId: {
            id = R.id.vRvOtherReport;
            // A view with this id of another type makes the assignment throw ClassCastException
            // rather than report a missing view.
            RecyclerView vRvOtherReport = ViewBindings.findChildViewById(rootView, id);
            if (vRvOtherReport == null) {
                break missingId;
            }

            return new FateViewOtherReportBinding((LinearLayout) rootView, vRvOtherReport);
        }
        // getResourceName turns the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
