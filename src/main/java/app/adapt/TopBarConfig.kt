/*
 * Mutable global defaults for a top bar's background, back icon, title color, title size and
 * typeface; numbers start at 0, typeface at null.
 */
package app.adapt

import android.graphics.Typeface

/**
 * 默认 TopBar 视觉资源的承载对象。
 */
object TopBarConfig {
    @JvmField
    var gTopBarBg: Int = 0
    @JvmField
    var gBackResId: Int = 0
    @JvmField
    var gTopBarTitleColor: Int = 0
    @JvmField
    var gTopBarTitleSize: Float = 0f
    @JvmField
    var titleTypeface: Typeface? = null
}
