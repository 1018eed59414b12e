/*
 * Wraps the activity_elrevan_home layout as typed fields: a FrameLayout root holding a
 * PageNavigationView, a BCDragView and a ViewPager2. Both inflate overloads end in bind. bind
 * looks the three children up by id in a fixed order and builds the binding only when all three
 * are found; otherwise it throws, naming the first missing id. Callers either inflate fresh or
 * call bind on a view already inflated from this layout.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvavan.elrevan.lib.system.ui.view.bottomtab.PageNavigationView;

import oms.mmc.bcview.drag.BCDragView;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of activity_elrevan_home. Every field is resolved once in bind, so none is null
 * after construction.
 */
public final class ActivityElrevanHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PageNavigationView tab;

    @NonNull
    public final BCDragView vBCDragView;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityElrevanHomeBinding(@NonNull FrameLayout rootView, @NonNull PageNavigationView tab,
            @NonNull BCDragView vBCDragView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tab = tab;
        this.vBCDragView = vBCDragView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElrevanHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with a null parent the root gets no layout params from a container and
        // is added nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElrevanHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to inflate as false so that it returns the layout root
        // rather than parent. Attaching is done by hand below, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_elrevan_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElrevanHomeBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tab;
            PageNavigationView tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vBCDragView;
            BCDragView vBCDragView = ViewBindings.findChildViewById(rootView, id);
            if (vBCDragView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a FrameLayout, so bind only
            // suits this layout's root.
            return new ActivityElrevanHomeBinding((FrameLayout) rootView, tab, vBCDragView,
                    viewPager);
        }
        // Reached only by a break, with id holding the lookup that failed. For example, if tab is
        // found but vBCDragView is not, the message names vBCDragView and viewPager is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
