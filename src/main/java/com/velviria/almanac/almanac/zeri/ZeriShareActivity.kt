/*
 * Shows the date-sharing screen. The action bar's left icon finishes the activity, and the content
 * frame is replaced by a ZeriShareFragment built from the launching intent's extras, committed
 * even if the activity state has already been saved.
 */
package com.velviria.almanac.almanac.zeri

import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.ZeriActivityHunjiashuBinding
import com.velviria.almanac.almanac.zeri.fragment.ZeriShareFragment
import com.velviria.almanac.base.activity.BindingBaseUI

/**
 * 择日分享：以 ZeriShareFragment 显示所选吉日，extras 原样交给它
 */
@Route(path = "/almanac/activity/zerishare")
class ZeriShareActivity : BindingBaseUI<ZeriActivityHunjiashuBinding>() {

    override fun initViews() {
        viewBinding.actionBar.setLeftIconClick { finish() }
        supportFragmentManager.beginTransaction().replace(
            R.id.flContent,
            ZeriShareFragment.newInstance(intent.extras)
        ).commitAllowingStateLoss()
    }
}
