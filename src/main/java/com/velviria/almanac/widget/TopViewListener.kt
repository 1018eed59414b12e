package com.velviria.almanac.widget

/**
 * Clicks on the three buttons of [BaseTopView]: the start (back) button and the two end buttons.
 * Each has an empty default, so a caller overrides only the buttons it uses.
 */
interface TopViewListener {
    fun onClickStartPosition() {}

    fun onClickEndOnePosition() {}

    fun onClickEndTwoPosition() {}
}
