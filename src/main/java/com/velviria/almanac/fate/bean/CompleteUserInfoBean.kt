/*
 * Wraps a mutable code defaulting to 0 and mutable CompleteUserInfoData defaulting to null, both
 * nullable.
 */
package com.velviria.almanac.fate.bean

data class CompleteUserInfoBean(
        var code: Int? = 0,
        var data : CompleteUserInfoData? = null
)
