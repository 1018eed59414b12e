/*
 * Defines a closed set of exactly three tab objects, each pairing a fixed action key with a
 * display label taken from string resources.
 */
package com.velviria.almanac.fate.bean

import com.velviria.almanac.fate.R
import com.velviria.almanac.util.res.ResourceUtils
import java.io.Serializable

sealed class QuataTorTabType(
        val action: String,
        val tabText: String) : Serializable {
    /**
     * tabText is read once, when each object is first initialized, so a later locale change does
     * not update the label.
     */
    object DYMP : QuataTorTabType("dymp", ResourceUtils.getString(R.string.quatator_dymp_main_tab_dymp))
    object LNYS : QuataTorTabType("lnys", ResourceUtils.getString(R.string.quatator_dymp_main_tab_lnys))
    object LYYS : QuataTorTabType("lyys", ResourceUtils.getString(R.string.quatator_dymp_main_tab_lyys))
}
