/*
 * Turns a strong accelerometer reading into a timed shake sequence that ends in a dialog offering
 * to switch the stored lite almanac setting. The host must call onResume, onPause, onHiddenChange
 * and onDestroy to register and release the sensor listener. onSensorChanged checks the hidden
 * flag, the shake preference and the fragment's CLOSED state, then starts a thread that posts
 * three messages to ShakeHandler. The last message shows the ConfirmDialog, whose callback clears
 * the shaking flag and, on confirm, flips the stored setting and notifies the listener.
 */
package almanac.zeri;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

import com.velviria.almanac.almanac.HomeHuangliFragment;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.DragScrollDetailsLayout;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;

import app.analytics2.EventReporter;
import almanac.popup.ConfirmDialog;

public final class ShakeController implements SensorEventListener, ConfirmDialog.ConfirmCallback {

    private Activity activity;
    private ConfirmDialog dialog;
    private ShakeConfirmListener listener;

    private Vibrator vibrator;
    private SoundPool soundPool;
    private int soundId;
    private SensorManager sensorManager;
    private ShakeHandler handler;

    /**
     * Set by onHiddenChange; while true, sensor events are ignored.
     */
    private boolean hidden;// fragment设置显示或隐藏
    /**
     * Set when a sequence starts and cleared only in onClickConfirm, so further shakes are ignored
     * until the dialog reports a choice.
     */
    private boolean shaking = false;// 控件避免重复弹出
    private HomeHuangliFragment fragment;

    public ShakeController(Activity activity, ShakeConfirmListener listener, HomeHuangliFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        // One stream is enough for the single shake sound; load returns the id later passed to
        // play.
        soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        soundId = soundPool.load(activity, R.raw.alc_sensor_sound, 1);
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Created on the constructing thread, so its messages run on that thread's looper rather
        // than on the shake thread.
        handler = new ShakeHandler();
        this.listener = listener;
    }

    private class ShakeHandler extends Handler {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // After onDestroy clears activity, late messages from a running shake thread are
            // dropped here.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // First step: vibrate for 300 ms and play the sound, only when the shake voice
                // preference is on.
                case 1:
                    if (AlmanacPreferences.isOpenShakeVoice(activity)) {
                        vibrator.vibrate(300);
                        soundPool.play(soundId, 1, 1, 0, 0, 1);
                    }
                    break;
                // Second step, 500 ms later: vibrate again without sound.
                case 2:
                    if (AlmanacPreferences.isOpenShakeVoice(activity)) {
                        vibrator.vibrate(300);
                    }
                    break;
                // Final step, another 500 ms later.
                case 3:
                    showShakeDialog();
                    break;
            }
        }
    }

    private void showShakeDialog() {
        // Prevents a second show while the dialog is already visible.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        boolean isOpenLite = AlmanacPreferences.isOpenLiteAlmanac(activity);
        // Built once and reused; the user's choice comes back through onClickConfirm.
        if (dialog == null) {
            dialog = new ConfirmDialog(activity);
            dialog.callback(this);
        }

        // The title names the other version: with lite on it offers the professional version,
        // otherwise the lite one.
        String title = ResourceUtils.getString(R.string.alc_almanac_shake_title,
                isOpenLite ? ResourceUtils.getString(R.string.alc_almanac_professional_version) : ResourceUtils.getString(R.string.alc_almanac_lite_version));
        dialog.setTitle(title);
        dialog.setContent(ResourceUtils.getString(R.string.alc_almanac_shake_content));
        dialog.show();
    }

    public void onResume() {
        // Looked up on each resume; registration is skipped when the device has no accelerometer.
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null) {// 注册监听器
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {// 第一个参数是Listener，第二个参数是需要检测的传感器。第三个参数是刷新频率
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public void onPause() {
        if (sensorManager != null) { // 取消监听器
            sensorManager.unregisterListener(this);
        }
    }

    public void onDestroy() {
        if (handler != null) {
            // Drops pending feedback and dialog messages so none run after teardown.
            handler.removeCallbacksAndMessages(null);
        }
        if (sensorManager != null) {
            sensorManager = null;
        }
        if (soundPool != null) {
            soundPool.release();
        }
        // Clearing activity makes ShakeHandler ignore any message still in flight.
        if (activity != null) {
            activity = null;
        }
    }

    public void onHiddenChange(boolean hidden) {
        this.hidden = hidden;
        // Hiding pauses sensing and showing resumes it by reusing the lifecycle methods.
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 摇一摇
        if (hidden)
            return;
        if (!AlmanacPreferences.isOpenShake(activity)) {
            return;
        }

        // Only accelerometer events count, and only while the fragment's page is CLOSED.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // 停靠在最下方
            if (fragment.getState() == DragScrollDetailsLayout.PageSate.CLOSED) {
                // Any one axis above 18.5 m/s² triggers; a phone lying flat reads about 9.8 on z
                // and does not, while x = 19 does.
                final float shake = 18.5f;// 触发摇一摇的加速度限制
                boolean markChange = Math.abs(x) > shake || Math.abs(y) > shake || Math.abs(z) > shake;
                if (markChange && !shaking) {
                    shaking = true;
                    // The sleeps run off the main thread; each step is posted to the handler
                    // instead.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                handler.obtainMessage(1).sendToTarget();
                                Thread.sleep(500);
                                handler.obtainMessage(2).sendToTarget();
                                Thread.sleep(500);
                                handler.obtainMessage(3).sendToTarget();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onClickConfirm(boolean confirm) {
        // Cleared whether or not the user confirmed, re-enabling shake detection.
        shaking = false;// 设置摇一摇
        if (listener != null && confirm) {
            // The new value is the inverse of the stored lite flag: stored true gives false, which
            // the listener and report receive before it is saved.
            boolean isOpenPro = !AlmanacPreferences.isOpenLiteAlmanac(activity);// 切换精简与否
            listener.needToChangeUI(isOpenPro);
            EventReporter.eventHuangliShake(activity, isOpenPro);
            AlmanacPreferences.setOpenLiteAlamanac(activity, isOpenPro);
        }
    }

    public interface ShakeConfirmListener {
        /**
         * Receives the toggled lite value after the user confirms.
         */
        void needToChangeUI(boolean openLite);
    }
}
