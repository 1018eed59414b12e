/*
 * RecordBean page plus FangShengCount totals; current_page defaults to 1, last_page to 0.
 */
package com.velviria.almanac.torranix.bean

data class FangShengRecords(
    var data: List<RecordBean>?,
    var current_page: Int = 1,
    var last_page: Int = 0,
    var animals_count: List<FangShengCount>?
)
