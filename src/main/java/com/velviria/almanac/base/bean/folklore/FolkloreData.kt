/*
 * Keeps every hour-omen entry from the reply and filters them per double-hour on each call.
 */
package com.velviria.almanac.base.bean.folklore

import java.io.Serializable

/**
 * 时辰民俗：全部条目，shi_chen 为所属时辰（如“子时”），空则各时辰通用
 */
data class FolkloreData(
    var list: List<Folklore>? = null
) : Serializable {

    /**
     * position 为时辰序号，0 为子时
     */
    fun getFolkloreList(position: Int): List<Folklore> {
        // A position outside 0–11 yields an empty list. Position 2 keeps entries starting with 寅,
        // plus those with no shi_chen.
        val zhi = "子丑寅卯辰巳午未申酉戌亥".getOrNull(position)?.toString() ?: return emptyList()
        return list.orEmpty().filter { it.shi_chen.isNullOrEmpty() || it.shi_chen!!.startsWith(zhi) }
    }
}
