/*
 * Defines the analysis tabs as a closed set of singletons, each pairing an action key with its
 * display text.
 */
package com.velviria.almanac.fate.bean

import com.velviria.almanac.fate.R
import com.velviria.almanac.util.res.ResourceUtils
import java.io.Serializable

/**
 * Because the class is sealed, a when over it can be exhaustive. Each object's tabText is resolved
 * once, on that object's first access, and kept afterwards.
 */
sealed class AnalyseTabType(val action: String, val tabText: String) : Serializable {
    object BZCY :
        AnalyseTabType("bzcy", ResourceUtils.getString(R.string.quatator_bzmp_main_tab_bzcy))

    object JKYS :
        AnalyseTabType("jkys", ResourceUtils.getString(R.string.quatator_bzmp_main_tab_jkys))

    object XTYY :
        AnalyseTabType("xtyy", ResourceUtils.getString(R.string.quatator_bzmp_main_tab_xtyy))

    object XTGJ :
        AnalyseTabType("xtgj", ResourceUtils.getString(R.string.quatator_bzmp_main_tab_xtgj))

    object SYFX :
        AnalyseTabType("syfx", ResourceUtils.getString(R.string.quatator_bzmp_main_tab_syfx))
}
