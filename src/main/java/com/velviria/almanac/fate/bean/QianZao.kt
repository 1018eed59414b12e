/*
 * Groups four nullable strings for year, month, day and hour; Self nests one as its qianZao
 * property.
 */
package com.velviria.almanac.fate.bean

data class QianZao(val day: String?, val hour: String?, val month: String?, val year: String?)
