/*
 * Hosts one almanac-day fragment under a toolbar and keeps the toolbar's date and weekday text in
 * step with it. onCreate reads the "ext_data" timestamp from the launch extras, asks
 * HuangliFragmentFactory for a fragment for that time, places it in R.id.home and writes the
 * toolbar title. Later date changes come in through onDateChanged and rewrite the same text. The
 * menu's add item forwards to the fragment's share action. guideToMarket calls mBackVersion
 * directly, so it relies on initBackVersion having run at the end of onCreate.
 */
package com.velviria.almanac.almanac.zeri;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.home.fragment.base.BaseHuangliFragment;
import com.velviria.almanac.base.activity.AlcBaseDateActivity;

import app.almanac.huangli.HuangliFragmentFactory;

import java.util.Calendar;

import almanac.calendar.DateUtils;

import ui.MarketGuideListener;

import almanac.promo.PraiseBackDialog;

@Route(path = "/almanac/activity/huangli")
public class HuangliActivity extends AlcBaseDateActivity implements MarketGuideListener {

    /**
     * Version manager looked up under key "alc_key_back"; it is assigned at the end of onCreate
     * and used by guideToMarket.
     */
    private PraiseBackDialog mBackVersion;

    BaseHuangliFragment huangliFragment;

    /**
     * 处理反馈版本
     */
    private void initBackVersion() {
        // A missing manager throws here, so the screen fails during creation and guideToMarket
        // never sees a null field.
        mBackVersion = (PraiseBackDialog) getVersionHelper().getVersionManager(this, "alc_key_back");
        if (mBackVersion == null) {
            throw new IllegalArgumentException("必须指定KEY为'Version.Key.BACK'的版本控制");
        }

        mBackVersion.setActivity(this);
        mBackVersion.onCreate(this);
    }

    /**
     * Writes the year and month into the date text through R.string.alc_yueli_title, and the
     * weekday name into the week text. Nothing happens when there is no toolbar. The date text is
     * searched inside the huangli layout, while the week text is searched across the whole
     * toolbar.
     */
    private void setTopTitle(Calendar calendar) {
        if (mToolbar != null) {
            View huangliLayout = mToolbar.findViewById(R.id.alc_home_toolbar_huangli_layout);
            TextView tvDate = huangliLayout.findViewById(R.id.alc_calendar_toobar_date_text);
            TextView tvWeek = mToolbar.findViewById(R.id.alc_calendar_toobar_week_text);

            if (tvDate != null) {
                String year = String.valueOf(calendar.get(Calendar.YEAR));
                // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3 before
                // DateUtils.getNumberInTwo formats it.
                String month = DateUtils.getNumberInTwo(calendar.get(Calendar.MONTH) + 1);
                tvDate.setText(getString(R.string.alc_yueli_title, year, month));
            }

            if (tvWeek != null) {
                String[] weeks = getStringArray(this, R.array.almanac_week_cn);
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives indexes
                // 0 to 6. The array needs seven names, starting with Sunday.
                tvWeek.setText(weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            }
        }
    }

    @Override
    public void guideToMarket() {
        mBackVersion.handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAds(false);
        setContentView(R.layout.alc_activity_huangli);


        final Bundle extras = getIntent().getExtras();
        // When the key is absent the screen opens on the current time. The extras bundle itself is
        // not null-checked.
        long time = extras.getLong("ext_data", System.currentTimeMillis());
        huangliFragment = HuangliFragmentFactory.getInstance().getHuangliFragment(time, 2);

        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.home, huangliFragment, "fragment_home_tag").commitAllowingStateLoss();
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(com.velviria.almanac.base.R.drawable.alc_base_ic_back_red);
        }

        // Only a non-zero timestamp writes the title; an explicit 0 leaves the toolbar text as the
        // layout set it.
        if (time != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            setTopTitle(calendar);
        }

        initBackVersion();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The voice item is hidden only if the menu has it. The add item is read without a null
        // check, so the menu resource must define alc_menu_add.
        getMenuInflater().inflate(R.menu.alc_date_huangli_closed, menu);
        Toolbar huangliLayout = findViewById(R.id.toolbar);

        MenuItem item = menu.findItem(R.id.alc_menu_voice);
        if (item != null) {
            item.setVisible(false);
        }
        MenuItem addItem = menu.findItem(R.id.alc_menu_add);
        addItem.setEnabled(true);
        return true;
    }

    @Override
    public void onDateChanged(Calendar calendar) {
        setTopTitle(calendar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item triggers the fragment's share action, and then still falls through to the
        // base class handling.
        if (item.getItemId() == R.id.alc_menu_add) {
            if (huangliFragment != null) {
                huangliFragment.onHuangliClickShare();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the default title is set again each time the screen returns to
        // the front.
        setupTitle(R.string.alc_title_default);
    }
}
