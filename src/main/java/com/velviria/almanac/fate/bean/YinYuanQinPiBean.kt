/*
 * Immutable, Serializable record that groups five parts under one title.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Only taoHua may be null, so every other field must be supplied when constructing it.
 */
data class YinYuanQinPiBean(
    val title: String,
    val qiXing: MingZhuXingGePartBean,
    val qiGong: MingZhuXingGePartBean,
    val taoHua: YinYuanQinPiTaoHuaBean?,
    val yuCe: YinYuanQinPiYuCeBean,
    val decList: List<CommonTitleAndDecListBean>

) :
    Serializable
