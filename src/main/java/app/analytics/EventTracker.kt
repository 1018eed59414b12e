package app.analytics

import android.text.TextUtils
import app.adapt.AppContextHolder
import app.analytics.sdk.AnalyticsHelper
import app.analytics3.EventStatistics
import oms.mmc.util.LogUtil

/**
 * Sends each analytics event to two sinks: an event-statistics builder and a helper that reports
 * events by name. Every public onEvent overload ends in a three-argument form. That form drops
 * empty keys, splits an optional 'key|title' form, appends a suffix to the key, then logs to the
 * builder and reports to the helper with either string or map parameters. addEvent fires one event
 * twice, once with the track point as params and once with it as a key suffix.
 */
object EventTracker {

    /**
     * The title and params are attached only when non-empty, and string params go under the custom
     * property 'params'.
     */
    private fun logToSdk(eventName: String, title: String?, params: String?) {
        val builder = EventStatistics.getInstance().addEventClick()
            .putModuleName(eventName)
        if (!title.isNullOrEmpty()) {
            builder.putTitle(title)
        }
        if (!params.isNullOrEmpty()) {
            builder.putCustomProperty("params", params)
        }
        builder.build().logConvertJson()
    }

    @JvmStatic
    fun addEvent(eventId: String, trackPoint: String?) {
        // Example: addEvent("pay", "vip") sends 'pay' with params 'vip', then 'pay_vip' with no
        // params.
        if (trackPoint != null && trackPoint.isNotEmpty()) {
            onEvent(eventId, trackPoint)
            onEvent(eventId, null as String?, "_$trackPoint")
        }
    }

    private fun logToSdkWithMap(eventName: String, title: String?, params: HashMap<String, String>?) {
        val builder = EventStatistics.getInstance().addEventClick()
            .putModuleName(eventName)

        if (!title.isNullOrEmpty()) {
            builder.putTitle(title)
        }
        if (!params.isNullOrEmpty()) {
            builder.putCustomProperty(params)
        }
        builder.build().logConvertJson()
    }

    private fun reportEvent(eventName: String, params: String?) {
        val context = AppContextHolder.instance.context
        // Empty params fall back to the report that sends only the name.
        if (params.isNullOrEmpty()) {
            AnalyticsHelper.onEvent(context, eventName)
        } else {
            AnalyticsHelper.onEvent(context, eventName, params)
        }
    }

    private fun reportEventWithMap(eventName: String, params: HashMap<String, String>?) {
        val context = AppContextHolder.instance.context
        if (params.isNullOrEmpty()) {
            AnalyticsHelper.onEvent(context, eventName)
        } else {
            AnalyticsHelper.onEvent(context, eventName, params)
        }
    }

    // Only reads the log tag; the message is not printed.
    private fun logDebug(msg: String) {
        val tag = LogUtil.TAG
    }

    /**
     * Only a key with exactly one '|' is split, so 'buy|Home' gives key 'buy' and title 'Home'.
     * 'a|b|c' keeps the whole text as the key and has no title. The suffix is appended in both
     * cases.
     */
    private fun splitKeyAndTitle(key: String, extKey: String): Pair<String, String?> {
        var actualTitle: String? = null
        var actualKey = key

        if (key.contains("|")) {
            val keyAndTitle = key.split("|")
            if (keyAndTitle.size == 2) {
                actualKey = keyAndTitle[0]
                actualTitle = keyAndTitle[1]
            }
        }
        val finalKey = "$actualKey$extKey"
        return Pair(finalKey, actualTitle)
    }

    @JvmStatic
    fun onEvent(key: String) {
        // The cast selects the String overload over the map overload, because a bare null would be
        // ambiguous.
        onEvent(key, null as String?)
    }

    @JvmStatic
    fun onEvent(key: String, params: String?) {
        onEvent(key, params, "")
    }

    @JvmStatic
    fun onEvent(key: String, params: String?, extKey: String) {
        // An empty key sends nothing to either sink.
        if (TextUtils.isEmpty(key)) return

        val (finalKey, actualTitle) = splitKeyAndTitle(key, extKey)
        logToSdk(finalKey, actualTitle, params)
        reportEvent(finalKey, params)

        logDebug("eventName:$finalKey, title:$actualTitle, params:$params")
    }

    @JvmStatic
    fun onEvent(key: String, params: HashMap<String, String>?) {
        onEvent(key, params, "")
    }

    @JvmStatic
    fun onEvent(key: String, params: HashMap<String, String>?, extKey: String) {
        // The map form follows the same steps, but a non-empty map is passed whole as custom
        // properties.
        if (TextUtils.isEmpty(key)) return

        val (finalKey, actualTitle) = splitKeyAndTitle(key, extKey)
        logToSdkWithMap(finalKey, actualTitle, params)
        reportEventWithMap(finalKey, params)

        logDebug("eventName:$finalKey, title:$actualTitle, params:$params")
    }


}
