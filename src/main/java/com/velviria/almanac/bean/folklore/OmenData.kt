/*
 * Omen record: id is read-only, the three text fields are mutable, all default to null.
 */
package com.velviria.almanac.bean.folklore

import java.io.Serializable

data class OmenData(val id: String? = null,
                    var omen: String? = null,// 征兆梦
                    var omen_result: String? = null,// 征兆结果
                    var adjust_method: String? = null// 假如不幸中奖，如何趋吉避凶？
) : Serializable
