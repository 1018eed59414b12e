/*
 * Luck categories, each pairing a label string resource, a tips int and a color int parsed from
 * hex at enum initialization.
 */
package com.velviria.almanac.modelnterface.module.feature_module.type

import android.graphics.Color
import com.velviria.almanac.modelnterface.R

/**
 * Description: 类型定义
 */
enum class LuckType(val text: Int, val tips: Int, val color: Int) {
    /**
     * Tips values 0 to 4 follow declaration order.
     */
    CaiFuDirection(R.string.luck_money_direction, 0, Color.parseColor("#E04F4C")),
    COLOR(R.string.luck_color, 1, Color.parseColor("#6A54DF")),
    NUMBER(R.string.luck_number, 2, Color.parseColor("#557BD4")),
    TaoHuaDirection(R.string.luck_taohua_direction, 3, Color.parseColor("#FF5E9A")),
    FOOD(R.string.luck_food, 4, Color.parseColor("#E9AA6B"))
}
