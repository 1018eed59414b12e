/*
 * Hosts a FestDetailsFragment built from the Calendar and festival ID array in the intent extras,
 * and mirrors the fragment's refresh state on the action bar's refresh button. Leaving is gated by
 * a QifuDialog: the first back press shows it and stores the current time, and a later press
 * closes the activity.
 */
package com.velviria.almanac.almanac.fes;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.util.res.AlmanacPreferences;

import app.fest.dialog.QifuDialog;

import java.util.Calendar;

import almanac.calendar.DateUtils;

@Route(path = "/almanac/activity/fest")
public class FestDetailActivity extends AlcBaseAdActivity implements FestDetailsFragment.OnRefreshListener2 {

    /**
     * Set in onCreate from the stored time, and set again after the dialog shows. While it is
     * false, back opens the dialog instead of leaving.
     */
    private boolean isShowedQifu = false;

    @Override
    public void onBackPressed() {
        if (!isShowedQifu) {
            QifuDialog qifuDialog = new QifuDialog(getActivity());
            qifuDialog.show();
            AlmanacPreferences.setLong(this, "key_last_alert_qifu_zeri_dialog_time", System.currentTimeMillis());
            isShowedQifu = true;
        } else {
            super.onBackPressed();
        }
    }

    private FestDetailsFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_fes_detail);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.alc_base_ic_back_red);
        // Both extras must be present, and the fragment reads them back under the same keys. The
        // listener is set before the fragment can call update.
        mFragment = FestDetailsFragment.create((Calendar) getIntent().getExtras().getSerializable("ext_data"),
                getIntent().getExtras().getStringArray("ext_data_1"));
        mFragment.setOnRefreshListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, mFragment).commit();

        // Starts true when DateUtils.isSameDay accepts the stored dialog time, so the dialog is
        // skipped then; a time that was never stored defaults to 0.
        isShowedQifu = DateUtils.isSameDay(AlmanacPreferences.getLong(this, "key_last_alert_qifu_zeri_dialog_time", 0L));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_fest_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The fragment ignores this while a load is already running.
        if (item.getItemId() == R.id.alc_menu_refresh) {
            mFragment.update();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh(boolean isRefreshing) {
        setRefreshActionButtonState(isRefreshing);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupTitle(R.string.alc_title_festdetails);
    }
}
