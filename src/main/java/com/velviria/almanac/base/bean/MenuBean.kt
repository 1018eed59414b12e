/*
 * Menu entry pairing a string resource ID for text with a drawable resource ID.
 */
package com.velviria.almanac.base.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuBean(@StringRes val text: Int, @DrawableRes val icon: Int)
