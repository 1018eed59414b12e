package com.velviria.almanac.base.bean

/**
 *
 *日历-壁纸列表
 */
data class WallPaperListBean(
        var list: ArrayList<WallPaper>?,
        var name: String?,
        var type: Int?
)
