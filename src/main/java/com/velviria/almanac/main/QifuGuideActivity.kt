/*
 * Shows a pray guide with an animated finger. Tapping ivCaishen or the confirm button leaves
 * through goMain, which opens HomeActivity and then the ElraRo page.
 */
package com.velviria.almanac.main

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import app.analytics2.EventTracker
import app.galmerio.NavigationHelper
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.main.databinding.MainActivityQifuGuideBinding
import com.velviria.almanac.util.res.AlmanacPreferences
import oms.mmc.util.AppVersionUtils

class QifuGuideActivity : BindingBaseUI<MainActivityQifuGuideBinding>() {
    override fun initBinding(binding: MainActivityQifuGuideBinding) {

    }

    override fun initViews() {
        val anim = AnimationUtils.loadAnimation(this, R.anim.base_scale_anim1)
        viewBinding.ivFinger.startAnimation(anim)
        viewBinding.ivCaishen.setMultipleClick {
            goMain()
        }
        viewBinding.btnConfirm.setMultipleClick {
            goMain()
        }
    }

    /**
     * Storing the version under "key_version" makes HomeActivity.handleQiFuGuide treat the start
     * as a returning one, so its dialog queue is shown. The "ads" extra set to true keeps it from
     * starting a start-up ad.
     */
    private fun goMain() {
        EventTracker.onEvent(this, "V209_qfyd_qianwang_qifu")
        AlmanacPreferences.setString(this, "key_version", AppVersionUtils.getVersionName(this))
        // HomeActivity is started before the ElraRo page, so it sits beneath that page after this
        // activity finishes.
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("ads", true)
        startActivity(intent)
        val bundle = Bundle()
        bundle.putBoolean("isfirstqianxian", true)
        NavigationHelper.gotoElraRo(this, 9, bundle)
        finish()
    }

}
