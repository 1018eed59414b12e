/*
 * Wraps a titled list of description entries and reads two values from fixed positions in it: a
 * verdict string and a non-negative score.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class LiuYearZongYun(val title: String?, val dec: List<LiuYearBeanDecList>?) : Serializable {
    // 吉凶
    val jiXiong: String?
        get() {
            try {
                // The ?. calls only guard against null; an empty list throws, is caught, and null
                // is returned.
                return dec?.get(0)?.dec?.get(0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return null
        }

    // 分数
    val score: Int
        get() {
            var score = 0
            try {
                // The first string of the second entry, minus one: "5" gives 4, while null or
                // non-numeric text throws and keeps 0.
                score = (dec?.get(1)?.dec?.get(0)!!).toInt() - 1
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Clamps at zero, so "0" yields 0, not -1.
            return Math.max(0, score)
        }
}
