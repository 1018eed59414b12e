/*
 * Wraps the activity_elrevan_year_pay layout: a ConstraintLayout root with two LinearLayouts and a
 * TopBarView. The inflate overloads create the root detached, optionally add it to a parent, and
 * hand it to bind. bind resolves vImageListLayout, vPayYearTv and vYearPayTopBar in that order. A
 * binding exists only if all three are found; the first absent one aborts bind with an exception
 * naming its id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of activity_elrevan_year_pay. All three child fields are set only through bind and
 * are never null afterwards.
 */
public final class ActivityElrevanYearPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout vImageListLayout;

    @NonNull
    public final LinearLayout vPayYearTv;

    @NonNull
    public final TopBarView vYearPayTopBar;

    private ActivityElrevanYearPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout vImageListLayout, @NonNull LinearLayout vPayYearTv,
            @NonNull TopBarView vYearPayTopBar) {
        this.rootView = rootView;
        this.vImageListLayout = vImageListLayout;
        this.vPayYearTv = vPayYearTv;
        this.vYearPayTopBar = vYearPayTopBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElrevanYearPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root has no parent and the caller must add
        // it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElrevanYearPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed even though attaching is deferred, so the root takes layout params from
        // parent. With attachToParent true, parent must be non-null since addView is called on it.
        View root = inflater.inflate(R.layout.activity_elrevan_year_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElrevanYearPayBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.vImageListLayout;
            LinearLayout vImageListLayout = ViewBindings.findChildViewById(rootView, id);
            if (vImageListLayout == null) {
                break missingId;
            }

            id = R.id.vPayYearTv;
            LinearLayout vPayYearTv = ViewBindings.findChildViewById(rootView, id);
            if (vPayYearTv == null) {
                break missingId;
            }

            id = R.id.vYearPayTopBar;
            TopBarView vYearPayTopBar = ViewBindings.findChildViewById(rootView, id);
            if (vYearPayTopBar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires rootView to be a
            // ConstraintLayout.
            return new ActivityElrevanYearPayBinding((ConstraintLayout) rootView, vImageListLayout,
                    vPayYearTv, vYearPayTopBar);
        }
        // Example: with vImageListLayout present but vPayYearTv absent, id still equals
        // R.id.vPayYearTv here. The message names that id, and the TopBarView lookup is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
