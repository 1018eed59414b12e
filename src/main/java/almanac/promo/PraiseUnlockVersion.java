/*
 * Unlocks a locked feature after the user visits the store to rate, and reads online config to
 * decide whether that offer should appear. The host stamps unlockTime in seconds when sending the
 * user away. On the next resume, if the app is still locked, checkUnlock measures the time away,
 * unlocks when it exceeds five seconds and shows a result dialog. On success the dialog's button
 * restarts the app; the failure dialog adds a retry that restamps the time and opens the store
 * again. onCreate must run before resume so the lock state is known.
 */
package almanac.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.almanac.base.R;

import app.analytics.sdk.OnlineConfigManager;
import app.analytics2.OnlineConfigHelper;
import app.lifecycle.ComponentLifecycle;
import util.ActivityRestartUtils;
import util.LockUtils;

import oms.mmc.util.AlbumUtils;
import oms.mmc.util.JsonUtils;
import oms.mmc.util.ViewFinder;

import org.json.JSONObject;

public class PraiseUnlockVersion extends ComponentLifecycle {

    private Activity activity;

    /**
     * -1 means no store visit is pending; otherwise it holds seconds since the epoch, as set by
     * setUnlockTime.
     */
    private long unlockTime = -1;

    /**
     * Read from LockUtils on create and reread after an unlock; onResume only checks for an unlock
     * while this is true.
     */
    private boolean isLocked;

    protected boolean isPraiseSwitchOff() {
        return false;
    }

    protected String getPraiseKey() {
        return "cn_isopen";
    }

    protected void goMarket() {
        AlbumUtils.goMark(activity);
    }

    /**
     * Shows by default. Only an online alc_switch_praise JSON with status 1 hides the offer, and
     * only when its getPraiseKey() entry is missing or false. For example, status 1 with cn_isopen
     * false returns false, while status 0 or an empty config returns true.
     */
    public boolean isShowPraise() {
        if (isPraiseSwitchOff()) {
            return false;
        }
        OnlineConfigHelper.update();
        String unJump = OnlineConfigManager.getInstance()
                .getKey("alc_switch_praise", "");
        new StringBuilder().append("[unlock] alc_switch_praise = ").append(unJump);
        if (!TextUtils.isEmpty(unJump)) {
            JSONObject json = JsonUtils.toJson(unJump);
            int state = json.optInt("status");
            if (1 == state) {
                // 1 为开关打开
                boolean unJumpDay = json.optBoolean(getPraiseKey(), false);
                if (!unJumpDay) {
                    return false;
                }
            }
        }
        return true;
    }


    private void checkUnlock() {
        // Elapsed seconds since the stamp. Stamped at 1000 and resumed at 1007 gives 7 > 5, so it
        // unlocks; resumed at 1004 gives 4, so the failure dialog shows.
        long unlockTime = (System.currentTimeMillis() / 1000 - this.unlockTime);
        new StringBuilder().append("[PingLunUnlockVersion] pinglun time = ").append(unlockTime);
        if (unlockTime > 5) {
            LockUtils.unLock(getContext());
            isLocked = LockUtils.isLock(getContext());
            showUnlockDialog(true);
        } else {
            showUnlockDialog(false);
        }
        // Reset so that a later resume without a new stamp does nothing.
        this.unlockTime = -1;
    }

    @Override
    public void onResume(Context context) {
        if (-1 != unlockTime) {
            if (isLocked) {
                // 已锁的情况下，判断解锁。
                checkUnlock();
            }
        }
    }

    @Override
    public void onCreate(Context context) {
        unlockTime = -1;
        isLocked = LockUtils.isLock(context);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause(Context context) {

    }
    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void showUnlockDialog(final boolean isSuccess) {
        // The activity supplies the inflater and the display width; without one, no dialog
        // appears.
        if (activity == null) {
            return;
        }
        final Dialog dialog = new Dialog(getContext(), R.style.alc_yueli_jishi_style);
        LayoutInflater inflater = activity.getLayoutInflater();
        LinearLayout mStartJiShiView = (LinearLayout) inflater.inflate(R.layout.alc_layout_yueli_exit_dialog, null);
        Button doJiShiBtn = ViewFinder.findViewAndClick(mStartJiShiView, R.id.alc_yueli_exit_waive_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On success this button also restarts the app; on failure it only dismisses the
                // dialog.
                if (isSuccess){
                    ActivityRestartUtils.restartApp(activity);
                }
            }
        });
        Button closeJiShiBtn = ViewFinder.findViewAndClick(mStartJiShiView, R.id.alc_yueli_exit_cancel_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                 // Retry restamps in seconds before leaving, so the next resume measures a fresh
                 // visit.
                 setUnlockTime(System.currentTimeMillis() / 1000);
                 goMarket();
            }
        });

        TextView title = ViewFinder.findView(mStartJiShiView, R.id.alc_yueli_exit_text);
        title.setText(isSuccess ? R.string.alc_unlock_success : R.string.alc_unlock_fail);

        doJiShiBtn.setText(isSuccess ? R.string.alc_unlock_sure : R.string.alc_unlock_next);

        closeJiShiBtn.setText(R.string.alc_unlock_cancle);
        // The retry button is visible only on the failure dialog.
        closeJiShiBtn.setVisibility(isSuccess ? View.GONE : View.VISIBLE);

        // The dialog takes 80% of the display width; for example, 1080 px gives 864.
        int width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        dialog.setContentView(mStartJiShiView, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();

    }
}
