/*
 * Nested module record of a PayOrder, with every field a nullable string defaulting to null.
 */
package com.velviria.almanac.user.bean

import java.io.Serializable

data class PayOrderModule(
    val created_at: String? = null,
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val updated_at: String? = null
) : Serializable
