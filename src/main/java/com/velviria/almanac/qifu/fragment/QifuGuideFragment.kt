/*
 * Walks the user through a three-step guide, where nowState decides which step's label is
 * highlighted and what the button says. The guide image must be tapped first; it hides itself and
 * reveals the action button. Each button tap launches that step's activity using the step constant
 * as the request code. onActivityResult moves to the next step only when that activity returns
 * RESULT_OK. The last step clears the guide preference, returns RESULT_OK to the host activity and
 * finishes it.
 */
package com.velviria.almanac.qifu.fragment

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentManager

import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.fragment.BaseFragment
import com.velviria.almanac.ext.sendToActivity
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.activity.QiFuShangxiangActivity
import com.velviria.almanac.qifu.activity.QiFuXuyuanActivity
import com.velviria.almanac.qifu.databinding.QifuFragmentGongfengBinding
import com.velviria.almanac.util.res.AlmanacPreferences
import app.analytics2.EventTracker

import dialog.DialogCallback

class QifuGuideFragment : BaseFragment<QifuFragmentGongfengBinding>(), View.OnClickListener, DialogCallback {

    /**
     * Each step constant is both a value for nowState and the request code for the activity that
     * step launches.
     */
    val STATE_SHANGXIANG = 100
    val STATE_XUYUAN = 200
    val STATE_GONGPING = 300

    /**
     * Starts at 1, which matches no step, until initView sets the first step; a button tap before
     * then does nothing.
     */
    var nowState = 1

    private fun initListener() {
        viewBinding.qifuGuideIv.setOnClickListener(this)
        viewBinding.qifuBtn01.setOnClickListener(this)
    }

    /**
     * Highlights the given step's label with color_01 and bg_03, dims the other two with color_02
     * and bg_04, and sets the button text for that step. An unmatched value changes no views but
     * is still stored in nowState.
     */
    private fun updateState(state: Int) {
        if (STATE_SHANGXIANG == state) {
            viewBinding.apply {
                qifuGongfengTx02.setTextColor(getColorForResExt(R.color.qifu_gongfeng_color_01))
                qifuGongfengTx02.setBackgroundResource(R.drawable.qifu_button_bg_03)

                qifuGongfengTx03.setTextColor(getColorForResExt(R.color.qifu_gongfeng_color_02))
                qifuGongfengTx03.setBackgroundResource(R.drawable.qifu_button_bg_04)

                qifuGongfengTx04.setTextColor(getColorForResExt(R.color.qifu_gongfeng_color_02))
                qifuGongfengTx04.setBackgroundResource(R.drawable.qifu_button_bg_04)

                qifuBtn01.setText(R.string.qifu_xuyuan_text8)
            }
        } else if (STATE_XUYUAN == state) {
            viewBinding.apply {
                qifuGongfengTx02.setTextColor(getColorForResExt(R.color.qifu_gongfeng_color_02))
                qifuGongfengTx02.setBackgroundResource(R.drawable.qifu_button_bg_04)

                qifuGongfengTx03.setTextColor(getColorForResExt(R.color.qifu_gongfeng_color_01))
                qifuGongfengTx03.setBackgroundResource(R.drawable.qifu_button_bg_03)

                qifuGongfengTx04.setTextColor(getColorForResExt(R.color.qifu_gongfeng_color_02))
                qifuGongfengTx04.setBackgroundResource(R.drawable.qifu_button_bg_04)

                qifuBtn01.setText(R.string.qifu_xuyuan_text9)
            }
        } else if (STATE_GONGPING == state) {
            viewBinding.apply {
                qifuGongfengTx02.setTextColor(getColorForResExt(R.color.qifu_gongfeng_color_02))
                qifuGongfengTx02.setBackgroundResource(R.drawable.qifu_button_bg_04)

                qifuGongfengTx03.setTextColor(getColorForResExt(R.color.qifu_gongfeng_color_02))
                qifuGongfengTx03.setBackgroundResource(R.drawable.qifu_button_bg_04)

                qifuGongfengTx04.setTextColor(getColorForResExt(R.color.qifu_gongfeng_color_01))
                qifuGongfengTx04.setBackgroundResource(R.drawable.qifu_button_bg_03)

                qifuBtn01.setText(R.string.qifu_xuyuan_text10)
            }
        }
        nowState = state
    }


    override fun bindView(): QifuFragmentGongfengBinding {
        return QifuFragmentGongfengBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initListener()
        updateState(STATE_SHANGXIANG)
        EventTracker.onEvent(context, "V175_qifu_guide_main")
    }

    /**
     * A cancelled step leaves nowState unchanged, so the user repeats the same step. For example,
     * RESULT_OK for request 100 moves the guide from step 100 to step 200.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == STATE_SHANGXIANG) {
            if (Activity.RESULT_OK == resultCode) {
                updateState(STATE_XUYUAN)
            }
        } else if (requestCode == STATE_XUYUAN) {
            if (Activity.RESULT_OK == resultCode) {
                updateState(STATE_GONGPING)
            }
        }
    }

    override fun onCancel(cancel: Boolean, e: Exception?) {
    }

    override fun onClick(v: View?) {
        // Returns early when the fragment is not attached, since the last step needs the activity
        // to set a result and finish.
        val activity = activity ?: return
        if (v == viewBinding.qifuGuideIv) {
            viewBinding.qifuGuideIv.visibility = View.GONE
            viewBinding.qifuBtn01.visibility = View.VISIBLE
            EventTracker.onEvent(context, "V175_qifu_guide_main_click")
        } else if (v == viewBinding.qifuBtn01) {
            if (nowState == STATE_SHANGXIANG) {
                context?.let {
                    it.sendToActivity(QiFuShangxiangActivity::class.java, -1, STATE_SHANGXIANG)?.go()
                }
                EventTracker.onEvent(context, "V175_qifu_guide_click_shangxiang")
            } else if (nowState == STATE_XUYUAN) {
                context?.let {
                    it.sendToActivity(QiFuXuyuanActivity::class.java, -1, STATE_XUYUAN)?.go()
                }
                EventTracker.onEvent(context, "V175_qifu_guide_click_xuyuan")
            } else if (nowState == STATE_GONGPING) {
                // Writing false here stops QifuMainFragment, which reads this key with a default
                // of true, from opening the guide again.
                AlmanacPreferences.setBoolean(activity, "key_show_qifu_guide", false)
                EventTracker.onEvent(context, "V175_qifu_guide_click_gongqing")
                // QifuMainFragment checks for RESULT_OK on its guide request code before flagging
                // its success dialog.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

        }
    }

    override fun onShow(manager: FragmentManager, tag: String?, show: Boolean, e: Exception?) {
    }

    /**
     * Dismissing a dialog also ends the guide with RESULT_OK, but unlike the last step it leaves
     * the guide preference untouched.
     */
    override fun onDismiss(cancel: Boolean, e: Exception?) {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}
