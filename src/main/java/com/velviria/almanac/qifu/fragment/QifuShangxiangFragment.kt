/*
 * Runs the incense-offering screen. On start it asks the server whether incense is already
 * offered, then shows either the tappable incense icon or the finished scene. Tapping the icon
 * hides it and starts two SVGA animations. The incense animation's RepeatCallback stops it after
 * one loop and calls shangXiang, which submits the offering. Both network paths end in
 * updateShangxiangView, which turns the shared isSuccess flag into the visibility of the icon,
 * gold, censer and back button.
 */
package com.velviria.almanac.qifu.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.app.Activity
import com.talvavan.pay.ToastHelper
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.fragment.BaseFragment
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.base.view.SvgaFixImageView
import image.loader.loadAsses
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuFragmentShangxiangBinding
import com.velviria.user_lib.entity.ShangXiangData
import com.opensource.svgaplayer.SVGACallback
import app.analytics2.EventTracker
import com.talvavan.pay.http.GsonCallback
import almanac.calendar.DateUtils
import net.elrarix.HttpResult

class QifuShangxiangFragment : BaseFragment<QifuFragmentShangxiangBinding>(), View.OnClickListener {

    /**
     * Set by the state request when now_time is present, or by a successful offering. While it is
     * true, tapping the incense icon only shows a toast, and updateShangxiangView shows the
     * finished scene.
     */
    var isSuccess = false

    private fun initData() {
        updateShangXiangState()
    }

    private fun initListener() {
        viewBinding.apply {
            shangxiangBtn01.setOnClickListener(this@QifuShangxiangFragment)
            shangxiangIv.setOnClickListener(this@QifuShangxiangFragment)
            qifuBackBtn.setOnClickListener(this@QifuShangxiangFragment)
        }
    }

    override fun initView() {
        initListener()
        initData()
        EventTracker.onEvent(context, "V175_qifu_shangxiang")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onClick(v: View?) {
        val activity = activity ?: return

        // The guide button only swaps the guide layout for the incense icon; no request is sent
        // here.
        if (v == viewBinding.shangxiangBtn01) {
            viewBinding.shangxiangGuideLayout.visibility = View.GONE
            viewBinding.shangxiangIv.visibility = View.VISIBLE
        } else if (v == viewBinding.shangxiangIv) {
            // An offering that is already recorded blocks a second one, and the toast asks the
            // user to offer later.
            if (isSuccess) {
                ToastHelper.show(AlmanacApplication.mApplication, "請稍後進行供奉")
                return
            }
            // Hiding the icon stops it being tapped again while the animations run. It comes back
            // only through updateShangxiangView while isSuccess is still false, as after a failed
            // request.
            viewBinding.shangxiangIv.visibility = View.INVISIBLE
            playYuanBao()
            // No request is sent here. The offering is submitted from RepeatCallback once the
            // incense animation finishes its first loop.
            playShangXiang()
            EventTracker.onEvent(context, "V175_qifu_shangxiang_click")
        } else if (v == viewBinding.qifuBackBtn) {
            viewBinding.shangxiangIv.visibility = View.INVISIBLE
            // Reports RESULT_OK to the calling activity before closing it.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    var playing = false

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun bindView(): QifuFragmentShangxiangBinding = QifuFragmentShangxiangBinding.inflate(layoutInflater)

    fun playShangXiang() {
        val view = context?.let { SvgaFixImageView(it) }
        // A new full-size view is added on every call.
        viewBinding.shangxiangAnimLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view?.loadAsses("shangxiang.svga")
        view?.setCallback(RepeatCallback(view, this))
    }

    fun playYuanBao() {
        val view = context?.let { SvgaFixImageView(it) }
        viewBinding.goldAnimLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // LoopStopCallback halts the gold animation after one loop and does nothing else, so no
        // request comes from this animation.
        view?.loadAsses("gold.svga")
        view?.setCallback(LoopStopCallback(view))
    }

    /**
     * On error isSuccess stays false, so updateShangxiangView shows the icon again and the user
     * can retry. On success the flag is set first, so the same call fades in the finished scene.
     */
    fun shangXiang(){
            SuperNetManager.requestQifuIncense(object : GsonCallback<ShangXiangData>() {
                override fun onError(result: HttpResult<ShangXiangData>?) {
                    super.onError(result)
                    // The callback can arrive after the fragment is detached, when getString and
                    // the view binding can no longer be used, so the result is dropped then.
                    if (!isAdded) return
                    ToastHelper.show(
                        AlmanacApplication.mApplication,
                        getString(R.string.qifu_gongfeng_text9)
                    )
                    updateShangxiangView()
                    EventTracker.onEvent(context, "V175_qifu_shangxiang_state", "上香失败")
                }

                override fun onSuccess(result: HttpResult<ShangXiangData>?) {
                    if (!isAdded) return
                    isSuccess = true
                    updateShangxiangView()
                    EventTracker.onEvent(context, "V175_qifu_shangxiang_state", "上香成功")
                    ToastHelper.show(AlmanacApplication.mApplication, "上香成功")
                }
            })
        }

        fun updateShangXiangState() {
            SuperNetManager.requestQifuIncenseState(object : GsonCallback<ShangXiangData>() {
                override fun onError(result: HttpResult<ShangXiangData>?) {
                    super.onError(result)
                    if (!isAdded) return
                    ToastHelper.show(
                        AlmanacApplication.mApplication,
                        getString(R.string.qifu_gongfeng_text9)
                    )
                    updateShangxiangView()
                }

                override fun onSuccess(result: HttpResult<ShangXiangData>?) {
                    if (!isAdded) return
                    // Any non-null now_time counts as already offered. For example, a result whose
                    // now_time is null leaves isSuccess false and the icon visible.
                    isSuccess = result?.body()?.data?.result?.now_time != null
                    if (isSuccess) {
                        // The tip shows next_time converted to Long and formatted by
                        // DateUtils.timeToMothDayHourStr. If next_time is missing, null is passed
                        // as the format argument.
                        viewBinding.qifuTipsTv.text = getString(
                            R.string.qifu_gongfeng_text10, result?.body()?.data?.result?.next_time?.toLong()
                                ?.let { DateUtils.timeToMothDayHourStr(it) }
                        )
                    }
                    updateShangxiangView()
                }

            })
        }

        fun updateShangxiangView() {
            if (isSuccess) {
                viewBinding.goldIv.visibility = View.VISIBLE
                viewBinding.xiangluIv.visibility = View.VISIBLE
                viewBinding.qifuBackBtn.visibility = View.VISIBLE
                viewBinding.shangxiangIv.visibility = View.INVISIBLE
                // Each view loads its own instance of alpha_anim, so the three fades run on their
                // own. The else branch only sets visibility, with no animation.
                viewBinding.goldIv.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_anim))
                viewBinding.xiangluIv.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_anim))
                viewBinding.qifuBackBtn.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_anim))
            } else {
                viewBinding.goldIv.visibility = View.INVISIBLE
                viewBinding.xiangluIv.visibility = View.INVISIBLE
                viewBinding.qifuBackBtn.visibility = View.INVISIBLE
                viewBinding.shangxiangIv.visibility = View.VISIBLE
            }
        }

    // Stops the animation once it has played through a single loop.
    open class LoopStopCallback(private val view: SvgaFixImageView) : SVGACallback {
        override fun onFinished() {
        }

        override fun onPause() {
        }

        override fun onRepeat() {
            view.stopAnimation()
        }

        override fun onStep(frame: Int, percentage: Double) {
        }

    }

    // Stops the incense animation after its first loop and then submits the offering.
    open class RepeatCallback(private val view: SvgaFixImageView, private val fragment: QifuShangxiangFragment) : SVGACallback {
        override fun onFinished() {

        }

        override fun onPause() {

        }

        /**
         * Stopping the animation before the request means the offering is sent once per play; each
         * further loop would otherwise call shangXiang again.
         */
        override fun onRepeat() {
            view.stopAnimation()
            fragment.shangXiang()
        }

        override fun onStep(frame: Int, percentage: Double) {
        }
    }
}
