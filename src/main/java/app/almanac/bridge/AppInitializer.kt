/*
 * Sets up app-wide services. configCBG pushes login state, VIP status and fixed app settings into
 * CalleRelManager and registers AlmanacServiceImpl as its callback. initCache creates the cache
 * manager and posts calendar parameters on the EventBus. pushTag adds a date tag through the push
 * agent until one add succeeds and records that success in preferences. The object holds no state
 * of its own, and initResumeData does nothing.
 */
package app.almanac.bridge

import login.config.LoginManager
import android.app.Activity
import app.cache2.AlmanacCacheManager
import app.calendar.CalendarParams
import callerel.CalleRelManager
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import com.umeng.message.PushAgent
import com.umeng.message.common.inter.ITagManager
import de.greenrobot.event.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AppInitializer {
    fun initResumeData(activity: Activity) {

    }

    /**
     * Copies the login state at call time and the fixed app settings into CalleRelManager. Later
     * login changes are not seen until this runs again.
     */
    fun configCBG() {
        val userInFo = LoginManager.getMsgHandler().userInFo
        CalleRelManager.getInstance(Utils.getApp())
            .run {
                setDebug(false)
                // When logged out, the token and every id are cleared to empty text, so no earlier
                // user's values stay in CalleRelManager.
                if (userInFo == null) {
                    setLogin(false)
                    setAccessToken("")
                    setUserId("")
                    setLingjiUserId("")
                    setIsElraRo(false)
                } else {
                    setLoginStatusAndUserId(Utils.getApp(), true, userInFo.userId)
                    setAccessToken(LoginManager.getMsgHandler().token)
                    setUserId(userInFo.userId)
                    setLingjiUserId(userInFo.userCenterId)
                    setLogin(true)
                    setIsElraRo(true)
                }
                setGm(true)
                // VIP status is read once per call, like the login state.
                setVip(PayManager.isVip())
                setChannel("gm_wannianli")
                setAppId("YOUR_APP_ID")
                setProductId("10209")
                setShopChannel("appzxcs_az_1002_hl_mrbc")
                setUserName("oms.mmc.app.almanac.copy.gm.wnl")
                setSecret("YOUR_SECRET")
                setHttpVersion("HTTP/1.1")
                // Each call registers a new AlmanacServiceImpl instance.
                setCalleRelClick(AlmanacServiceImpl())
            }

    }

    fun initCache() {
        AlmanacCacheManager.getInstance() // 初始化缓存
        val calendar = Calendar.getInstance();
        // The event goes only to subscribers registered when it is posted, because post is not
        // sticky.
        val calendarParams = CalendarParams(
            3,
            AlmanacApplication.getApplication(), calendar
        );
        EventBus.getDefault().post(calendarParams);
    }

    fun pushTag() {
        // The flag is set only in onTagAdded after a successful add. A failed or unfinished add is
        // therefore tried again on the next call.
        if (!AlmanacPreferences.getBoolean(
                AlmanacApplication.getApplication(),
                "lingji_push_user_tag",
                false
            )
        ) {
            // The tag is the current date formatted as yyyy-MM-dd, using the default locale and
            // time zone.
            PushAgent.getInstance(AlmanacApplication.getApplication()).tagManager.addTags({ isSuccess: Boolean, result: ITagManager.Result? ->
                onTagAdded(isSuccess, result)
            }, SimpleDateFormat("yyyy-MM-dd").format(Date()))
        }
    }

    /**
     * The result object is ignored, and only the success flag is used.
     */
    private fun onTagAdded(isSuccess: Boolean, result: ITagManager.Result?) {
        if (isSuccess) {
            AlmanacPreferences.setBoolean(
                AlmanacApplication.getApplication(),
                "lingji_push_user_tag",
                true
            )
        }
    }
}
