/*
 * A serializable holder of twelve non-null fields, eleven strings plus an Int id, whose names keep
 * snake_case, such as purchase_token and order_id.
 */
package com.talvavan.pay.bean

import java.io.Serializable

data class Data(
    val certificate: String,
    val channel_id: String,
    val iap: String,
    val id: Int,
    val one_time_type: String,
    val order_id: String,
    val out_trade_sn: String,
    val package_name: String,
    val payment_id: String,
    val purchase_token: String,
    val subscription_id: String,
    val type: String
):Serializable
