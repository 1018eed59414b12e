/*
 * Holds four nullable string lists and turns each into one indented multi-line string.
 */
package com.velviria.almanac.fate.bean

data class ShiShenXiangJie(
        val nian_zhu: List<String>?,
        val ri_zhu: List<String>?,
        val shi_zhu: List<String>?,
        val yue_zhu: List<String>?
) {
    /**
     * Each line starts with two full-width spaces because both the prefix and the separator add
     * them; a null list gives null, and an empty list gives just the prefix.
     */
    val nianZhuStr: String?
        get() = nian_zhu?.joinToString(prefix = "　　", separator = "\n　　")

    val riZhuStr: String?
        get() = ri_zhu?.joinToString(prefix = "　　", separator = "\n　　")

    val shiZhuStr: String?
        get() = shi_zhu?.joinToString(prefix = "　　", separator = "\n　　")

    val yueZhuStr: String?
        get() = yue_zhu?.joinToString(prefix = "　　", separator = "\n　　")
}
