/*
 * Activity base that puts content on a white full background and turns light mode on for the title
 * helper.
 */
package com.velviria.almanac.activity

import android.view.View
import com.velviria.almanac.base.activity.FullActionBarUI

open class WhiteThemeActionbarUI : FullActionBarUI() {

    override fun setContentView(layoutResID: Int) {
        super.setFullDefaultContentView(android.R.color.white, layoutResID)
        titleHelper?.setLightMode(true)
    }

    /**
     * Views set directly skip the white background but still get light mode.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        titleHelper?.setLightMode(true)
    }
}
