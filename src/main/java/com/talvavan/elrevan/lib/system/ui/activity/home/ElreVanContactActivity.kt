/*
 * Activity whose view comes from setupViewBinding; initView makes the status bar translucent and
 * puts the contact list fragment into vContactContainer.
 */
package com.talvavan.elrevan.lib.system.ui.activity.home

import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanContactListFragment
import com.velviria.almanac.base.util.StatusBarUtils
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ActivityElreVanContactBinding

/**
 * The contacts (档案) screen: the contact list; choosing a contact closes it.
 */
class ElreVanContactActivity : BaseFastActivity<ActivityElreVanContactBinding>() {

    override fun setupViewBinding(): ActivityElreVanContactBinding {
        return ActivityElreVanContactBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtils.setStatusBarTranslucent(this)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when the container is empty; this prevents a second list from stacking on
        // top.
        if (supportFragmentManager.findFragmentById(R.id.vContactContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.vContactContainer, ElreVanContactListFragment())
                .commit()
        }
    }
}
