/*
 * Handles the server reply to uploading one user label from FyDalroZaActivity, reading the
 * activity and the entered values from the UploadInfoClickListener that created it. A reply with
 * code 1 stores the label, refreshes the talisman view and the provider, closes the signature
 * dialog, saves the entered date for calendar type 0, and then either opens the HuaFu screen or
 * shows the next tip. Any other code, or a network error, only shows a toast.
 */
package oms.mmc.fu;

import android.widget.Toast;

import java.util.Calendar;

import oms.mmc.app.utils.FuStatistics;
import oms.mmc.app.utils.DalroZaLauncher;
import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.app.utils.FuUserPreferences;

import org.json.JSONObject;

import app.net.SimpleCallback;
import dade.order.DaDeOrderManager;
import app.http.ErrorInfo;

class UploadInfoCallback extends SimpleCallback<JSONObject> {

    private final UploadInfoClickListener clickListener;

    UploadInfoCallback(UploadInfoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onError(ErrorInfo error) {
        super.onError(error);
        // Network failures show a fixed error text and change no state.
        Toast.makeText(clickListener.activity.getApplicationContext(), R.string.fy_network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(JSONObject obj) {
        super.onSuccess(obj);
        // optInt gives 0 when code is missing, so such a reply takes the else branch and shows its
        // msg text.
        if (obj.optInt("code") == 1) {
            // The current talisman is fetched from the activity at each use rather than held, so
            // every step reads the activity's present value.
            DaDeOrderManager.putUserLabel(clickListener.activity, FyDalroZaActivity.getCurrentDalroza(clickListener.activity).userLabel, FyDalroZaActivity.getCurrentDalroza(clickListener.activity).fuId);
            FyDalroZaActivity.getDalroZaView(clickListener.activity).notifyDataChanged();
            FyDalroZaActivity.getQianmingDialog(clickListener.activity).dismiss();
            clickListener.activity.onShowDadeDialog();
            //统计第一次填写信息的人数
            FuStatistics.onFillInfo(clickListener.activity);

            FyDalroZaActivity.getDalroZaProvider(clickListener.activity).notifyUpdate();

            if (clickListener.calendarType == 0) {
                // For calendar type 0 the date view's tag must hold a Calendar; Calendar.MONTH is
                // zero-based, so January is saved as "0", and HOUR_OF_DAY gives 0 to 23. Other
                // calendar types save nothing here.
                Calendar lunar = (Calendar) clickListener.dateView.getTag();

                String year = lunar.get(Calendar.YEAR) + "";
                String month = lunar.get(Calendar.MONTH) + "";
                String day = lunar.get(Calendar.DAY_OF_MONTH) + "";
                String hour = lunar.get(Calendar.HOUR_OF_DAY) + "";

                FuUserPreferences.SaveUserMessage(clickListener.activity, clickListener.userName, year, month, day, hour, clickListener.extraOne, clickListener.extraTwo);

            }

            if (!FyDalroZaActivity.isWantToGoToHuaFu(clickListener.activity)) {
                FyDalroZaActivity.invokeShowKaiGuangJiaChiYinDaoTip(clickListener.activity, 0, FyDalroZaActivity.getCurrentDalroza(clickListener.activity));
            } else {
                // The flag is cleared before launching, so one request opens the HuaFu screen only
                // once.
                FyDalroZaActivity.setWantToGoToHuaFu(clickListener.activity, false);
                DalroZaLauncher.launchHuaFuForResult(clickListener.activity, FyDalroZaActivity.getCurrentDalroza(clickListener.activity).getType(), FyDalroZaActivity.getCurrentDalroza(clickListener.activity).getId(), FyDalroZaActivity.getCurrentDalroza(clickListener.activity).getFuId());
            }
            // Whichever branch ran, a static field takes this talisman's id and the activity is
            // marked as having changed data.
            DalroZaUtils.isWeiJiaRenPengYouQingFu = FyDalroZaActivity.getDalroza(clickListener.activity).getId();
            FyDalroZaActivity.setDataChanged(clickListener.activity, true);
        } else {
            Toast.makeText(clickListener.activity.getApplicationContext(), obj.optString("msg"), Toast.LENGTH_SHORT).show();
        }
    }
}
