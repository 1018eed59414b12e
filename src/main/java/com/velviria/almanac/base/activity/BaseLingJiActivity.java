/*
 * A base activity with typed view lookups, shortcuts for fragment transactions, top bar styling
 * and toast helpers. On newer platform versions it also pads the content root so it clears the
 * system bars. onCreate caches the support fragment manager, so addFragments and replaceFragments
 * work only after super.onCreate has run. onFindViews and onBindContent are empty hooks that a
 * subclass can override.
 */
package com.velviria.almanac.base.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;

import com.velviria.almanac.base.R;

import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.widget.MMCTopBarView;

public class BaseLingJiActivity extends BaseMMCFragmentActivity {

    /**
     * Assigned in onCreate and null before it, so the fragment helpers below throw
     * NullPointerException if called earlier.
     */
    protected FragmentManager mFragmentManager;

    /**
     * The unchecked cast lets the caller pick the view type by the variable it assigns to, and the
     * result is null when no view in the activity has this id.
     */
    protected static <T extends View> T findView(Activity activity, int viewId) {
        try {
            return (T) activity.findViewById(viewId);
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage());
        }
    }

    /**
     * Same as the Activity overload, but it searches only this view and its descendants.
     */
    protected static <T extends View> T findView(View view, int viewId) {
        try {
            return (T) view.findViewById(viewId);
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage());
        }
    }

    /**
     * Looks up the view and attaches the click listener in one call; an id that matches no view
     * gives null, and setOnClickListener then throws an uncaught NullPointerException.
     */
    protected static <T extends View> T findViewAndOnClick(Activity activity, int viewId, View.OnClickListener l) {
        try {
            T result = (T) activity.findViewById(viewId);
            result.setOnClickListener(l);

            return result;
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage());
        }
    }

    protected static <T extends View> T findViewAndOnClick(View view, int viewId, View.OnClickListener l) {
        try {
            T result = (T) view.findViewById(viewId);
            result.setOnClickListener(l);

            return result;
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage());
        }
    }

    /**
     * commit() schedules the transaction, so the fragment is not yet attached when this method
     * returns.
     */
    protected final void addFragments(int containerViewId, androidx.fragment.app.Fragment fragment, String tag) {
        androidx.fragment.app.FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.add(containerViewId, fragment, tag);
        ft.commit();
    }

    /**
     * enter and exit are animation resources for the incoming and outgoing fragment;
     * setCustomAnimations must come before replace, because it only affects operations added after
     * it.
     */
    protected final void replaceFragments(int containerViewId, androidx.fragment.app.Fragment fragment, String tag, int enter, int exit) {
        androidx.fragment.app.FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.setCustomAnimations(enter, exit);
        ft.replace(containerViewId, fragment, tag);
        ft.commit();
    }

    protected void onFindViews() {

    }

    protected void onBindContent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFragmentManager = getSupportFragmentManager();
        // From API 35 on, the content root is padded by the bar insets: the top comes from the
        // status bar and the left, right and bottom come from the navigation bar, so a 24px status
        // bar and a 48px bottom navigation bar give padding (0, 24, 0, 48).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                    Insets navi = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    Insets statusBars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                    view.setPadding(navi.left, statusBars.top, navi.right, navi.bottom);
                    // The insets are returned unconsumed, so child views still receive them.
                    return windowInsets;
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Applies the shared top bar look: a white bar, the same accent color for the title and both
     * buttons, and translucent button backgrounds over the base styling.
     */
    @Override
    protected void setupTopBarView(MMCTopBarView topbar) {
        super.setupTopBarView(topbar);
        topbar.setBackgroundColor(getColor(R.color.oms_mmc_white));
        topbar.getTopTextView().setTextColor(getColor(R.color.qifu_d2a771));
        topbar.getLeftButton().setBackgroundColor(getColor(R.color.translucent));
        topbar.getLeftButton().setTextColor(getColor(R.color.qifu_d2a771));
        topbar.getRightButton().setBackgroundColor(getColor(R.color.translucent));
        topbar.getRightButton().setTextColor(getColor(R.color.qifu_d2a771));
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A long toast pinned to the top edge with no offset, unlike toast(int), which is short and
     * uses the default position.
     */
    public void showTopToast(int resid) {
        Toast toast = Toast.makeText(this, resid, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    public void toast(int resid) {
        Toast.makeText(this, resid, Toast.LENGTH_SHORT).show();
    }

}
