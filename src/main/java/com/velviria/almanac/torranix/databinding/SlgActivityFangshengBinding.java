/*
 * Wraps the slg_activity_fangsheng layout: a ConstraintLayout root plus seven required children,
 * among them an AnimalView, two SVGAImageView instances and a RecyclerView. Both inflate overloads
 * inflate the layout unattached and pass its root to bind. bind finds each child by id in
 * declaration order and constructs the binding only when all seven exist. The first absent id
 * stops the search and is named in a NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.AnimalView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 放生页面布局 Binding
 */
public final class SlgActivityFangshengBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AnimalView avAnimal;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as AppCompatImageView, unlike ivBack. bind's generic lookup takes this type from its
     * local variable, so a view of an incompatible class in the layout fails with
     * ClassCastException on assignment.
     */
    @NonNull
    public final AppCompatImageView ivGuide;

    @NonNull
    public final RecyclerView rvBottom;

    @NonNull
    public final SVGAImageView sivFish;

    @NonNull
    public final SVGAImageView sivSuccess;

    @NonNull
    public final TextView tvRecords;

    /**
     * Parameter order mirrors the argument order in bind. The two SVGAImageView parameters share a
     * type, so swapping them would still compile.
     */
    private SlgActivityFangshengBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AnimalView avAnimal,
            @NonNull ImageView ivBack,
            @NonNull AppCompatImageView ivGuide,
            @NonNull RecyclerView rvBottom,
            @NonNull SVGAImageView sivFish,
            @NonNull SVGAImageView sivSuccess,
            @NonNull TextView tvRecords) {
        this.rootView = rootView;
        this.avAnimal = avAnimal;
        this.ivBack = ivBack;
        this.ivGuide = ivGuide;
        this.rvBottom = rvBottom;
        this.sivFish = sivFish;
        this.sivSuccess = sivSuccess;
        this.tvRecords = tvRecords;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlgActivityFangshengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is used during inflation so the root's layout params are generated
     * for it; attachToParent true requires it to be non-null.
     */
    @NonNull
    public static SlgActivityFangshengBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slg_activity_fangsheng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgActivityFangshengBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup, so the error after the block names the view that was not
        // found.
        int id;
        id = R.id.avAnimal;
        missingId:
        {
            AnimalView avAnimal = ViewBindings.findChildViewById(rootView, id);
            if (avAnimal == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivGuide;
            AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.rvBottom;
            RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
            if (rvBottom == null) {
                break missingId;
            }

            id = R.id.sivFish;
            SVGAImageView sivFish = ViewBindings.findChildViewById(rootView, id);
            if (sivFish == null) {
                break missingId;
            }

            // For instance, if sivFish exists but sivSuccess does not, the block is left here with
            // id equal to R.id.sivSuccess.
            id = R.id.sivSuccess;
            SVGAImageView sivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (sivSuccess == null) {
                break missingId;
            }

            id = R.id.tvRecords;
            TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
            if (tvRecords == null) {
                break missingId;
            }

            return new SlgActivityFangshengBinding(
                    (ConstraintLayout) rootView,
                    avAnimal,
                    ivBack,
                    ivGuide,
                    rvBottom,
                    sivFish,
                    sivSuccess,
                    tvRecords);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the view by name rather than by number.
        String idError = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idError));
    }
}
