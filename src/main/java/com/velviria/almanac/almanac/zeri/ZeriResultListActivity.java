/*
 * Shows date-selection results for one ZeriType over a start and end range, together with two more
 * long values, male and female. getIntent packs these into extras. onCreate reads them from saved
 * state when that state carries the ext_tag marker, and from the launch intent otherwise. It then
 * hosts a ZeriResultListFragment built from them and titles the screen with the type name. Back
 * presses go through onHandleBack: the first one may show a dialog, and the next returns to
 * ZeRiMainActivity.
 */
package com.velviria.almanac.almanac.zeri;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ZeriType;
import com.velviria.almanac.almanac.zeri.fragment.ZeriResultListFragment;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.util.res.AlmanacPreferences;

import app.analytics2.EventTracker;

import com.velviria.almanac.almanac.dialog.FestivalQifuDialog;

import almanac.calendar.DateUtils;

/**
 * 择日列表
 */
@Route(path = "/almanac/activity/zeriresult")
public class ZeriResultListActivity extends AlcBaseAdActivity {

    /**
     * These keys must match those read in onCreate and written in onSaveInstanceState. ZeriType is
     * stored as a Serializable.
     */
    public static Intent getIntent(Context context, ZeriType type, long start, long end, long male, long female) {
        Intent intent = new Intent(context, ZeriResultListActivity.class);
        intent.putExtra("ext_data", type);
        intent.putExtra("ext_data_2", start);
        intent.putExtra("ext_data_3", end);
        intent.putExtra("ext_data_4", male);
        intent.putExtra("ext_data_5", female);
        return intent;
    }

    ZeriType type;
    long start;
    long end;
    long male;
    long female;
    /**
     * Decides what back does. It is true once the dialog has been shown here, or when onCreate
     * finds, through DateUtils.isSameDay, that the stored time of the last showing counts as the
     * same day.
     */
    private boolean isShowDialog = false;

    @Override
    public void onBackPressed() {
        onHandleBack();
    }

    private void onHandleBack() {
        // First back: show the dialog, store the current time so later launches judged the same
        // day skip it, and set the flag so the next back leaves.
        if (!isShowDialog) {
            Dialog dialog = new FestivalQifuDialog(getActivity());
            EventTracker.onEvent(getActivity(), "V165_jieri_qifu_dialog_show");
            dialog.show();
            AlmanacPreferences.setLong(this, "key_last_alert_zeri_zeri_dialog_time", System.currentTimeMillis());
            isShowDialog = true;
        } else {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing ZeRiMainActivity forward and finishes the
            // activities above it in the task. This activity then finishes as well.
            Intent intent = new Intent(this, ZeRiMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = savedInstanceState;
        // Saved state is used only when it carries ext_tag, which onSaveInstanceState writes.
        // Otherwise the launch intent's extras are read.
        if (bundle == null || !bundle.getBoolean("ext_tag")) {
            bundle = getIntent().getExtras();
        }
        // With neither source the screen cannot be built, so it closes before any field is used.
        if (bundle == null) {
            finish();
            return;
        }

        // Missing longs default to 0. type is read below for name and isYi, so the extras must
        // include ext_data.
        this.type = (ZeriType) bundle.getSerializable("ext_data");
        this.start = bundle.getLong("ext_data_2", 0);
        this.end = bundle.getLong("ext_data_3", 0);
        this.male = bundle.getLong("ext_data_4", 0);
        this.female = bundle.getLong("ext_data_5", 0);
        new StringBuilder().append("[zeri] result:").append(type.name);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        ZeriResultListFragment mainFragment = ZeriResultListFragment.newInstance(type,
                start,
                end,
                male,
                female);
        transaction.replace(R.id.home, mainFragment);
        transaction.commitAllowingStateLoss();
        // The title string is chosen by type.isYi, with the type name as its format argument.
        setupTitle(getString(type.isYi ? R.string.alc_zeri_title_result_yi : R.string.alc_zeri_title_result_ji,
                type.name));

        // The default of 0 applies when no time has been stored yet.
        isShowDialog = DateUtils.isSameDay(AlmanacPreferences.getLong(this, "key_last_alert_zeri_zeri_dialog_time", 0L));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button takes the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onHandleBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // ext_tag marks this bundle as holding the fields, so onCreate prefers it over the intent
        // extras.
        outState.putBoolean("ext_tag", true);
        outState.putSerializable("ext_data", type);
        outState.putLong("ext_data_2", start);
        outState.putLong("ext_data_3", end);
        outState.putLong("ext_data_4", male);
        outState.putLong("ext_data_5", female);
        super.onSaveInstanceState(outState);
    }

}
