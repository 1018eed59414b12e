/*
 * Shows a full-screen welcome page that logs a show event and, on a tap anywhere on its root view,
 * logs a click, opens QuataTorNameActivity and finishes itself. The companion object keeps a
 * one-time "shown" flag in MMKV under GUIDE_SHOWED.
 */
package com.velviria.almanac.main

import android.content.Intent
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.main.databinding.MainActivityQuatatorGuideBinding
import com.velviria.almanac.utils.MmkvStore
import app.analytics2.EventTracker

class QuataTorGuideActivity : BindingBaseUI<MainActivityQuatatorGuideBinding>() {

    companion object {
        const val GUIDE_SHOWED = "isQuataTorGuide"
        /**
         * Reads the MMKV flag, which is false until setShowed runs. That happens when
         * QuataTorNameActivity opens, not here.
         */
        fun isShowed(): Boolean {
            return MmkvStore.getBoolData(GUIDE_SHOWED, false)
        }

        fun setShowed() {
            MmkvStore.saveData(GUIDE_SHOWED, true)
        }
    }

    override fun initBinding(binding: MainActivityQuatatorGuideBinding) {
    }

    /**
     * Finishing right after starting the name screen keeps this page off the back stack, so
     * returning from the next screen never lands here again.
     */
    override fun initViews() {
        EventTracker.onEvent(this, "V233_welcome_begin_show")
        viewBinding.root.setOnClickListener {
            EventTracker.onEvent(this, "V233_welcome_begin_click")
            startActivity(Intent(this, QuataTorNameActivity::class.java))
            finish()
        }
    }

    /**
     * Leaving out super means the default finish never runs, so the root tap is the only way off
     * this page.
     */
    override fun onBackPressed() {
        //禁止返回按钮
    }
}
