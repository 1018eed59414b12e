package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 *
 *描述:本命->健康危机类
 *
 */
data class JianKangWeiJiQinPiBean(
    val title: String,
    val jianKangZhuangKuang: JianKangWeiJiQinPiZhuangKuangBean,
    val jiBing: CommonTitleAndDecListBean,
    val bianHua: JianKangWeiJiQinPiBianHuaBean
) : Serializable
