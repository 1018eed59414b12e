/*
 * Holds one report entry, whose tag string alone decides both checks below.
 */
package com.velviria.almanac.fate.bean

data class BzReport(
    val action: String?,
    val desc: String?,
    val icon: String?,
    val question: String?,
    val tag: String?,
    val title: String?
) {
    fun isFree(): Boolean {
        return tag == "free"
    }

    /**
     * Only "free" or "vip" give true; a null or other tag gives false.
     */
    fun isShowTag(): Boolean {
        return tag == "free" || tag == "vip"
    }
}
