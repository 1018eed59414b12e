/*
 * Wraps Umeng MobclickAgent page timing for one Activity: start calls onPageStart then onResume,
 * end calls onPageEnd then onPause, so both should get the same page name.
 */
package oms.mmc.app.utils;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

//这是一个统计时长的类，记住页面在结束和开始的时候调用
public class ActivityTimeTracker {
    private Activity activity;
    public ActivityTimeTracker(Activity activity) {
        this.activity = activity;
    }

    public void moduleTimeLengthEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName); // 结束某页面统计
        MobclickAgent.onPause(activity); // 暂停统计
    }

    public void moduleTimeLengthStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(activity);
    }
}
