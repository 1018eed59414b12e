package com.velviria.almanac.fate.bean

/**
 * @ Des : 命盘解析-富贵-财神指导  流时--中-天干对照表-神煞
 */
 data class WealthShenSha(
   val color: Any?,
   val mark: Int?,
   val tag: Any?,
   val value: String?,
   val wuxing: Any
)
