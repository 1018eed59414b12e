/*
 * Hosts the zodiac main fragment under a title bar whose back icon finishes the screen. It reads
 * the sign index, tab, year and month from the intent and passes them unchanged to
 * ShengXiaoMainFragment, which it loads into the container. startUI is the matching launcher that
 * writes all four extras.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoMainActivityBinding
import com.velviria.almanac.shengxiao.fragment.ShengXiaoMainFragment

/**
 * 生肖主页
 *
 */
class ShengXiaoMainActivity : BaseActivity<ShengxiaoMainActivityBinding>() {

    override fun bindView(): ShengxiaoMainActivityBinding = ShengxiaoMainActivityBinding.inflate(layoutInflater)

    override fun initView(viewBinding: ShengxiaoMainActivityBinding) {
        viewBinding.titleBar.setBarTitle("生肖")
        viewBinding.titleBar.setLeftIconClick { finish() }

        // An absent extra gets a default: -1 for the index, year and month, and 0 for the tab.
        val shengxiaoIndex = intent.getIntExtra("INDEX", -1)
        val shengxiaoType = intent.getIntExtra("TYPE", 0)
        val shengXiaoYear = intent.getIntExtra("EXTRA1", -1)
        val shengXiaoMonth = intent.getIntExtra("EXTRA2", -1)

        loadRootFragment(R.id.flContainer, ShengXiaoMainFragment.newInstance(shengxiaoIndex, shengxiaoType, shengXiaoYear, shengXiaoMonth))
    }

    override fun initListener(viewBinding: ShengxiaoMainActivityBinding) {

    }

    override fun initData(viewBinding: ShengxiaoMainActivityBinding) {

    }

    companion object {
        /**
         * animalIndex defaults to -1, the same value initView uses when the index extra is
         * missing.
         */
        fun startUI(context: Context, animalIndex: Int = -1, tab: Int, year: Int, month: Int) {
            val intent = Intent(context, ShengXiaoMainActivity::class.java)
            // A context that is not an Activity cannot start an activity without the new task
            // flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", animalIndex)
            intent.putExtra("TYPE", tab)
            intent.putExtra("EXTRA1", year)
            intent.putExtra("EXTRA2", month)
            context.startActivity(intent)
        }
    }
}
