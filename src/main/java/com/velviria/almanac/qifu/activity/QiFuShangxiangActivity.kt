/*
 * Hosts a QifuShangxiangFragment inside the R.id.content container of the QifuActivityMainBinding
 * layout, adding it from initView. onActivityResult lets the superclass handle a result, then
 * forwards the same values to that fragment instance. initData and initListener are left without
 * behaviour.
 */
package com.velviria.almanac.qifu.activity

import android.content.Intent
import com.velviria.almanac.base.R
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.qifu.databinding.QifuActivityMainBinding
import com.velviria.almanac.qifu.fragment.QifuShangxiangFragment

/**
 * 祈福上香Activity
 */
class QiFuShangxiangActivity : BaseActivity<QifuActivityMainBinding>(){
    /**
     * Holds the fragment created in initView. Being lateinit, it must be assigned before
     * onActivityResult reads it.
     */
    private lateinit var fragment : QifuShangxiangFragment

    override fun initData(viewBinding: QifuActivityMainBinding) {

    }

    override fun initListener(viewBinding: QifuActivityMainBinding) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result straight through so the shangxiang fragment receives it too.
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun bindView(): QifuActivityMainBinding {
        return QifuActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView(viewBinding: QifuActivityMainBinding) {
        fragment = QifuShangxiangFragment()
        // Uses commitAllowingStateLoss, so the commit does not throw after state is saved, but it
        // may be dropped on restore.
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss()
    }
}
