/*
 * Activity base on top of AlcBaseActionBarActivity that hides the controller's ad-size and top
 * views, installs a default layout unless needFullScreen is set, and binds a Toolbar with id
 * toolbar as the support action bar whenever content is set. Leaving through back or the up button
 * first launches the home screen when it is not running. On API 35 and later, window insets become
 * padding on the content view and toolbar. Below that, a status bar colour is applied only if
 * isCustomStatusBar() is overridden to return false. It also offers resource-lookup helpers, a
 * main-thread Handler for delayed work, and exception-guarded title and icon setters.
 */
package com.velviria.almanac.base.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.helper.AppPackageUtils;
import app.helper.HomeImageUtils;
import app.launch2.HomeNavigator;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.util.StatusBarUtils;
import com.velviria.almanac.util.res.ResourceUtils;

import oms.mmc.util.FloatTipCallback;
import oms.mmc.util.LogUtil;

public class AlcBaseActivity extends AlcBaseActionBarActivity implements FloatTipCallback {
    /**
     * Prefixes warnings with a fixed tag so these messages can be filtered in the log.
     */
    protected static void opt(String msg) {
        LogUtil.w("[opt] " + msg);
    }

    protected Menu mOptionsMenu;

    /**
     * Read once in onCreate and false by default; a subclass must set it before super.onCreate
     * runs, for example in a field initializer, to skip the default layout.
     */
    protected boolean needFullScreen ;

    /**
     * Resolves a resource name of the given type in this app's package; Resources.getIdentifier
     * returns 0 when nothing matches, so callers must treat 0 as not found.
     */
    protected int getIdentifier(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    protected int getIdentifier(Context context, String key) {
        return getIdentifier(context, "id", key);
    }

    protected int getDrawableId(Context context, String key) {
        return getIdentifier(context, "drawable", key);
    }

    protected String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    protected String getString(Context context, int id) {
        return context.getString(id);
    }

    protected String getString(Context context, int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    /**
     * Created on the main looper in onCreate and emptied in onDestroy; postDelay relies on it, so
     * it is null until onCreate has run.
     */
    public Handler mHandler;
    protected Toolbar mToolbar;

    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void onBackPressed() {
        checkAndBackHome();
        // checkAndBackHome runs before super so home is launched before this activity finishes.
        super.onBackPressed();
    }

    protected void checkAndBackHome() {
        // Skips the launch when home is already running, so a second home screen is not started.
        if (!HomeImageUtils.isHomeRunning()) {
            HomeNavigator.launchHome();
        }
    }

    public void sendDoneMission(String id) {
    }

    public void sendDoneMission(String mId, String type) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏
        requestAdsSize(false);
        requestTopView(false);
        mHandler = new Handler(getMainLooper());
        if(!needFullScreen){
            // Goes through the overridden setContentView(View, LayoutParams) below, which wraps
            // the layout in the controller container and binds the toolbar.
            setContentView(R.layout.alc_activity_base);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so setRefreshActionButtonState can find the refresh item later; it is null until
        // the menu is first created.
        mOptionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mHandler != null){
            // Passing null removes every pending runnable and message, so tasks posted through
            // postDelay do not run after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // The up arrow acts like back: make sure home is running, then finish; the item still goes
        // to the parent handler afterwards.
        if (itemId == android.R.id.home) {
            checkAndBackHome();
            this.finish();

        } else if (itemId == R.id.alc_menu_share) {
            onShare(item);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    protected void onShare(MenuItem item) {

    }

    protected void postDelay(Runnable runnable, long time) {
        mHandler.postDelayed(runnable, time);
    }

    protected void setRefreshActionButtonState(boolean refreshing) {
        if (mOptionsMenu == null) {
            return;
        }

        // findItem returns null when the current menu has no refresh entry, and then nothing
        // changes.
        final MenuItem refreshItem = mOptionsMenu.findItem(R.id.alc_menu_refresh);
        if (refreshItem != null) {
            if (refreshing) {
                // While refreshing, the item shows the alc_menu_refresh layout in place of its
                // icon; passing null restores the plain icon.
                MenuItemCompat.setActionView(refreshItem, R.layout.alc_menu_refresh);
            } else {
                MenuItemCompat.setActionView(refreshItem, null);
            }
        }
    }

    public void setupTitle(String calendarTitle) {
        try {

            // Any exception, including the NullPointerException when there is no support action
            // bar, is swallowed and the title stays unchanged.
            getSupportActionBar().setTitle(calendarTitle);
        } catch (Exception e) {

        }
    }

    public void setShownTitle(String categoryChinese) {
        try {
            ActionBar actionBar = getSupportActionBar();

            // The up indicator becomes a close icon; an empty or null name falls back to the app
            // name through setTitle, which offers it to the controller first.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            if (!TextUtils.isEmpty(categoryChinese)) {
                setupTitle(categoryChinese);
            } else {
                setTitle(getString(R.string.almanac_app_name));
            }
        } catch (Exception e) {

        }
    }

    protected void setupIcon(int resId) {
        try {
            getSupportActionBar().setIcon(resId);
        } catch (Exception e) {
        }
    }

    protected void setupTitle(int res_id) {
        try {
            getSupportActionBar().setTitle(res_id);
        } catch (Exception e) {
        }
    }

    protected boolean isNeedPaddingTop() {
        return true;
    }

    protected boolean isCustomStatusBar() {
        return true;
    }

    @Override
    public void setContentView(View content, ViewGroup.LayoutParams params) {
        super.setContentView(content, params);
        // super has already installed the controller container, so findViewById can reach a
        // toolbar placed in the given layout.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar = toolbar;
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.alc_base_ic_back);
            // After this, getSupportActionBar() in the title helpers and in setTitle() below
            // refers to this toolbar, which is why setTitle() is called only after the binding.
            setSupportActionBar(toolbar);
        }else{
            LogUtil.w("是否忘记在布局中加入ID为R.id.toolbar的ToolBar??");
        }

        /* 设置标题*/
        setTitle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // 应用 WindowInsets 监听器到根视图
            ViewCompat.setOnApplyWindowInsetsListener(content, new androidx.core.view.OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    // 获取系统栏和导航栏的 insets
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                    // Example: with a 48-pixel navigation bar at the bottom, the content gets 48
                    // pixels of bottom padding and none on top, leaving the top inset to the
                    // toolbar.
                    Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    // 左、右、底使用导航栏 insets，顶部不留白
                    v.setPadding(navigationBars.left, 0, navigationBars.right, navigationBars.bottom);
                    return insets;
                }
            });
            // With a 24-pixel status bar and isNeedPaddingTop() true, the toolbar gets 24 pixels
            // of top padding so its items sit below the status bar; returning false lets it extend
            // under the bar.
            if(mToolbar!=null){
                // 应用 WindowInsets 监听器到 Toolbar
                ViewCompat.setOnApplyWindowInsetsListener(mToolbar, new androidx.core.view.OnApplyWindowInsetsListener() {
                    @NonNull
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                        // 获取状态栏的 insets
                        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                        // 顶部是否留出状态栏高度由 isNeedPaddingTop() 决定
                        v.setPadding(systemBars.left,isNeedPaddingTop() ? systemBars.top:0, systemBars.right, systemBars.bottom);
                        return insets;
                    }
                });
            }
        } else {
            // isCustomStatusBar() returns true by default, so the primary colour is set only when
            // a subclass overrides it to return false.
            if (!isCustomStatusBar()) {
                StatusBarUtils.with(this).setColor(ResourceUtils.getColor(R.color.alc_base_colorPrimary)).init();
            }
        }
    }

    private void setTitle() {
        if (getSupportActionBar() != null) {
            // Failures while reading or setting the title are swallowed, leaving whatever title
            // the action bar already had.
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                String title = getTitle().toString();
                // The default title replaces the activity title only when it equals the app label
                // (checked when non-empty) or the app name; for example, an activity labelled with
                // the app name shows alc_title_default, while any other title is kept.
                if ((!TextUtils.isEmpty(title) && title.equals(getString(R.string.almanac_app_label))) || title.equals(getString(R.string.almanac_app_name))) {
                    getSupportActionBar().setTitle(R.string.alc_title_default);
                }
            }catch(Exception e){

            }
        }
    }

    public boolean isGm() {
        return AppPackageUtils.isGM(this);
    }
}
