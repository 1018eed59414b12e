/*
 * Holds an optional MgShiShenXing, an optional list of MgShiShenXingContent and an optional title.
 */
package com.velviria.almanac.fate.bean

data class MgBaZiMingGeShiShen(val shiShenXing: MgShiShenXing?, val shiShenXingContentList: List<MgShiShenXingContent>?, val title: String?)
