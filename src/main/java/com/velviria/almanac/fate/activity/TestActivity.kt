/*
 * Sets up an activity that only inflates its binding, returns true from isHideStatus and calls
 * LogUtil.setDebug(false) during view setup, while the data, listener and destroy hooks add
 * nothing of their own.
 */
package com.velviria.almanac.fate.activity

import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.fate.databinding.FateActivityTestBinding
import oms.mmc.util.LogUtil

class TestActivity : BaseActivity<FateActivityTestBinding>() {

    override fun bindView(): FateActivityTestBinding {
        return FateActivityTestBinding.inflate(layoutInflater)
    }

    override fun isHideStatus(): Boolean {
        return true
    }

    override fun initView(viewBinding: FateActivityTestBinding) {
        LogUtil.setDebug(false)
    }

    override fun initData(viewBinding: FateActivityTestBinding) {
    }

    override fun initListener(viewBinding: FateActivityTestBinding) {

    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
