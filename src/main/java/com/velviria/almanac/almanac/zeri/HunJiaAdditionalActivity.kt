/*
 * Shows one HunjiaAdditionalFragment in the flContent container and passes it the launching
 * intent's extras unchanged. The three timestamps that getIntent stores under ext_data, ext_data_1
 * and ext_data_2 therefore reach the fragment as its arguments.
 */
package com.velviria.almanac.almanac.zeri

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.ZeriActivityHunjiashuBinding
import com.velviria.almanac.almanac.zeri.fragment.HunjiaAdditionalFragment
import com.velviria.almanac.base.activity.BindingBaseUI

@Route(path = "/almanac/activity/huangjiaaddition")
class HunJiaAdditionalActivity : BindingBaseUI<ZeriActivityHunjiashuBinding>() {

    override fun initViews() {
        viewBinding.actionBar.setLeftIconClick { finish() }
        // replace keeps a single fragment in the container, and commitAllowingStateLoss lets the
        // commit run even after state has been saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.flContent,
            HunjiaAdditionalFragment.newInstance(intent.extras)
        ).commitAllowingStateLoss()
    }

    companion object {
        fun getIntent(context: Context?, timeMale: Long, timeFemale: Long, lunar: Long): Intent {
            val intent = Intent(context, HunJiaAdditionalActivity::class.java)
            intent.putExtra("ext_data", timeMale)
            intent.putExtra("ext_data_1", timeFemale)
            intent.putExtra("ext_data_2", lunar)
            return intent
        }
    }
}
