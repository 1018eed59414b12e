/*
 * Serializable value holder pairing an integer icon, an optional name and an index.
 */
package com.velviria.almanac.shengxiao.bean

import java.io.Serializable

data class PickerItem(
    var icon: Int = 0,
    var name: String? = null,
    var index: Int = 0,
): Serializable
