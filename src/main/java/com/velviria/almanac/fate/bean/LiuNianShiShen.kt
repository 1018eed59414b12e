package com.velviria.almanac.fate.bean

/**
 * 十神
 * @param color 十神关系颜色
 * @param mark 十神关系
 * @param tag 十神关系
 * @param value 十神关系对应的汉字
 * @param wuxing 十神关系的五行关系
 */
data class LiuNianShiShen (
	val color : String?,
	val mark : Int?,
	val tag : String?,
	val value : String?,
	val wuxing : String?
) {}
