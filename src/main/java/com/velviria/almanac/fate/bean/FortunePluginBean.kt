/*
 * Serializable response wrapper pairing msg and ret strings with nullable data.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class FortunePluginBean(
    val data: FortuneDataX?,
    val msg: String,
    val ret: String
) : Serializable
