/*
 * Backs the god introduction screen. inviteGod sends the add-god request for the logged-in user
 * with an AddGodCallback that points back to this model. On success, that callback calls
 * addHearValuse, which saves a new local UserGod with a hearts value. loadGod looks up one god of
 * a faction by its id string.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import login.config.LoginManager
import mmc.fortunetelling.pray.elraro.dao.God
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import mmc.fortunetelling.pray.elraro.util.QiFuUtil
import oms.mmc.fast.vm.BaseViewModel
import app.elraro.api.ElraRoApi

class GodIntroViewModel : BaseViewModel() {
    fun addHearValuse(userGodId: Long, godId: Int, wishId: Int) {
        // 供奉成功之后 把userGod 更新至本地数据库
        val now = System.currentTimeMillis() / 1000
        val userGod = UserGod(
            userGodId,
            godId,
            0,
            now - 86400,
            1,
            now,
            wishId,
            0,
            0,
            0,
            0L,
            -1,
            0L,
            -1,
            0L,
            -1,
            0L,
            -1,
            0L,
            -1,
            0L,
            -1,
            0L,
            0,
            -1,
            0L,
            "",
            -1,
            0L,
            -1,
            0L,
        )
        // A wishId of 0 grants only getHearts(0). Any other wish id adds getHearts(1) on top.
        if (wishId == 0) {
            userGod.hearts = QiFuUtil.getHearts(0)
        } else {
            userGod.hearts = QiFuUtil.getHearts(0) + QiFuUtil.getHearts(1)
        }
        QiFuDataManager.saveUserGod(userGod)
    }

    //邀请神明
    fun inviteGod(context: Context, god: God, inviteSuccess: () -> Unit) {
        val userId = LoginManager.getMsgHandler().userId
        // The god id is sent as a string, together with an empty string and "0" as the remaining
        // request arguments.
        ElraRoApi.getInstance().RequestAddGod(
            userId,
            god.id.toString(),
            "",
            "0",
            AddGodCallback(context, this,god, inviteSuccess)
        )
    }

    fun loadGod(category: Int, godId: String?): God? {
        // A null or empty godId, a null faction list or no match all return null.
        if (!godId.isNullOrEmpty()) {
            QiFuDataManager.queryGodsByFaction(category)?.forEach {
                // The id's string form is compared, so godId "12" matches the first god whose id
                // is 12.
                if (it.id?.toString() == godId) {
                    return it
                }
            }
        }
        return null
    }
}
