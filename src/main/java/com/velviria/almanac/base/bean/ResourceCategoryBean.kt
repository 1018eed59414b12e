/*
 * Pairs a drawable resource ID and a string resource ID with an optional, mutable extra.
 */
package com.velviria.almanac.base.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ResourceCategoryBean(@DrawableRes val resource: Int, @StringRes val text: Int) {
    var extra: String? = null
}
