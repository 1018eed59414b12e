package sl

import android.content.Context
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import login.config.LoginManager
import net.elrarix.HttpResult
import oms.mmc.fortunetelling.independent.elrevan.bean.Data
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanUploadVipUserTimeBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanVipUserTimeBean
import oms.mmc.fortunetelling.independent.elrevan.data.ElreVanCoreRequestUrl
import oms.mmc.util.DateFormatUtils

/**
 * The VIP free unlocks of the user: how many are left and which records they unlocked, and the
 * upload of a record unlocked with one.
 */
object VipManager {
    const val URL_FREE_UNLOCK = "/elrevan/vip/free_unlock"

    /**
     * Hands the user's free unlocks to callback; when they can't be read, none left and none used.
     */
    @JvmStatic
    fun getVipFreeUnlockTime(callback: (Data) -> Unit) {
        OkGo.get<String>(ElreVanCoreRequestUrl.HOST_URL + URL_FREE_UNLOCK)
            .params(userParams(OkGo.getInstance().context))
            .execute(object : StringCallback() {
                override fun onSuccess(response: HttpResult<String>) {
                    val bean = try {
                        Gson().fromJson(response.body(), ElreVanVipUserTimeBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    callback.invoke(bean?.data ?: Data(0, ArrayList()))
                }

                override fun onError(response: HttpResult<String>) {
                    super.onError(response)
                    callback.invoke(Data(0, ArrayList()))
                }
            })
    }

    /**
     * Uses one free unlock for the record (contact) recordId; callback gets the answer, or null
     * when the request failed.
     */
    @JvmStatic
    fun uploadFreeUnlockRecord(context: Context, recordId: String, callback: (ElreVanUploadVipUserTimeBean?) -> Unit) {
        OkGo.post<String>(ElreVanCoreRequestUrl.HOST_URL + URL_FREE_UNLOCK)
            .params(userParams(context))
            .params("record_id", recordId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: HttpResult<String>) {
                    val bean = try {
                        Gson().fromJson(response.body(), ElreVanUploadVipUserTimeBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    callback.invoke(bean)
                }

                override fun onError(response: HttpResult<String>) {
                    super.onError(response)
                    callback.invoke(null)
                }
            })
    }

    private fun userParams(context: Context?): HttpParams {
        val params = HttpParams()
        if (context != null) {
            params.put("device_id", DateFormatUtils.getUUID(context))
        }
        LoginManager.getMsgHandler().userInFo?.userCenterId?.let { params.put("user_id", it) }
        return params
    }
}
