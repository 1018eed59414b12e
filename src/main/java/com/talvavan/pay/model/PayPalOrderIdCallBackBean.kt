/*
 * Serializable record of a channel id and two order ids, each defaulting to an empty string.
 */
package com.talvavan.pay.model

import java.io.Serializable

data class PayPalOrderIdCallBackBean(
    var channelId: String = "",
    var v3OrderId: String = "",
    var payPalOrderId: String = "",
) : Serializable
