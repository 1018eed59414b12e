/*
 * Immutable, serializable holder pairing a monthly time string with a yearly image URL.
 */
package com.talvavan.elrevan.lib.system.bean

import java.io.Serializable

data class ElreVanHomeViewBean(
    val liuyueTime: String,
    val liunianImgUrl: String
) : Serializable {
}
