/*
 * Ranking card holding a type code, an optional title and a required PaiHangDetail list.
 */
package com.velviria.almanac.base.bean

data class PaiHangCard(var type:Int = 0, var title:String? = null, var list: List<ShengXiaoQuataTor.PaiHangDetail>)
