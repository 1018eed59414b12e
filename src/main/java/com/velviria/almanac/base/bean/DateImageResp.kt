/*
 * Groups a horse image, default DateImageBean entries and school strings.
 */
package com.velviria.almanac.base.bean

data class DateImageResp(
    var horseImage: String? = null,
    var default: List<DateImageBean>? = null,
    var school: List<String>? = null
) {
}
