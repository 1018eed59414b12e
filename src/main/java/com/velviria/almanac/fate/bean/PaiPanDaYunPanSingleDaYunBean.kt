/*
 * Serializable value type for one entry of PaiPanDaYunPanData's daYun list; every field is text,
 * with zhiShen holding several strings.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Implementing Serializable lets each entry be serialized along with the Serializable
 * PaiPanDaYunPanData that holds it.
 */
data class PaiPanDaYunPanSingleDaYunBean(
        val age: String,
        val year: String,
        val shiShen: String,
        val tg: String,
        val dz: String,
        val tgColor: String,
        val dzColor: String,
        val zhiShen: List<String>,
        val changSheng: String
) : Serializable
