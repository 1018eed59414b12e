/*
 * seft_info rows add an Int luckyValue to the title and text that lucky_info rows carry; every
 * list and field defaults to empty or 0 rather than null.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/**
 * 每日运程。seft_info 依次为爱情、事业、财运、健康、总运势；lucky_info 依次为幸运颜色、数字、食物、宜、忌。
 */
data class ElreVanDailyYunChengBean(
    var seft_info: List<SeftInfoBean> = ArrayList(),
    var lucky_info: List<LuckyInfoBean> = ArrayList()
) : Serializable {

    data class SeftInfoBean(
        var titleText: String = "",
        var luckyText: String = "",
        var luckyValue: Int = 0
    ) : Serializable

    data class LuckyInfoBean(
        var titleText: String = "",
        var luckyText: String = ""
    ) : Serializable
}
