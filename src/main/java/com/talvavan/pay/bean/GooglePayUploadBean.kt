/*
 * A serializable wrapper pairing an integer code and a message with one nested Data record.
 */
package com.talvavan.pay.bean

import java.io.Serializable

data class GooglePayUploadBean(
    val code: Int,
    val `data`: Data,
    val msg: String
):Serializable
