/*
 * Sets the day status bar, wires the title bar's back and right menu buttons, and fills
 * R.id.frameLayout with one of two fragments.
 */
package com.velviria.almanac.feature.garratix.ui

import android.os.Bundle
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.GarratixUiMainBinding
import com.velviria.almanac.feature.garratix.fragment.GarraTixMainNewFm
import com.velviria.almanac.feature.garratix.fragment.GarraTixMainOldFm
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.AppManager

/**
 * 灵签主界面
 */
class GarraTixMainActivity : FullUI() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDayStatus()
        val binding = GarratixUiMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            vTitleBar.setLeftIconClick { finish() }
            vTitleBar.setRightMenuClick { MyGarraTixActivity.startUI(it.context) }
        }

        // GarraTixMainNewFm is used when AppManager.isInstallOfDay(3) returns true, otherwise
        // GarraTixMainOldFm.
        val fragment: BaseBindingFragment<*> = if (AppManager.isInstallOfDay(3)) {
            GarraTixMainNewFm()
        } else {
            GarraTixMainOldFm()
        }

        // Because onCreate runs again after recreation, replace swaps out any restored fragment;
        // commitAllowingStateLoss avoids an exception if state was already saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commitAllowingStateLoss()
    }

}
