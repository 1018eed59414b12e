/*
 * Defines a closed set of four tab kinds, each pairing a lowercase action key with a label read
 * from string resources; since the class is sealed, a when over it can cover every tab without an
 * else branch.
 */
package com.velviria.almanac.fate.bean

import com.velviria.almanac.fate.R
import com.velviria.almanac.util.res.ResourceUtils
import java.io.Serializable

sealed class PaiPanTabType(val action: String, val tabText: String) : Serializable {
    /**
     * Each label is fetched once, when its object is first accessed, and stays fixed after that.
     */
    object SSXJ : PaiPanTabType("ssxj", ResourceUtils.getString(R.string.quatator_bzmp_main_tab_ssxj))

    object MGXJ : PaiPanTabType("mgxj", ResourceUtils.getString(R.string.quatator_bzmp_main_tab_mgxj))

    object ZYPP : PaiPanTabType("zypp", ResourceUtils.getString(R.string.quatator_bzmp_main_tab_zypp))

    object TWMP : PaiPanTabType("twmp", ResourceUtils.getString(R.string.quatator_bzmp_main_tab_twmp))
}
