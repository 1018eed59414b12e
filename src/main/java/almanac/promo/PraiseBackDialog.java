/*
 * Decides when to show a rating prompt, typically from the back key, and keeps its state in a
 * private preferences file. onCreate runs at each start and sets the "shown today" flag: the
 * prompt is hidden on the very first launch and allowed again on later calendar days. handleBack
 * shows the dialog only if neither that flag nor the no-more flag is set. Subclasses build the
 * dialog and route its buttons and checkbox here; setActivity must come first because every
 * preference read goes through the activity. A rate tap stamps a time that onResume checks on
 * return.
 */
package almanac.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.velviria.almanac.base.R;

import app.analytics2.EventReporter;
import app.analytics2.EventTracker;
import app.user.UserFacade;
import almanac.calendar.DateUtils;
import app.route.WebLauncher;
import oms.mmc.util.AlbumUtils;

public abstract class PraiseBackDialog extends app.lifecycle.ComponentLifecycle implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final long TIMES_OUT_FIRST = 1000L * 60L * 60L * 24L * 3L;  //3D
    public static final long TIMES_OUT = 1000L * 60L * 60L * 24L * 7L; //7D

    public static final String SP_FILE = "alc_back_file";
    public static final String SP_KEY_NOMORE = "alc_back_nomore";
    public static final String SP_KEY_FORCE = "alc_back_force";
    public static final String SP_KEY_FIRST = "alc_back_first";
    public static final String SP_KEY_APP_SHOWED = "alc_back_isshow";
    public static final String SP_KEY_LAST = "alc_back_last";
    public static final String SP_KEY_SAMEDAY_DAY = "alc_back_same_day_count";
    public static final int LOOK_HUANGLI_COUNT = 6;
    /**
     * Starts at 0 on each instance. onCreate increments this field, not its local copy, and writes
     * the result, so a fresh instance stores 1.
     */
    public int sameDayCount = 0;
    protected Dialog dialog;
    /**
     * -1 means no rate tap is pending; otherwise it holds the tap time in milliseconds, which the
     * next onResume consumes.
     */
    private long rateClickTime = -1;
    DismissListener dismissListener;

    private void notifyDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    protected void finishActivity() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onCreate(Context context) {
        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor edit = prefs.edit();
        // A zero from these reads means the key was never written. The first launch records first
        // use and marks the prompt as shown, so it stays hidden on that launch.
        long first = prefs.getLong(SP_KEY_FIRST, 0L);
        long last = prefs.getLong(SP_KEY_LAST, 0L);
        long now = System.currentTimeMillis();
        int sameDayCount = prefs.getInt(SP_KEY_SAMEDAY_DAY, 0);

        if (first == 0L) {
            // 第一次使用应用
            edit.putLong(SP_KEY_FIRST, now); // 保存首次使用时间
            edit.putBoolean(SP_KEY_APP_SHOWED, true);
        } else {
            if (first != 0L && DateUtils.isSameDay(first, now)) {
                // 首次使用当天默认不显示评分
                edit.putBoolean(SP_KEY_APP_SHOWED, true);
                // A stored count below 1 means this is the first repeat launch on the first day.
                // The prompt is allowed once and the count becomes 1, so later launches that day
                // keep it hidden.
                if (sameDayCount < 1) {
                    edit.putBoolean(SP_KEY_APP_SHOWED, false);
                    edit.putInt(SP_KEY_SAMEDAY_DAY, ++this.sameDayCount);
                }

                long lastLong = prefs.getLong(SP_KEY_LAST, 0L);
                if (System.currentTimeMillis() - lastLong > 1000L * 60L * 60L * 24L) { // 当上次使用时间离这次使用时间超过一天，又再次提示评分
                    edit.putBoolean(SP_KEY_APP_SHOWED, false);
                }
            } else {
                // 与上次使用不在同一天时，再次提示评分
                if (!DateUtils.isSameDay(last, now)) {
                    // Once the calendar day changes, the prompt is allowed again. A launch on the
                    // same day as the last one leaves the flag as it was, including a true written
                    // by show().
                    edit.putBoolean(SP_KEY_APP_SHOWED, false);
                }
            }
        }
        // Stored on every start so the next start compares against this one; commit writes
        // synchronously before returning.
        edit.putLong(SP_KEY_LAST, now);  // 记录本次启动时间
        edit.commit();
    }

    @Override
    public void onResume(Context context) {
        // Handles the return from the store after a rate tap. An absence of 8000 ms or more counts
        // as a rating: a tap at 0 and a resume at 9000 gives 9000 >= 8000, so mission 104 is
        // reported and the prompt is silenced for good. A quicker return only clears the pending
        // tap.
        if (rateClickTime != -1) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }

            long timeout = System.currentTimeMillis() - rateClickTime;
            if (timeout >= 8000L) {
                UserFacade.sendMissionDone(context, "104");
                SharedPreferences prefs = getPrefs();
                prefs.edit().putBoolean(SP_KEY_NOMORE, true)
                        .commit();
            }
            rateClickTime = -1;
        }
    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 是否需要处理当前Back物理按键，然后调用{@link #show()}强制显示好评的Dialog.
     *
     * @return 是否已显示好评的Dialog
     */
    public boolean handleBack() {
        // Returns true only when the dialog was actually shown.
        if (!shouldShow()) {
            return false;
        }
        show();
        return true;
    }

    /**
     * 强制显示好评的Dialog，只执行一次。
     */
    public void forceHandleBack() {
        // SP_KEY_FORCE limits this to one call across launches. It skips the suppression check
        // that handleBack applies, and it restamps the last-start time.
        if (getPrefs().getBoolean(SP_KEY_FORCE, false)) {
            return;
        }
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean(SP_KEY_FORCE, true);
        edit.putLong(SP_KEY_LAST, System.currentTimeMillis()).commit();
        dialog = createDialog();
        dialog.show();
    }

    protected SharedPreferences getPrefs() {
        return activity.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
    }

    protected Activity getActivity() {
        return activity;
    }

    protected boolean shouldShow() {
        return !isSuppressed();
    }

    /**
     * 是否被抑制显示(过滤) 是否勾选了不要提示或今天已经提示过
     *
     * @return 是否不显示好评
     */
    protected boolean isSuppressed() {
        SharedPreferences prefs = getPrefs();
        boolean show_nomore = prefs.getBoolean(SP_KEY_NOMORE, false);
        boolean show_today = prefs.getBoolean(SP_KEY_APP_SHOWED, false);
        return show_nomore || show_today;
    }

    public void show() {
        // The dialog is created once and reused. Marking today as shown before display makes
        // handleBack return false until an onCreate on a new day clears the flag.
        if (dialog == null) {
            dialog = createDialog();
        }
        setNoPingfenToday();
        dialog.show();
    }

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    protected abstract Dialog createDialog();

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // Advice and close notify the dismiss listener immediately, rate defers that to onResume,
        // and exit finishes the activity without notifying.
        if (R.id.alc_pingfen_advice == viewId) {
            // 意见反馈
            dialog.dismiss();
            notifyDismiss();
            EventReporter.eventYiJianFanKuiOnclick(getActivity());
            WebLauncher.launchWeb(getActivity(), "https://m.almanac.example/Index/answerList", getActivity().getString(R.string.umeng_fb_title));

        } else if (R.id.alc_pingfen_rate == viewId) {
            // 去评分
            dialog.dismiss();
            EventReporter.eventWuXingHaoPing(getActivity());
            goMarket();
            rateClickTime = System.currentTimeMillis();
        } else if (R.id.alc_pingfen_close == viewId) {
            // 关闭
            dialog.dismiss();
            notifyDismiss();
        } else if (R.id.alc_pingfen_exit == viewId) {
            dialog.dismiss();
            finishActivity();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        if (R.id.alc_pingfen_notips == id) {
            // 下次不再提示
            getPrefs().edit().putBoolean(SP_KEY_NOMORE, isChecked).commit();
            EventTracker.onEvent(getActivity(), "haoping-buzaitishi", notipsName());

        }
    }

    public String notipsName() {
        return "好评不再提示_CN";
    }

    protected void goMarket() {
        AlbumUtils.goMark(activity);
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public boolean isUnNotify() {
        return getPrefs().getBoolean(SP_KEY_NOMORE, false);

    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public void setNoPingfenToday() {
        getPrefs().edit().putBoolean(SP_KEY_APP_SHOWED, true)
                .commit();
    }
}
