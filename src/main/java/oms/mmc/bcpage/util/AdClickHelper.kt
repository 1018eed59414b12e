/*
 * Turns a page click into ad tracking and an open action by returning a PageClickListener that
 * captures an activity, an event id, an optional interrupt and an open action. Control runs
 * listener, then dispatchClick, then openAd, then reportClick, then sendTrackEvent. No state is
 * shared between listeners.
 */
package oms.mmc.bcpage.util

import android.app.Activity
import android.text.TextUtils
import app.analytics.EventTracker
import listener.PageClickListener
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

object AdClickHelper {

    /**
     * Default arguments are evaluated on each call, so a listener keeps the
     * BCPageConfig.globalOpenAction current when getListener runs. A null activity still lets
     * clicks be tracked, but nothing is opened.
     */
    @JvmOverloads
    @JvmStatic
    fun getListener(
            activity: Activity?,
            eventId: String = "ad_page|广告后台",
            interrupt: ((block: AdBlockModel, childIndex: Int, content: AdContentModel?) -> Boolean)? = null,
            openAction: ((Activity, AdClickModel) -> Unit)? = BCPageConfig.globalOpenAction): PageClickListener {
        return PageClickListener { block, childIndex, content ->
            dispatchClick(interrupt, activity, eventId, openAction, block, childIndex, content)
        }
    }

    private fun dispatchClick(interrupt: ((block: AdBlockModel, childIndex: Int, content: AdContentModel?) -> Boolean)?, activity: Activity?, eventId: String, openAction: ((Activity, AdClickModel) -> Unit)?, block: AdBlockModel, childIndex: Int, content: AdContentModel?) {
        if (interrupt != null) {
            // Returning true consumes the click, which skips both tracking and the open action.
            val interrupted = interrupt.invoke(block, childIndex, content)
            if (interrupted) {
                return
            }
        }
        // An index of -1 means the whole block was clicked, and the block itself serves as the
        // click model. Any other index uses content; if content is null, openAd neither tracks nor
        // opens.
        if (childIndex == -1) {
            openAd(activity, eventId, block, openAction)
        } else {
            openAd(activity, eventId, content, openAction)
        }
    }

    private fun openAd(activity: Activity?, eventId: String, adClickModel: AdClickModel?, openAction: ((Activity, AdClickModel) -> Unit)?) {
        // Tracking needs a non-empty eventId and a model; openAction needs the activity and the
        // model.
        if (!TextUtils.isEmpty(eventId) && adClickModel != null) {
            reportClick(eventId, adClickModel)
        }
        if (activity != null && adClickModel != null) {
            openAction?.invoke(activity, adClickModel)
        }
    }

    private fun reportClick(eventId: String, adClickModel: AdClickModel) {
        if (TextUtils.isEmpty(eventId)) {
            return
        }
        val trackPoint = adClickModel.trackPoint
        // A null trackPoint reports nothing, but the open action in openAd still runs.
        if (null != trackPoint) {
            sendTrackEvent(trackPoint, eventId)
        }
    }

    private fun sendTrackEvent(trackPoint: String, eventId: String) {
        // Each non-empty trackPoint sends two events under the same eventId. For trackPoint "x",
        // the second event passes null and then "_x".
        if (trackPoint.isNotEmpty()) {
            EventTracker.onEvent(eventId, trackPoint)
            EventTracker.onEvent(eventId, null as String?, "_$trackPoint")
        }
    }
}
