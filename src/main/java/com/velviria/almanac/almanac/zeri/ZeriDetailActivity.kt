/*
 * Hosts a ZeriDetailFragment for one ResultData.Item passed as the serializable extra
 * "ext_data_1". It titles the bar with the item's ZeriType name plus a fixed suffix and sends
 * share icon taps to the fragment's goShare.
 */
package com.velviria.almanac.almanac.zeri

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityZeriDetailMainBinding
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.fragment.ZeriDetailFragment
import com.velviria.almanac.base.activity.BindingBaseUI

@Route(path = "/almanac/activity/zeridetail")
class ZeriDetailActivity : BindingBaseUI<AlcActivityZeriDetailMainBinding>() {
    private var mZeriDetailFragment: ZeriDetailFragment? = null
    override fun initViews() {
        // The fragment is created and committed even when the extra is absent, and the data!!
        // below then throws, so callers must supply the item.
        val data = intent.getSerializableExtra("ext_data_1") as ResultData.Item?
        mZeriDetailFragment = ZeriDetailFragment.getInstance(data)
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.home, mZeriDetailFragment!!)
        transaction.commit()
        viewBinding.actionbar.setLeftIconClick {
            finish()
        }
        viewBinding.actionbar.setBarTitle(data!!.zeriType.name + getString(R.string.zeri_detail))

        viewBinding.actionbar.setRightIcon(R.drawable.alc_share_ic_share)
        // Uses ?. so that a null fragment reference makes the tap do nothing.
        viewBinding.actionbar.setRightIconClick { mZeriDetailFragment?.goShare() }




    }
}
