/*
 * A serializable question entry whose tips text is exposed through a normalising getter.
 */
package com.velviria.almanac.almanac.bean

import com.velviria.almanac.base.ext.translate
import java.io.Serializable

data class ZeriQA(
    var id: Int?,
    var name: String?,
    var note: List<Note>?,
    var tips: String?
) : Serializable {
    /**
     * Runs tips through translate, then replaces 醜 with 丑 and 衝 with 沖; a null gives an empty
     * string.
     */
    val tipText: String
        get() = tips?.translate()?.replace("醜", "丑")?.replace("衝", "沖") ?: ""
}
