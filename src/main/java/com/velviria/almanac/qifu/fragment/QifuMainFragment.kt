/*
 * Hosts five buttons that open the shangxiang and xuyuan activities or hand off to other modules'
 * entry points, logging an analytics event for each tap. On setup it opens the guide activity
 * under GUIDE_CODE while the stored guide flag is still true. A RESULT_OK from that guide sets
 * isShow, and the next onResume shows the success dialog once and clears the flag.
 */
package com.velviria.almanac.qifu.fragment

import android.app.Activity
import android.content.Intent
import android.view.View

import com.velviria.almanac.base.fragment.BaseFragment
import com.velviria.almanac.ext.sendToActivity
import com.velviria.almanac.qifu.activity.QiFuGuideActivity
import com.velviria.almanac.qifu.activity.QiFuShangxiangActivity
import com.velviria.almanac.qifu.activity.QiFuXuyuanActivity
import com.velviria.almanac.qifu.databinding.QifuFragmentMainBinding
import com.velviria.almanac.qifu.dialog.GongfengSucDialog
import com.velviria.almanac.util.res.AlmanacPreferences
import app.analytics2.EventTracker

import galmerio.GalmeRioManager

import oms.mmc.app.utils.DalroZaLauncher

import app.provider.ModuleProviders

class QifuMainFragment : BaseFragment<QifuFragmentMainBinding>(), View.OnClickListener {

    /**
     * Created in initData after the guide launch; showDialog does nothing while it is null.
     */
    var gongfengSucDialog: GongfengSucDialog? = null
    var isShow = false

    /**
     * Request code for the guide; only results carrying it can set isShow.
     */
    val GUIDE_CODE = 10086

    private fun initData() {
        // Defaults to true, so the guide opens until QifuGuideFragment writes false on its last
        // step.
        val isShowGuide: Boolean = AlmanacPreferences.getBoolean(activity, "key_show_qifu_guide", true)
        if (isShowGuide) {
            activity?.let {
                it.sendToActivity(QiFuGuideActivity::class.java, -1, GUIDE_CODE)?.go()
            }
        }
        gongfengSucDialog = GongfengSucDialog()
    }

    private fun initListener() {
        viewBinding.apply {
            qifuButton01.setOnClickListener(this@QifuMainFragment)
            qifuButton02.setOnClickListener(this@QifuMainFragment)
            qifuButton03.setOnClickListener(this@QifuMainFragment)
            qifuButton04.setOnClickListener(this@QifuMainFragment)
            qifuButton05.setOnClickListener(this@QifuMainFragment)
        }
    }


    override fun bindView(): QifuFragmentMainBinding {
        return QifuFragmentMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initListener()
        initData()
        EventTracker.onEvent(context, "V175_qifu_main")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only flags the dialog here instead of showing it, so onResume shows it once the fragment
        // is running again.
        if (requestCode == GUIDE_CODE && Activity.RESULT_OK == resultCode) {
            isShow = true
        }
    }

    override fun onClick(v: View?) {
        // Ignores taps while the fragment is not attached to an activity.
        activity ?: return
        when (v) {
            viewBinding.qifuButton01 -> {
                // 上香
                context?.let {
                    it.sendToActivity(QiFuShangxiangActivity::class.java)?.go()
                }
                EventTracker.onEvent(context, "V175_qifu_main_click", "shangxiang")
            }

            viewBinding.qifuButton02 -> {
                // 灵签
                context?.let {

                    ModuleProviders.getInstance().featureProvider.openGarraTixGodsDetails(it, "caishen")
                }
                EventTracker.onEvent(context, "V175_qifu_main_click", "garratix")

            }

            viewBinding.qifuButton03 -> {
                // 大德灵符
                DalroZaLauncher.launchDalroZaChoice(context, 5)
                EventTracker.onEvent(context, "V175_qifu_main_click", "dade")
            }

            viewBinding.qifuButton04 -> {
                // 点灯
                GalmeRioManager.getInstance().goToGalmeRio(context, "0")
                EventTracker.onEvent(context, "V175_qifu_main_click", "galmerio")

            }

            viewBinding.qifuButton05 -> {
                // 许愿
                context?.let {
                    it.sendToActivity(QiFuXuyuanActivity::class.java)?.go()
                }
                EventTracker.onEvent(context, "V175_qifu_main_click", "xuyuan")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing isShow right after showing means a later resume without a new guide result does
        // not show the dialog again.
        if (isShow) {
            showDialog()
            isShow = false
        }
    }

    /**
     * Needs both an attached activity and a created dialog; otherwise it does nothing.
     */
    fun showDialog() {
        activity?.let {
            gongfengSucDialog?.show(it.supportFragmentManager)
        }
    }
}
