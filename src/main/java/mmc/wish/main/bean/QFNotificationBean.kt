package mmc.wish.main.bean

import mmc.qifumainview.bean.BroadcastData
import java.io.Serializable

/**
 * Answer of the pray broadcast (/api/v4/broadcast/show): the notices, each with its text.
 */
data class QFNotificationBean(
    val status: Int = 0,
    val msg: String? = null,
    val content: QFNotificationContent? = null
) : Serializable

data class QFNotificationContent(
    val data: List<BroadcastData>? = null
) : Serializable
