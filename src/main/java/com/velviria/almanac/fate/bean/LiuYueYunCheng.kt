/*
 * Carries liu_yue_index and nian_fen strings with a nullable list of YunChengMonth entries.
 */
package com.velviria.almanac.fate.bean

data class LiuYueYunCheng(val liu_yue_index: String?, val nian_fen: String?, val yun_cheng: List<YunChengMonth>?)
