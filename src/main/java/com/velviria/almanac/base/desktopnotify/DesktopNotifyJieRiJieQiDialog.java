/*
 * Shows a festival or solar-term reminder built from a JieriJieqi in the "ext_data" extra.
 * initData fills the name and description, then plays the default notification sound once and
 * vibrates. The OK button opens the home screen, and onDestroy releases the media player.
 */
package com.velviria.almanac.base.desktopnotify;

import android.app.Service;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.text.Html;
import android.widget.TextView;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.util.res.ResourceUtils;

import java.io.IOException;

import app.launch2.HomeNavigator;

/**
 * Desc 节日节气
 */

public class DesktopNotifyJieRiJieQiDialog extends DesktopNotifyBaseDialog {

    private MediaPlayer mMediaPlayer;
    private Vibrator mVibrator;
    private JieriJieqi mJieriJieqi;
    private boolean isChange = false;

    @Override
    protected String getDialogTitle() {
        return "节日节气";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alc_desktop_notify_dialog;
    }

    @Override
    protected void initData() {
        // If the extra is missing, the method finishes and returns before the sound and vibration.
        // The base onCreate still goes on to initView.
        mJieriJieqi = (JieriJieqi) getIntent().getSerializableExtra("ext_data");
        if (mJieriJieqi == null) {
            finish();
            return;
        }
        intView();

        playVoice();
        vibration();
    }

    private void intView() {
        TextView tvTitle = findViewById(R.id.alc_desktop_jieri_tv);
        TextView desc = findViewById(R.id.alc_desktop_jieri_desc_tv);
        if (mJieriJieqi != null) {
            tvTitle.setText(mJieriJieqi.getName());
            desc.setText(mJieriJieqi.getDesc());
        }
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.alc_desktop_tilte);
        tvTitle.setText(Html.fromHtml(ResourceUtils.getString(R.string.alc_desktop_dialog_title)));
    }

    private void playVoice() {
        // The player is kept in a field so that onDestroy can release it. Only IOException is
        // caught, so other exceptions from setDataSource, prepare or start propagate.
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // prepare() is synchronous and blocks the calling thread until the sound is ready to
            // start.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void vibration() {
        mVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // The pattern in milliseconds is: wait 100, vibrate 400, wait 100, vibrate 400. A repeat
        // index of -1 plays it once.
        mVibrator.vibrate(new long[]{100, 400, 100, 400}, -1);
    }

    @Override
    protected void dealWithOkBtn() {
        HomeNavigator.launchHome(getActivity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a dialog that finished before playVoice ran, where no player was
        // created.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
