package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import app.analytics.EventTracker
import com.velviria.almanac.base.bean.qifu.UserGod

/**
 * Process-wide state of the pray screens: the god whose send-off is under way, and the analytics
 * of offerings.
 */
object QiFuCache {

    private var sendingGod: UserGod? = null

    fun setSendingGod(god: UserGod?) {
        sendingGod = god
    }

    /** Logs event key with params and the key suffix extKey; no key logs nothing. */
    fun logShareEvent2(context: Context?, key: String?, params: String?, extKey: String) {
        if (key.isNullOrEmpty()) return
        EventTracker.onEvent(key, params, extKey)
    }
}
