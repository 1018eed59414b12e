/*
 * Binds fragment_disabuse_calculate, a ConstraintLayout root with fourteen child views: an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a nested ConstraintLayout, four image views
 * (one a CircleImageView), three TextViews, a SmartRefreshLayout, a ClassicsHeader and a
 * RecyclerView. Both inflate overloads produce a detached root, optionally add it to parent, and
 * pass it to bind. bind resolves the fourteen ids one at a time in declaration order. It calls the
 * constructor only when every one is present; otherwise it throws, naming the first missing id.
 * Most fields mirror their ids in camel case, e.g. iv_icon_switch becomes ivIconSwitch, while
 * recycleView and smartRefreshLayout match their ids exactly.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import mmc.gongdebang.view.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, which has resolved all fourteen
 * fields before calling it.
 */
public final class FragmentDisabuseCalculateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ClassicsHeader classicsHeader;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final ImageView ivGender;

    /**
     * Typed as CircleImageView rather than ImageView. If a view of another class sits at iv_head,
     * bind throws ClassCastException at the assignment, not the missing-id exception.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivIconSwitch;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleName;

    private FragmentDisabuseCalculateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clInfo,
            @NonNull ClassicsHeader classicsHeader, @NonNull CollapsingToolbarLayout collapsing,
            @NonNull ImageView ivGender, @NonNull CircleImageView ivHead,
            @NonNull ImageView ivIconSwitch, @NonNull ImageView ivOrder,
            @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull Toolbar toolbar, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clInfo = clInfo;
        this.classicsHeader = classicsHeader;
        this.collapsing = collapsing;
        this.ivGender = ivGender;
        this.ivHead = ivHead;
        this.ivIconSwitch = ivIconSwitch;
        this.ivOrder = ivOrder;
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDisabuseCalculateBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root is inflated without layout params from a container and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDisabuseCalculateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params to the root while false defers attachment. attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_disabuse_calculate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDisabuseCalculateBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first failure, so only one missing id is
            // reported even when several are absent.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_info;
            ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.classics_header;
            ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
            if (classicsHeader == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_icon_switch;
            ImageView ivIconSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivIconSwitch == null) {
                break missingId;
            }

            id = R.id.iv_order;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list. ivGender,
            // ivIconSwitch and ivOrder share ImageView, and the three TextViews share a type. A
            // swap among them would still compile but would bind the wrong views to those fields.
            return new FragmentDisabuseCalculateBinding((ConstraintLayout) rootView, appBarLayout,
                    clInfo, classicsHeader, collapsing, ivGender, ivHead, ivIconSwitch, ivOrder,
                    recycleView, smartRefreshLayout, toolbar, tvInfo, tvTitle, tvTitleName);
        }
        // Example: if app_bar_layout through iv_order all resolve but recycleView does not, id is
        // R.id.recycleView. The message ends with that id's resource name in
        // package:id/recycleView form, and toolbar and the three TextViews are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
