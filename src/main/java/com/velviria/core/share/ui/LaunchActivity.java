/*
 * Shows a launch image from a local image cache and closes after a delay given in the intent, or
 * earlier when the image is tapped. onCreate reads img_url, action, actioncontent and show_time
 * from the intent and notifies LaunchManager's launch callback. It then lays out the view, binds
 * the image and schedules the timed finish. A tap cancels the timer, finishes, and dispatches the
 * action through ActionDispatcher. Each finish reports to LaunchManager.
 */
package com.velviria.core.share.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import action.ActionDispatcher;

import app.launch.LaunchManager;

import core.ImageStore;

import com.velviria.core.launch.R;
import com.velviria.core.share.util.LaunchMobEventUtil;

public class LaunchActivity extends Activity {


    private ImageView launchImageView;

    /**
     * Created on the main thread, so the delayed finish runs there; clearing its messages cancels
     * the timer.
     */
    private final Handler finishHandler = new Handler();

    /**
     * delaySeconds is in seconds: show_time 3 posts finish after 3000 ms, and the default 0
     * finishes on the next message loop pass.
     */
    private void finishAfterDelay(final int delaySeconds) {

        // No timer is scheduled if the activity is already finishing.
        if (!isFinishing()) {
            finishHandler.postDelayed((new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }), delaySeconds * 1000);
        }
    }

    private void initLaunchImage() {
        launchImageView = (ImageView) findViewById(R.id.mmc_launch_img_main);
        LaunchMobEventUtil.onEvent(LaunchActivity.this, LaunchMobEventUtil.Event.SHOW_LAUNCH_IMAGE);

    }

    private void performAction(int action,String actionContent) {
        ActionDispatcher actionDispatcher = new ActionDispatcher();
        actionDispatcher.setiMessageHandlerBiz(LaunchManager.getInstance().getMessageHandler());
        // The numeric action is passed as its decimal string, so 2 becomes "2".
        actionDispatcher.dealAction(LaunchActivity.this, String.valueOf(action), actionContent);
    }

    private void showLaunchImage(final int action,final String actionContent,String imgUrl) {
        ImageStore store = new ImageStore(this);
        // The bitmap is looked up in the ImageStore cache by URL; a null result leaves the view
        // without an image.
        Bitmap bitmap = store.getCacheImage(imgUrl);
        launchImageView.setImageBitmap(bitmap);
        launchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LaunchManager.getInstance().getOnLaunchCallback() != null) {
                    LaunchManager.getInstance().getOnLaunchCallback().click(1);
                }
                LaunchMobEventUtil.onEvent(LaunchActivity.this, LaunchMobEventUtil.Event.ONCLICK_LAUNCH_IMAGE);
                // Cancelling the pending finish first keeps the timer from calling finish and
                // notifying LaunchManager a second time.
                finishHandler.removeCallbacksAndMessages(null);
                finish();
                performAction(action,actionContent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LaunchManager.getInstance().getOnLaunchCallback() != null) {
            LaunchManager.getInstance().getOnLaunchCallback().show(1);
        }

        Intent intent = getIntent();
        String fileUrl = intent.getStringExtra("img_url");

        // The layout must exist before initLaunchImage finds the view, and showLaunchImage needs
        // that view.
        setContentView(R.layout.mmc_launch_guide_layout);
        initLaunchImage();
        showLaunchImage(intent.getIntExtra("action", 0),intent.getStringExtra("actioncontent"), fileUrl);
        finishAfterDelay(intent.getIntExtra("show_time", 0));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is reported as not handled and never reaches super.onKeyDown, so the default
            // back handling that starts there is skipped.
            case KeyEvent.KEYCODE_BACK: //返回键
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, from the timer or a tap.
        LaunchManager.getInstance().notifyOnLaunchActivityFinish(true);
    }
}
