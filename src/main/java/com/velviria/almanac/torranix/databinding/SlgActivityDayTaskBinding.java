/*
 * Wraps the slg_activity_day_task layout, whose LinearLayout root holds a title bar, a TabLayout
 * and a ViewPager2. bind resolves the three children by id in order and builds the binding,
 * throwing with the first missing view's resource name. The inflate overloads inflate the layout
 * and hand its root to bind.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.torranix.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * 每日任务页面布局 Binding
 */
public final class SlgActivityDayTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppThemeTitleBar actionBar;

    /**
     * Same object as rootView: bind fills it from the root itself rather than by id lookup.
     */
    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final TabLayout vTl;

    @NonNull
    public final ViewPager2 vVp;

    private SlgActivityDayTaskBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppThemeTitleBar actionBar,
            @NonNull LinearLayout activityMain,
            @NonNull TabLayout vTl,
            @NonNull ViewPager2 vVp) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.activityMain = activityMain;
        this.vTl = vTl;
        this.vVp = vVp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlgActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgActivityDayTaskBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.slg_activity_day_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgActivityDayTaskBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.actionBar;
        missingId:
        {
            AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            // No lookup or id change happens here; the root is cast directly, so a root that is
            // not a LinearLayout fails with ClassCastException.
            LinearLayout activityMain = (LinearLayout) rootView;

            id = R.id.vTl;
            TabLayout vTl = ViewBindings.findChildViewById(rootView, id);
            if (vTl == null) {
                break missingId;
            }

            // If vVp is absent even though vTl was found, the block is left with id equal to
            // R.id.vVp, and that name appears in the message.
            id = R.id.vVp;
            ViewPager2 vVp = ViewBindings.findChildViewById(rootView, id);
            if (vVp == null) {
                break missingId;
            }

            return new SlgActivityDayTaskBinding(
                    (LinearLayout) rootView,
                    actionBar,
                    activityMain,
                    vTl,
                    vVp);
        }
        // Reached only through a break, with id holding the id of the lookup that returned null.
        String idError = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idError));
    }
}
