/*
 * Shows a dialog offering to unlock the full version by rating, and leaves the timing of that
 * visit to a PraiseUnlockVersion obtained from the app's version helper. onCreate must run first,
 * since it fetches that object, and setActivity, isShowPraise, onResume and onPause all call it.
 * setActivity must also come before showDialog. The unlock button stamps the time in seconds,
 * opens the store and dismisses the dialog, so the helper's resume check can measure the visit.
 */
package almanac.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.velviria.almanac.base.R;

import app.lifecycle.ComponentLifecycle;
import oms.mmc.app.MMCApplication;
import oms.mmc.util.AlbumUtils;

public class UnlockDialogProvider extends ComponentLifecycle implements View.OnClickListener {

    private Activity activity;
    private PraiseUnlockVersion praiseVersion;
    private Dialog dialog;

    protected void goMarket() {
        AlbumUtils.goMark(activity);
    }

    public boolean isShowPraise() {
        return praiseVersion.isShowPraise();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.alc_unlock_close) {
            dialog.dismiss();
        } else if (i == R.id.alc_unlock_unlocked) {
            praiseVersion.setUnlockTime(System.currentTimeMillis() / 1000);
            goMarket();
            dialog.dismiss();
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        praiseVersion.setActivity(activity);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume(Context context) {
        praiseVersion.onResume(context);
    }

    @Override
    public void onPause(Context context) {
        praiseVersion.onPause(context);
    }

    @Override
    public void onCreate(Context context) {
        // The cast expects the version helper to return a PraiseUnlockVersion for this key.
        praiseVersion = (PraiseUnlockVersion) MMCApplication.getMMCVersionHelper(context).getVersionManager(context, "alc_key_pinglun_unlock");
        praiseVersion.onCreate(context);
    }

    public void showDialog(){
        // Each call builds a new dialog, and onClick dismisses the one shown last.
        dialog = new Dialog(this.activity, R.style.AlcBaseDialogStyle);
        dialog.setContentView(R.layout.alc_unlock_dialog);
        View decorView = dialog.getWindow().getDecorView();
        decorView.findViewById(R.id.alc_unlock_close).setOnClickListener(this);
        decorView.findViewById(R.id.alc_unlock_unlocked).setOnClickListener(this);
        dialog.show();
    }

}
