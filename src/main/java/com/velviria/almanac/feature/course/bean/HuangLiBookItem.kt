/*
 * Serializable titled item whose HuangLiBookDec entries can be filtered down to those that have
 * content.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class HuangLiBookItem(val dec: List<HuangLiBookDec>?,
                           val title: String?) : Serializable {

    fun getDecList(): List<HuangLiBookDec> {
        val list = mutableListOf<HuangLiBookDec>()
        dec?.run {
            for (huangLiBookDec in this) {
                huangLiBookDec.dec?.run {
                    // Keeps only entries whose dec is non-null and non-empty, so [A(["x"]),
                    // B(null), C([])] gives [A].
                    if (this.isNotEmpty()) list.add(huangLiBookDec)
                }
            }
        }
        // A fresh list on every call, empty when the outer dec is null.
        return list

    }
}
