/*
 * Shows a full-screen guide with an animated finger asset and closes on any tap of the root view.
 * HomeActivity.toFloatSetting starts it with TYPE 1, which logs the main-screen show event. TYPE 2
 * logs the guide show event, and any other value, including a missing extra, logs nothing.
 */
package com.velviria.almanac.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.setFullEnable
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.main.databinding.MainActivityFloatGuideBinding
import app.analytics2.EventTracker
import image.loader.loadAsses

class FloatGuideActivity : BindingBaseUI<MainActivityFloatGuideBinding>() {
    override fun initBinding(binding: MainActivityFloatGuideBinding) {

    }

    override fun initViews() {

        val type = intent.getIntExtra("TYPE", 0)
        if (type == 1) {
            EventTracker.onEvent(this, "Main_floating_show")

        } else if (type == 2) {
            EventTracker.onEvent(this, "Guide_floating_show")
        }

        viewBinding.clRoot.setMultipleClick {
            finish()
        }

        viewBinding.ivFinger.loadAsses("base_finger_swipe.svga")
    }


    /**
     * The window background and the full-screen flag are applied right after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        setFullEnable(this, true)
    }
}
