/*
 * Activity base that fills the background with the primary colour for layout IDs and turns light
 * mode off on the title helper.
 */
package com.velviria.almanac.activity

import com.velviria.almanac.base.R
import com.velviria.almanac.base.activity.FullActionBarUI

open class ThemeActionbarUI : FullActionBarUI() {

    override fun setContentView(layoutResID: Int) {
        super.setFullDefaultContentView(R.color.alc_base_colorPrimary, layoutResID)
        titleHelper?.setLightMode(false)
    }
}
