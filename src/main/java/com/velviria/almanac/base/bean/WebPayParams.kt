/*
 * Carries a year and the URL that receives the authorization result.
 */
package com.velviria.almanac.base.bean

data class WebPayParams(
        var result_url: String? = null, //授权结果返回url
        var year: Int? = null//年份
)
