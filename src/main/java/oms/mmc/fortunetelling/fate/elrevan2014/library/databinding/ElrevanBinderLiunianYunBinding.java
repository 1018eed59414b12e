/*
 * Wraps the elrevan_binder_liunian_yun layout, a ConstraintLayout root holding two LinearLayouts,
 * a MingPanView and a title TextView, as a holder of final, non-null fields. inflate creates the
 * view tree and delegates to bind, which does the child lookups. bind can also be used on its own
 * on a view tree inflated elsewhere, as long as the root is a ConstraintLayout and all four IDs
 * exist under it.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * ElrevanBinderLiunianYun ViewBinding
 */
public final class ElrevanBinderLiunianYunBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llSubContent;

    @NonNull
    public final MingPanView mingPanView;

    @NonNull
    public final TextView tvTitle;

    private ElrevanBinderLiunianYunBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull LinearLayout llRight,
                                         @NonNull LinearLayout llSubContent,
                                         @NonNull MingPanView mingPanView,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llRight = llRight;
        this.llSubContent = llSubContent;
        this.mingPanView = mingPanView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanBinderLiunianYunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanBinderLiunianYunBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root that bind
        // needs. Attaching is done afterwards by hand, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.elrevan_binder_liunian_yun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanBinderLiunianYunBinding bind(@NonNull View rootView) {
        // Children are resolved in the order llRight, llSubContent, mingPanView, tvTitle, with id
        // updated before each lookup. The first null breaks out of the block, leaving id at that
        // child so the exception below can name it.
        int id;
        missingId:
        {
            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }
            id = R.id.llSubContent;
            LinearLayout llSubContent = ViewBindings.findChildViewById(rootView, id);
            if (llSubContent == null) {
                break missingId;
            }
            id = R.id.mingPanView;
            MingPanView mingPanView = ViewBindings.findChildViewById(rootView, id);
            if (mingPanView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Only reached when all four lookups succeeded; the cast requires a ConstraintLayout
            // root and otherwise throws ClassCastException.
            return new ElrevanBinderLiunianYunBinding((ConstraintLayout) rootView, llRight,
                    llSubContent, mingPanView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
