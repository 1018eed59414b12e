package oms.mmc.fortunetelling.independent.base.utils

import android.app.Activity
import app.adapt.AppContextHolder
import com.talvavan.pay.PayOrderCallBack
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.velviria.almanac.base.pay.UnlockManager
import login.config.LoginManager
import oms.mmc.util.DateFormatUtils

/**
 * Unlock state of the paid items, taken from the user's pay records on the server.
 */
object UnlockStatusUtil {

    /**
     * Fetches the pay records of the signed-in user, stores the unlock state they give and hands
     * callback the number of records (0 when the request fails).
     */
    @JvmStatic
    fun checkUnlockStatus(activity: Activity, callback: (Int) -> Unit) {
        val app = activity.applicationContext
        PayHttpApi.reqRecords(app, "records", DateFormatUtils.getUUID(app), LoginManager.getMsgHandler().userId, null, "user", 1, 1000,
            object : PayOrderCallBack<ResultModel<RecordModel>?> {
                override fun onCallBack(result: ResultModel<RecordModel>?) {
                    val records = result?.list.orEmpty()
                    UnlockManager.getInstance().parseLockDatas(app, records)
                    callback(records.size)
                }
            })
    }

    /**
     * Drops the stored unlock state, as on logout.
     */
    @JvmStatic
    fun clearUnlockStatus() {
        UnlockManager.getInstance().setUnlockStatus(AppContextHolder.getInstance().context, false)
    }
}
