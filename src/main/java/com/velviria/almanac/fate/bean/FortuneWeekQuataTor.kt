/*
 * Serializable record holding one title and its content string.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class FortuneWeekQuataTor(
    val content: String,
    val title: String
): Serializable
