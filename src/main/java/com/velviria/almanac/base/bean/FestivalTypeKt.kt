/*
 * Converts between festival categories and the strings that identify them, and picks a text color
 * for each category. Status lookup falls back to MySubscribed, while the two text lookups return
 * null for unmatched input.
 */
package com.velviria.almanac.base.bean

import android.graphics.Color

/*
* 通过 status 获得类型
* */
fun String?.getFestivalType(): FestivalType {
    // Native's status "9" is not listed, so it maps to MySubscribed, as do null, "0" and unknown
    // codes.
    return when (this) {
        FestivalType.JieQi.status -> FestivalType.JieQi
        FestivalType.FastDay.status -> FestivalType.FastDay
        FestivalType.ChuanTong.status -> FestivalType.ChuanTong
        FestivalType.ChuYiShiWu.status -> FestivalType.ChuYiShiWu
        FestivalType.QianQiu.status -> FestivalType.QianQiu
        FestivalType.GuoJI.status -> FestivalType.GuoJI
        FestivalType.QinLin.status -> FestivalType.QinLin
        FestivalType.FengHuang.status -> FestivalType.FengHuang
        else -> FestivalType.MySubscribed
    }
}

/*
* 获得类型对应的字体颜色
* */
fun FestivalType?.getFestivalTypeColor(): Int {
    // Five categories have their own colors. QianQiu, QinLin, FengHuang, Native, MySubscribed and
    // null all get the fallback orange.
    return Color.parseColor(
        when (this) {
            FestivalType.JieQi -> "#4FAEAB"
            FestivalType.FastDay -> "#D55232"
            FestivalType.ChuanTong -> "#F9B145"
            FestivalType.ChuYiShiWu -> "#557BD4"
            FestivalType.GuoJI -> "#439B5F"
            else -> "#F77C2F"
        }
    )
}

/*
* 通过节日文字获取type
* */
fun String?.getFestivalTypeForText(): FestivalType? {
    // Exact text match over all ten categories; any other text or null yields null.
    return when (this) {
        FestivalType.MySubscribed.text -> FestivalType.MySubscribed
        FestivalType.ChuYiShiWu.text -> FestivalType.ChuYiShiWu
        FestivalType.ChuanTong.text -> FestivalType.ChuanTong
        FestivalType.FastDay.text -> FestivalType.FastDay
        FestivalType.JieQi.text -> FestivalType.JieQi
        FestivalType.QianQiu.text -> FestivalType.QianQiu
        FestivalType.GuoJI.text -> FestivalType.GuoJI
        FestivalType.QinLin.text -> FestivalType.QinLin
        FestivalType.FengHuang.text -> FestivalType.FengHuang
        FestivalType.Native.text -> FestivalType.Native
        else -> null
    }
}

/*
* 通过名字获取type
* */
fun String?.getNameFormType(): FestivalType? {
    // Null or empty input returns null before matching.
    if (this.isNullOrEmpty())
        return null
    return when (this) {
        FestivalType.JieQi.text -> FestivalType.JieQi
        FestivalType.FastDay.text -> FestivalType.FastDay
        FestivalType.ChuanTong.text -> FestivalType.ChuanTong
        FestivalType.ChuYiShiWu.text -> FestivalType.ChuYiShiWu
        FestivalType.GuoJI.text -> FestivalType.GuoJI
        FestivalType.QinLin.text -> FestivalType.QinLin
        FestivalType.FengHuang.text -> FestivalType.FengHuang
        "千秋诞辰" -> FestivalType.QianQiu
        FestivalType.MySubscribed.text -> FestivalType.MySubscribed
        else -> null
    }
}
