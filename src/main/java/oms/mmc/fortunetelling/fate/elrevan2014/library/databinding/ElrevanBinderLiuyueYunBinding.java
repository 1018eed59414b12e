/*
 * Turns an inflated elrevan_binder_liuyue_yun layout into a set of typed child view references.
 * Both inflate methods inflate the layout and pass its root to bind. bind looks up each required
 * view by id in a fixed order and calls the private constructor only after every lookup has
 * succeeded. The first id with no matching view stops the search, and bind throws with that id's
 * name, so a caller never gets a half-filled binding. An instance holds only its final view
 * fields, and they point into the view tree that was passed to bind.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.elrevan.lib.system.ui.view.CustomColorProgressBar;
import com.talvavan.elrevan.lib.system.ui.view.ElreVanLockBoxView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * Holds the views of R.layout.elrevan_binder_liuyue_yun. Every field is non-null because bind()
 * throws rather than build an instance with a view missing.
 */
public final class ElrevanBinderLiuyueYunBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and every other field
     * refers to a view below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llCareer;

    @NonNull
    public final LinearLayout llLove;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llTitle1;

    @NonNull
    public final LinearLayout llTitle2;

    @NonNull
    public final LinearLayout llTotal;

    @NonNull
    public final LinearLayout llWealth;

    @NonNull
    public final ElreVanLockBoxView lockView1;

    @NonNull
    public final ElreVanLockBoxView lockView2;

    @NonNull
    public final MingPanView mingPanView;

    @NonNull
    public final CustomColorProgressBar pbCareer;

    @NonNull
    public final CustomColorProgressBar pbLove;

    @NonNull
    public final CustomColorProgressBar pbTotal;

    @NonNull
    public final CustomColorProgressBar pbWealth;

    @NonNull
    public final RelativeLayout rlDesc1;

    @NonNull
    public final RelativeLayout rlDesc2;

    @NonNull
    public final TextView tvCareerPercent;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvLovePercent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalPercent;

    @NonNull
    public final TextView tvWealthPercent;

    /**
     * Private, so bind is the only place that creates an instance, and it calls this only after
     * all of its lookups have returned non-null.
     */
    private ElrevanBinderLiuyueYunBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llCareer,
            @NonNull LinearLayout llLove, @NonNull LinearLayout llRight, @NonNull LinearLayout llTitle1,
            @NonNull LinearLayout llTitle2, @NonNull LinearLayout llTotal, @NonNull LinearLayout llWealth,
            @NonNull ElreVanLockBoxView lockView1, @NonNull ElreVanLockBoxView lockView2,
            @NonNull MingPanView mingPanView, @NonNull CustomColorProgressBar pbCareer,
            @NonNull CustomColorProgressBar pbLove, @NonNull CustomColorProgressBar pbTotal,
            @NonNull CustomColorProgressBar pbWealth, @NonNull RelativeLayout rlDesc1,
            @NonNull RelativeLayout rlDesc2, @NonNull TextView tvCareerPercent, @NonNull TextView tvDesc1,
            @NonNull TextView tvDesc2, @NonNull TextView tvLovePercent, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalPercent, @NonNull TextView tvWealthPercent) {
        this.rootView = rootView;
        this.llCareer = llCareer;
        this.llLove = llLove;
        this.llRight = llRight;
        this.llTitle1 = llTitle1;
        this.llTitle2 = llTitle2;
        this.llTotal = llTotal;
        this.llWealth = llWealth;
        this.lockView1 = lockView1;
        this.lockView2 = lockView2;
        this.mingPanView = mingPanView;
        this.pbCareer = pbCareer;
        this.pbLove = pbLove;
        this.pbTotal = pbTotal;
        this.pbWealth = pbWealth;
        this.rlDesc1 = rlDesc1;
        this.rlDesc2 = rlDesc2;
        this.tvCareerPercent = tvCareerPercent;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvLovePercent = tvLovePercent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalPercent = tvTotalPercent;
        this.tvWealthPercent = tvWealthPercent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static ElrevanBinderLiuyueYunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElrevanBinderLiuyueYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. LayoutInflater then returns the layout's own root
        // instead of the parent, while a non-null parent still supplies LayoutParams for that
        // root. Attaching is left to the next step.
        View root = inflater.inflate(R.layout.elrevan_binder_liuyue_yun, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // Runs after any attachment, so the binding wraps the same root whether or not it was
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static ElrevanBinderLiuyueYunBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that
        // failed, which the error message below depends on.
        int id;
        // Every break out of this labeled block skips the return and falls through to the throw.
        // Code after the block runs only for a missing view.
        missingId: {
            id = R.id.llCareer;
            // ViewBindings.findChildViewById returns null when nothing under rootView has this id.
            // That null is the only signal of a missing view.
            LinearLayout llCareer = ViewBindings.findChildViewById(rootView, id);
            if (llCareer == null) {
                // Lookups run in source order, so when several views are missing the error names
                // the first one checked. For example, with llLove and tvTime both absent, the
                // message names llLove.
                break missingId;
            }

            id = R.id.llLove;
            LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
            if (llLove == null) {
                break missingId;
            }

            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.llTitle1;
            LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle1 == null) {
                break missingId;
            }

            id = R.id.llTitle2;
            LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle2 == null) {
                break missingId;
            }

            id = R.id.llTotal;
            LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
            if (llTotal == null) {
                break missingId;
            }

            id = R.id.llWealth;
            LinearLayout llWealth = ViewBindings.findChildViewById(rootView, id);
            if (llWealth == null) {
                break missingId;
            }

            // lockView1 and lockView2 must resolve to ElreVanLockBoxView instances. The generic
            // return of findChildViewById is unchecked, so a view of another type with this id
            // fails only where the value is first used as that type.
            id = R.id.lockView1;
            ElreVanLockBoxView lockView1 = ViewBindings.findChildViewById(rootView, id);
            if (lockView1 == null) {
                break missingId;
            }

            id = R.id.lockView2;
            ElreVanLockBoxView lockView2 = ViewBindings.findChildViewById(rootView, id);
            if (lockView2 == null) {
                break missingId;
            }

            id = R.id.mingPanView;
            MingPanView mingPanView = ViewBindings.findChildViewById(rootView, id);
            if (mingPanView == null) {
                break missingId;
            }

            id = R.id.pbCareer;
            CustomColorProgressBar pbCareer = ViewBindings.findChildViewById(rootView, id);
            if (pbCareer == null) {
                break missingId;
            }

            id = R.id.pbLove;
            CustomColorProgressBar pbLove = ViewBindings.findChildViewById(rootView, id);
            if (pbLove == null) {
                break missingId;
            }

            id = R.id.pbTotal;
            CustomColorProgressBar pbTotal = ViewBindings.findChildViewById(rootView, id);
            if (pbTotal == null) {
                break missingId;
            }

            id = R.id.pbWealth;
            CustomColorProgressBar pbWealth = ViewBindings.findChildViewById(rootView, id);
            if (pbWealth == null) {
                break missingId;
            }

            id = R.id.rlDesc1;
            RelativeLayout rlDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (rlDesc1 == null) {
                break missingId;
            }

            id = R.id.rlDesc2;
            RelativeLayout rlDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (rlDesc2 == null) {
                break missingId;
            }

            id = R.id.tvCareerPercent;
            TextView tvCareerPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvCareerPercent == null) {
                break missingId;
            }

            id = R.id.tvDesc1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tvDesc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tvLovePercent;
            TextView tvLovePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvLovePercent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalPercent;
            TextView tvTotalPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPercent == null) {
                break missingId;
            }

            id = R.id.tvWealthPercent;
            TextView tvWealthPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthPercent == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the layout root to be a
            // ConstraintLayout, otherwise ClassCastException is thrown here instead of the
            // missing-view error.
            return new ElrevanBinderLiuyueYunBinding((ConstraintLayout) rootView, llCareer, llLove,
                    llRight, llTitle1, llTitle2, llTotal, llWealth, lockView1, lockView2, mingPanView,
                    pbCareer, pbLove, pbTotal, pbWealth, rlDesc1, rlDesc2, tvCareerPercent, tvDesc1,
                    tvDesc2, tvLovePercent, tvTime, tvTitle, tvTotalPercent, tvWealthPercent);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name, so the message
        // shows a readable id such as one ending in "id/tvTime" instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // handle it. A mismatch between the layout and this class shows up at runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
