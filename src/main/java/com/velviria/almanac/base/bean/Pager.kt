/*
 * Paging counters that only this class can set, with two checks on whether more data remains.
 */
package com.velviria.almanac.base.bean

class Pager {
    var current_page: Int = 0
        private set
    var first_page: Int = 0
        private set
    var last_page: Int = 0
        private set
    var next_page: Int = 0
        private set
    var page_size: Int = 0
        private set
    var prev_page: Int = 0
        private set
    var total_count: Int = 0
        private set
    var total_page: Int = 0
        private set

    /**
     * True while size times page (a page below 1 counts as 1) is under total_count, e.g. page 2,
     * size 10, total 25 gives 20 < 25.
     */
    fun checkTotalCount(page: Int, size: Int = SIZE): Boolean {
        return size * Math.max(1, page) < total_count
    }

    /**
     * With both counters left at zero this returns false.
     */
    fun hasNext(): Boolean {
        return current_page < total_page
    }

    companion object {
        val SIZE = 10
    }
}
