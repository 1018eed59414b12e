/*
 * Serializable holder for one dream entry; every field is nullable with a null default, and only
 * description is mutable.
 */
package com.velviria.almanac.bean.dream

import java.io.Serializable

data class Dream(val category: String? = null, val id: String? = null, // 解梦ID
                 val record_id: String? = null, val dream_id: String? = null,
                 val keyword: String? = null, val created_at: String? = null,
                 var description: String? = null
) : Serializable
