package com.velviria.almanac.base.bean

/**
 * 福气光摄静态数据实体
 */
data class FuWidgetConfig(
        var id: String? = null,//福系列id
        var type: Int = -1,//福类型
        var lightImage: String? = null, //桌面背景图url
        var lightId: Int = -1, //福本地背景图id
        var starImage: String? = null, //桌面装饰物图url
        var starId: Int = -1, //福本地装饰物id
        var bgColor: Int = -2,//福背景颜色

        )
