/*
 * Holds one user's profile as a single immutable value, with nested data grouped into types such
 * as WangShuai and WuXingCount; every field except shengXiaoIndex is nullable, so readers must
 * handle null.
 */
package com.velviria.almanac.fate.bean

/**
 * Being a data class, equality, hashCode, toString and copy cover all constructor properties;
 * shengXiaoIndex, a plain Int, must always be supplied.
 */
data class BzUserInfo(
    val address: String?,
    val chenGu: ChenGu?,
    val geJu: GeJu?,
    val gender: String?,
    val jieQiDesc: String?,
    val kongWang: String?,
    val latitude: String?,
    val longitude: String?,
    val lunarText: String?,
    val mingGong: String?,
    val mingGua: String?,
    val name: String?,
    val nextJieQi: String?,
    val preJieQi: String?,
    val qianKun: String?,
    val renYuanSiLingFenYe: String?,
    val riZhuShuXing: RiZhuShuXing?,
    val shenGong: String?,
    val shengXiao: String?,
    val shengXiaoIndex: Int,
    val solarText: String?,
    val sunTime: String?,
    val taiXi: String?,
    val taiYuan: String?,
    val tongDangYiDang: List<Int>?,
    val wangShuai: WangShuai?,
    val wangXiangXiuQiuSi: List<String>?,
    val wuXingBiZhong: WuXingBiZhong?,
    val wuXingCount: WuXingCount?,
    val xingXiu: String?,
    val xingZuo: String?,
    val yinYang: String?,
    val yinYangCanKao: YinYangCanKao?,
    val zanGanCount: ZanGanCount?,
    val wuShen:BzWuShen? // 五神数据
)
