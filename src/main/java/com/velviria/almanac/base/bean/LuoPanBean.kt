/*
 * Serializable wrapper around a nullable list of items, each holding only nullable string fields.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

class LuoPanBean : Serializable {
    var data: List<LuoPan>? = null

    class LuoPan : Serializable {

        /**
         * These are val fields initialized to null, so Kotlin code cannot assign them after
         * construction.
         */
        val id: String? = null
        val img: String? = null
        val sort: String? = null
        val tag: String? = null
        val thumbnail: String? = null
        val title: String? = null
        val type: String? = null
    }
}
