package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 *
 *日历-壁纸
 */
data class WallPaper(
        var app_id: Int?,
        var content: String?,
        var id: Int?,
        var img: String?,
        var img_2: String?,
        var name: String?,
        var path: String?,
        var sort: Int?,
        var title: String?
) : Serializable
