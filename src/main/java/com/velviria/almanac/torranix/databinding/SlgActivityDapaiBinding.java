/*
 * Wraps the views of the slg_activity_dapai layout in one object whose fields hold typed
 * references to the root and its required children. Callers either inflate the layout through one
 * of the two inflate overloads or hand an already inflated root to bind. Every path ends in bind,
 * which resolves each child by id and passes them all to the private constructor. If a child is
 * missing, bind throws before any object exists, so a constructed binding has every field set. The
 * root must be a LockableNestedScrollView, and that same object is exposed both by getRoot and by
 * the scrollView field.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.OutlineTextView;
import com.velviria.almanac.torranix.view.PictureScrollView;
import com.velviria.almanac.torranix.view.gold.GoldBloomView;
import com.velviria.almanac.torranix.view.gold.GoldFlowView;
import com.velviria.almanac.widget.LockableNestedScrollView;
import com.velviria.almanac.widget.NewCompassView;

/**
 * 打牌页面布局 Binding
 */
public final class SlgActivityDapaiBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding contract expects; it is the
     * same instance as scrollView.
     */
    @NonNull
    private final LockableNestedScrollView rootView;

    @NonNull
    public final TextView btnDaPai;

    @NonNull
    public final TextView btnMaJiang;

    @NonNull
    public final ConstraintLayout clCaiShen;

    @NonNull
    public final ConstraintLayout clCompass;

    @NonNull
    public final NewCompassView compassView;

    @NonNull
    public final ConstraintLayout dapaiContaner;

    @NonNull
    public final GoldBloomView gbvGold;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCaiShen;

    @NonNull
    public final ImageView ivGold;

    @NonNull
    public final PictureScrollView ivLeft;

    @NonNull
    public final ImageView ivLeftDoor;

    /**
     * Shares its type with ivRightFlow, just as ivLeft and ivRight share PictureScrollView, so a
     * swapped pair in the constructor call would still compile.
     */
    @NonNull
    public final GoldFlowView ivLeftFlow;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final PictureScrollView ivRight;

    @NonNull
    public final ImageView ivRightDoor;

    @NonNull
    public final GoldFlowView ivRightFlow;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivYing;

    @NonNull
    public final RecyclerView rvBottom;

    /**
     * Not found by id: bind fills it by casting the root, so it is identical to rootView and has
     * no separate lookup that could fail.
     */
    @NonNull
    public final LockableNestedScrollView scrollView;

    @NonNull
    public final TextView tvAddCaiYun;

    @NonNull
    public final OutlineTextView tvNum;

    @NonNull
    public final TextView tvTodayCaiWei;

    /**
     * Only stores references, and bind is its sole caller. Arguments arrive in the same order as
     * the fields, so adding a view means changing the field list, this parameter list and the call
     * in bind together.
     */
    private SlgActivityDapaiBinding(
            @NonNull LockableNestedScrollView rootView,
            @NonNull TextView btnDaPai,
            @NonNull TextView btnMaJiang,
            @NonNull ConstraintLayout clCaiShen,
            @NonNull ConstraintLayout clCompass,
            @NonNull NewCompassView compassView,
            @NonNull ConstraintLayout dapaiContaner,
            @NonNull GoldBloomView gbvGold,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivCaiShen,
            @NonNull ImageView ivGold,
            @NonNull PictureScrollView ivLeft,
            @NonNull ImageView ivLeftDoor,
            @NonNull GoldFlowView ivLeftFlow,
            @NonNull ImageView ivLight,
            @NonNull PictureScrollView ivRight,
            @NonNull ImageView ivRightDoor,
            @NonNull GoldFlowView ivRightFlow,
            @NonNull ImageView ivTitle,
            @NonNull ImageView ivYing,
            @NonNull RecyclerView rvBottom,
            @NonNull LockableNestedScrollView scrollView,
            @NonNull TextView tvAddCaiYun,
            @NonNull OutlineTextView tvNum,
            @NonNull TextView tvTodayCaiWei) {
        this.rootView = rootView;
        this.btnDaPai = btnDaPai;
        this.btnMaJiang = btnMaJiang;
        this.clCaiShen = clCaiShen;
        this.clCompass = clCompass;
        this.compassView = compassView;
        this.dapaiContaner = dapaiContaner;
        this.gbvGold = gbvGold;
        this.ivBack = ivBack;
        this.ivCaiShen = ivCaiShen;
        this.ivGold = ivGold;
        this.ivLeft = ivLeft;
        this.ivLeftDoor = ivLeftDoor;
        this.ivLeftFlow = ivLeftFlow;
        this.ivLight = ivLight;
        this.ivRight = ivRight;
        this.ivRightDoor = ivRightDoor;
        this.ivRightFlow = ivRightFlow;
        this.ivTitle = ivTitle;
        this.ivYing = ivYing;
        this.rvBottom = rvBottom;
        this.scrollView = scrollView;
        this.tvAddCaiYun = tvAddCaiYun;
        this.tvNum = tvNum;
        this.tvTodayCaiWei = tvTodayCaiWei;
    }

    /**
     * Returns the root typed as LockableNestedScrollView rather than plain View, so callers can
     * use its own methods without casting.
     */
    @Override
    @NonNull
    public LockableNestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-generated layout params and is left for
     * the caller to attach.
     */
    @NonNull
    public static SlgActivityDapaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgActivityDapaiBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent then only
        // supplies layout params, and the returned view is the layout root itself rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.slg_activity_dapai, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; with false the parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of an already inflated root in a fixed order and builds the
     * binding from them.
     */
    @NonNull
    public static SlgActivityDapaiBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up. It is updated before each lookup, so when a
        // lookup fails it still names the missing view for the error message.
        int id;
        id = R.id.btnDaPai;
        // Each failed lookup breaks out of this labelled block, skipping the constructor call and
        // falling through to the exception below; only a complete set of views reaches the return.
        missingId:
        {
            // findChildViewById searches the root's descendants and returns null when none carries
            // the id; the returned type is inferred from the local variable.
            TextView btnDaPai = ViewBindings.findChildViewById(rootView, id);
            if (btnDaPai == null) {
                break missingId;
            }

            id = R.id.btnMaJiang;
            TextView btnMaJiang = ViewBindings.findChildViewById(rootView, id);
            if (btnMaJiang == null) {
                break missingId;
            }

            id = R.id.clCaiShen;
            ConstraintLayout clCaiShen = ViewBindings.findChildViewById(rootView, id);
            if (clCaiShen == null) {
                break missingId;
            }

            id = R.id.clCompass;
            ConstraintLayout clCompass = ViewBindings.findChildViewById(rootView, id);
            if (clCompass == null) {
                break missingId;
            }

            id = R.id.compassView;
            NewCompassView compassView = ViewBindings.findChildViewById(rootView, id);
            if (compassView == null) {
                break missingId;
            }

            id = R.id.dapaiContaner;
            ConstraintLayout dapaiContaner = ViewBindings.findChildViewById(rootView, id);
            if (dapaiContaner == null) {
                break missingId;
            }

            id = R.id.gbvGold;
            GoldBloomView gbvGold = ViewBindings.findChildViewById(rootView, id);
            if (gbvGold == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCaiShen;
            ImageView ivCaiShen = ViewBindings.findChildViewById(rootView, id);
            if (ivCaiShen == null) {
                break missingId;
            }

            id = R.id.ivGold;
            ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
            if (ivGold == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            PictureScrollView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivLeftDoor;
            ImageView ivLeftDoor = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftDoor == null) {
                break missingId;
            }

            id = R.id.ivLeftFlow;
            GoldFlowView ivLeftFlow = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftFlow == null) {
                break missingId;
            }

            id = R.id.ivLight;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.ivRight;
            PictureScrollView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ivRightDoor;
            ImageView ivRightDoor = ViewBindings.findChildViewById(rootView, id);
            if (ivRightDoor == null) {
                break missingId;
            }

            id = R.id.ivRightFlow;
            GoldFlowView ivRightFlow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightFlow == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ivYing;
            ImageView ivYing = ViewBindings.findChildViewById(rootView, id);
            if (ivYing == null) {
                break missingId;
            }

            id = R.id.rvBottom;
            RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
            if (rvBottom == null) {
                break missingId;
            }

            // The root itself fills this role, so it is cast rather than searched for, and id is
            // left unchanged. A root of any other class throws ClassCastException here instead of
            // the missing-view error.
            LockableNestedScrollView scrollView = (LockableNestedScrollView) rootView;

            id = R.id.tvAddCaiYun;
            TextView tvAddCaiYun = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCaiYun == null) {
                break missingId;
            }

            id = R.id.tvNum;
            OutlineTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTodayCaiWei;
            TextView tvTodayCaiWei = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayCaiWei == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so rootView and scrollView end up
            // as one object.
            return new SlgActivityDapaiBinding(
                    (LockableNestedScrollView) rootView,
                    btnDaPai,
                    btnMaJiang,
                    clCaiShen,
                    clCompass,
                    compassView,
                    dapaiContaner,
                    gbvGold,
                    ivBack,
                    ivCaiShen,
                    ivGold,
                    ivLeft,
                    ivLeftDoor,
                    ivLeftFlow,
                    ivLight,
                    ivRight,
                    ivRightDoor,
                    ivRightFlow,
                    ivTitle,
                    ivYing,
                    rvBottom,
                    scrollView,
                    tvAddCaiYun,
                    tvNum,
                    tvTodayCaiWei);
        }
        // Example: if ivGold is absent, id still holds R.id.ivGold when the block is left, and
        // getResourceName turns it into the full resource name for the message. When several views
        // are missing, only the first in lookup order is reported.
        String idError = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idError));
    }
}
