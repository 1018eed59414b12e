/*
 * Three singleton tabs, each pairing a tab label with a type key string.
 */
package com.velviria.almanac.base.bean

open class HuangLiTab(val tab: String?, val type: String?) {
    object HuangLi : HuangLiTab("黃曆", "huangli")
    object ShengXiao : HuangLiTab("生肖", "shengxiao")
    object YunChengShu : HuangLiTab("運程", "ycs")
}
