/*
 * Serializable response envelope around QuataTorData, with message, return code and sub-code
 * fields, all nullable.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class NewQuatatorBean(
        val data: QuataTorData? = null,
        val msg: String? = null,
        val ret: Int? = null,
        val subCode: String? = null,
        val subMsg: String? = null
) : Serializable
