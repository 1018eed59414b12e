/*
 * Wraps a subscribe-or-cancel response as a nullable SubData record plus message.
 */
package com.velviria.almanac.almanac.bean

data class SubscriptionOrCancelSubscriptionBean(
        val data: SubData?,
        val msg: String?
)
