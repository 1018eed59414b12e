/*
 * A full-screen activity that shows one XingZuoMainFm in its frameLayout container, with a
 * title-bar left icon that closes the screen.
 */
package com.velviria.almanac.feature.xingzuo.ui

import android.os.Bundle

import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.XingzuoUiQuatatorBinding
import com.velviria.almanac.feature.xingzuo.fm.XingZuoMainFm

class XingZuoQuataTorUI : FullUI() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = XingzuoUiQuatatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setDayStatus()
        binding.vTitleBar.setLeftIconClick { finish() }
        // The fragment is replaced rather than added, and the commit allows state loss, so it does
        // not throw if the activity's state was already saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.frameLayout,
            XingZuoMainFm()
        ).commitAllowingStateLoss()
    }
}
