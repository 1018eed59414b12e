/*
 * Base for activities that set up the window before handing over to the subclass. It makes the
 * status bar translucent, removes the title, and on API 35 and above pads the decor view by the
 * navigation bar insets. Subclasses implement initDatas, which onCreate calls last, and can use
 * postDelay to run work on the UI thread after a delay.
 */
package com.velviria.callerel.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Timer;
import java.util.TimerTask;

import oms.mmc.app.fragment.BaseMMCFragmentActivity;

public abstract class CbgBaseActivity extends BaseMMCFragmentActivity {
    public abstract void initDatas();

    //设置padding
    private void setUpPadding() {
        //sdk版本不低于35时，按导航栏设置padding
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Left, right and bottom padding follow the navigation bar. Top padding stays 0, so
            // content extends under the translucent status bar. The insets are returned
            // unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(),
                    new OnApplyWindowInsetsListener() {
                        @NonNull
                        @Override
                        public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                            Insets barsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                            view.setPadding(barsInsets.left, 0, barsInsets.right, barsInsets.bottom);
                            return windowInsets;
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //requestWindowFeature()即回将我们的title隐藏，也相当于在样式中加上（android:windowNoTitle）
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestTopView(false);
        setUpPadding();
        // Called last, so subclasses work with a fully set-up window.
        initDatas();
    }

    /**
     * 简化的延时器
     *
     * @param runnable 需要执行的任务
     * @param delay    延时时间
     */
    protected void postDelay(final Runnable runnable, long delay) {
        // Each call creates its own Timer with its own background thread. The task cancels the
        // timer after one run, so that thread ends.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // If the activity is finishing when the delay ends, the runnable is skipped;
                // otherwise it runs on the UI thread. The delay is in milliseconds and must not be
                // negative.
                if (!isFinishing()) {
                    CbgBaseActivity.this.runOnUiThread(runnable);
                }
            }
        };
        timer.schedule(task, delay);
    }

}
