package com.velviria.almanac.torranix.bean

/**
 * 福利列表（普通与VIP）
 */
data class Wealfare(var normal: MutableList<Normal>?, var vip: MutableList<Normal>?)
