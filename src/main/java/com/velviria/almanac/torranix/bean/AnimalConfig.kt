package com.velviria.almanac.torranix.bean

import java.io.Serializable

/**
 * 放生配置
 */
data class AnimalConfig(
    var app_id: String?,
    var count: Int?,             //放生数量
    var description: String?,    //动物描述
    var icon_url: String?,       //动物图片
    var id: Int?,
    var is_hot: Int?,            // 动物配置是否为热销
    var level: String?,
    var name: String?,
    var pays: List<AnimalPay>?,
    var sort_id: Int?,
    var summary: String?,
    var unit: String?            //放生的单位
) : Serializable
