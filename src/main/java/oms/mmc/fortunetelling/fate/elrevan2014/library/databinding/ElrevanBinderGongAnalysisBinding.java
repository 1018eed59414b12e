/*
 * Builds a typed holder for the elrevan_binder_gong_analysis layout: a LinearLayout root with a
 * ConstraintLayout, a SvgaFixImageView, a RecyclerView and a TextView. The one-argument inflate
 * delegates to the three-argument one, which inflates, optionally attaches and hands the root to
 * bind. bind resolves the four children in order and either returns the holder or throws, naming
 * the first child it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * ElrevanBinderGongAnalysis ViewBinding
 */
public final class ElrevanBinderGongAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clDaShi;

    @NonNull
    public final SvgaFixImageView ivImg;

    @NonNull
    public final RecyclerView rvBlock;

    @NonNull
    public final TextView tvUnlockFree;

    private ElrevanBinderGongAnalysisBinding(@NonNull LinearLayout rootView,
                                           @NonNull ConstraintLayout clDaShi,
                                           @NonNull SvgaFixImageView ivImg,
                                           @NonNull RecyclerView rvBlock,
                                           @NonNull TextView tvUnlockFree) {
        this.rootView = rootView;
        this.clDaShi = clDaShi;
        this.ivImg = ivImg;
        this.rvBlock = rvBlock;
        this.tvUnlockFree = tvUnlockFree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElrevanBinderGongAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanBinderGongAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new layout root rather than
        // the parent, while still sizing its layout params from the parent. When attachToParent is
        // true the caller must supply a parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.elrevan_binder_gong_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElrevanBinderGongAnalysisBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to that child's ID. The checks run clDaShi, ivImg, rvBlock, tvUnlockFree, so if both
        // ivImg and rvBlock are absent, only ivImg is reported.
        int id;
        missingId:
        {
            id = R.id.clDaShi;
            ConstraintLayout clDaShi = ViewBindings.findChildViewById(rootView, id);
            if (clDaShi == null) {
                break missingId;
            }
            id = R.id.ivImg;
            SvgaFixImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.rvBlock;
            RecyclerView rvBlock = ViewBindings.findChildViewById(rootView, id);
            if (rvBlock == null) {
                break missingId;
            }
            id = R.id.tvUnlockFree;
            TextView tvUnlockFree = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockFree == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // fails here with ClassCastException.
            return new ElrevanBinderGongAnalysisBinding((LinearLayout) rootView, clDaShi, ivImg,
                    rvBlock, tvUnlockFree);
        }
        // Resolving the ID to its package:type/entry name makes the exception message readable
        // instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
