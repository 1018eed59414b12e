/*
 * Pairs a label name with a score and derives a three-tier auspiciousness grade from that score.
 */
package com.velviria.almanac.base.bean.zeri

class AuspiciousLabel(
    var name: String? = null,
    var score: Int = 0
) {

    var labelParentIndex: Int = 0

    var labelIndex: Int = -1

    val scoreLevel
        get() = when {
            score >= 30 -> "上吉"
            score >= 10 -> "中吉"
            else -> "平吉"
        }

}
