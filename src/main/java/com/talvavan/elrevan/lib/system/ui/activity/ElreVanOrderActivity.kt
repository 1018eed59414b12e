/*
 * Shows ElreVanOrderListFragment and makes the status bar translucent once the base activity has
 * been created with the saved state.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.os.Bundle
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanOrderListFragment
import oms.mmc.fast.base.BaseCommonActivity
import com.velviria.almanac.base.util.StatusBarUtils

class ElreVanOrderActivity : BaseCommonActivity() {
    override fun getFragmentClass(): Class<*> {
        return ElreVanOrderListFragment::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏透明
        StatusBarUtils.setStatusBarTranslucent(this)
    }
}
