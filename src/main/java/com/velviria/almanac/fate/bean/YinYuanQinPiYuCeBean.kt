package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Only humanImg may be null; all descriptive text fields are required.
 */
data class YinYuanQinPiYuCeBean(
    val title: String,//标题
    val humanImg: String?,//人的图片
    val zhangXiang: String,//长相
    val xingGe: String,//性格
    val shenGao: String,//身高
    val shengXiao: String,//生肖
    val yueFen: String//月份
) : Serializable
