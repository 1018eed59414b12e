package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 *
 *描述:本命->健康危机类->健康变化
 *
 */
data class JianKangWeiJiQinPiBianHuaBean(
    val title: String,
    val dec: MutableList<MingGeQinPiShiShenWangRuoZongJieBean>
) : Serializable
