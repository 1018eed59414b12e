package mmc.wish.main.bean

import java.io.Serializable

/**
 * Answer of the pray statistics (/api/v4/statistics/show): the totals of prayers and fulfilled
 * wishes, as text.
 */
data class QFNumBean(
    val status: Int = 0,
    val msg: String? = null,
    val content: QFNumContent? = null
) : Serializable

data class QFNumContent(
    val total: QFNumTotal? = null
) : Serializable

data class QFNumTotal(
    val prayed: String? = null,
    val votive: String? = null
) : Serializable
