/*
 * Holds one group of result items labeled by a date string and a type string, plus an expand flag,
 * with items appended through addSubItem.
 */
package com.velviria.almanac.almanac.zeri.bean

import java.io.Serializable

/**
 * ✔ @Desc Group封装类
 */
class ZeriResultGroup : Serializable {
    var date: String? = null
    var zeriType: String? = null
    var isExpand = false

    constructor(date: String?, zeriType: String?, list: MutableList<ResultData.Item>) {
        this.date = date
        this.zeriType = zeriType
        this.list = list
    }

    var list: MutableList<ResultData.Item>
    fun addSubItem(item: ResultData.Item) {
        if (list == null) {
            list = ArrayList()
        }
        // The item goes into the same list object handed to the constructor, so the caller's list
        // sees it too.
        list.add(item)
    }
}
