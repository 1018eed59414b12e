/*
 * Holds one direction entry with its verdict and an untitled xing text, all optional and
 * serializable.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class LiuYearFangXiangTu(val fangXiang: String? = null, // 方向
                                  val jiXiong: String? = null, // 吉凶
                                  val xing: String? = null
) : Serializable
