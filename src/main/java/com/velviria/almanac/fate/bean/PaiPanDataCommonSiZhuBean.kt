package com.velviria.almanac.fate.bean

import java.io.Serializable

// 排盘公共 四柱data
data class PaiPanDataCommonSiZhuBean(val index: Int, val tianGan: SingleValueBean,//天干
        val diZhi: SingleValueBean,//地支
        val shiShen: SingleValueBean,//十神
        val zhiShen: List<SingleValueBean>,//支神 藏干
        val changSheng: SingleValueBean,//长生
        val kongWang: SingleValueBean,// 空亡
        val naYin: SingleValueBean,// 纳音
        val ziZuo: SingleValueBean,// 自坐
        val shenSha: List<SingleValueBean>// 神煞
) : Serializable
