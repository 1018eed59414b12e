/*
 * Shows a compass that points to today's wealth direction, and runs a daily ritual that raises a
 * stored fortune percentage by 25 each time. The almanac observer sets the compass direction, the
 * sensor listener turns it, and chained layout listeners size and set it up once the views are
 * measured. A tap on ivYing calls startYing, which either asks for payment or saves the count and
 * plays a chain of animations. The doors open; after one second the gold bloom and couplets start;
 * bloom progress past 70 starts the number count-up; and its end starts the shrink animation that
 * brings the compass back. The fortune number, tap count and last tap time are kept in MmkvStore,
 * and the number and count go back to zero when the stored time is not today.
 */
package com.velviria.almanac.torranix.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.android.billingclient.api.Purchase
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.googleiap.PayResultListener
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.BottomAdAdapter
import com.velviria.almanac.torranix.databinding.SlgActivityDapaiBinding
import com.velviria.almanac.torranix.view.PictureScrollView
import com.velviria.almanac.torranix.view.gold.GoldBloomView
import com.velviria.almanac.torranix.vm.CaiShenViewModel
import com.velviria.almanac.torranix.vm.DaPaiViewModel
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.ScreenUtils2
import almanac.calendar.DateUtils
import app.analytics2.EventTracker
import app.bezier.BitmapFlipper
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import kotlin.math.sin

class DaPaiActivity : BindingBaseUI<SlgActivityDapaiBinding>() {

    /**
     * Set when the ritual starts in startYing; here it is read only by onBackPressed.
     */
    private var isAniming = false

    /**
     * 旺财数字动画是否正在执行。
     */
    private var isNumAniming = false

    /**
     * 当前旺财 数字
     */
    private var caiYunNum = 0
    /**
     * Where tvNum sat before doNumExitAnim moved it, so that resetAnim can put it back.
     */
    private var numX = 0f
    private var numY = 0f

    /**
     * Loaded in startYing from key_yingcaishen_count, or zero when the last tap was not today.
     */
    private var yingCount = 0 // 应旺财 次数
    /**
     * Reset in every onResume, so a purchase that changes VIP state counts from the next resume
     * on.
     */
    private var usableYingCount = 1 // 可用的应旺财 次数

    /**
     * 主线程 Handler，用于延时执行动画。
     */
    private val handler = MainLooperHandler(Looper.getMainLooper())

    /**
     * Supplies the bottom ad data, the payment flow and the door animation.
     */
    private val caiShenViewModel: CaiShenViewModel by viewModels()

    /**
     * Supplies the almanac data and turns it into the compass direction.
     */
    private val viewModel: DaPaiViewModel by viewModels()

    /**
     * 是否已支付 回调成功
     */
    private var isPayYing = false
    /**
     * Created lazily, the first time the sensor listener is registered in initViews.
     */
    private val compassSensorManager: CompassSensorManager by lazy {
        CompassSensorManager(this)
    }

    override fun initBinding(binding: SlgActivityDapaiBinding) {
    }

    /**
     * 点击 back 返回前调用此函数。
     */
    override fun onBackPressed() {
        // Back is ignored only while both flags are true; otherwise the page closes.
        if (isNumAniming && isAniming) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed gold and couplet step so that it cannot run after destruction,
        // then stops the flow and bloom views.
        handler.removeCallbacksAndMessages(null)
        viewBinding.ivLeftFlow.stop()
        viewBinding.ivRightFlow.stop()
        viewBinding.gbvGold.stop()
    }

    override fun onResume() {
        super.onResume()
        // For example, key_vip_time set today gives 3 taps, a VIP without that gives 2, and
        // everyone else gets 1.
        usableYingCount =
            if (DateUtils.isSameDay(AlmanacPreferences.getLong(AlmanacApplication.mApplication,"key_vip_time",0))) {
                3
            } else if (PayManager.isVip()) {
                2
            } else {
                1
            }
    }

    override fun initViews() {
        viewBinding.ivBack.setOnClickListener { onBackPressed() }
        EventTracker.onEvent(this, "V221_caiwei_show")
        // Zeroes the stored number on a new day before it is read and shown.
        resetCaiYunNum()
        // Starts the listener chain that sizes the compass once the root view has a width.
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(
            CompassLayoutListener(viewBinding.root, viewBinding)
        )
        viewBinding.compassView.setIsNeedHandleTouchEvent(false)

        // 打牌界面，指南针不显示方位基准线。
        viewBinding.compassView.setOpenBaseLine(false)
        // Shown without a plus sign until a ritual ends, after which doNumExitAnim writes "+N%".
        viewBinding.tvAddCaiYun.text = getString(R.string.slg_add_caiyun, "$caiYunNum%")

        // 门镜像翻转一下
        viewBinding.ivRightDoor.setImageBitmap(
            BitmapFlipper.getFlipBitmap(
                resources,
                R.drawable.slg_icon_door
            )
        )

        // Each almanac update sets the compass direction and the caption with today's direction
        // text.
        viewModel.almanacData.observe(this) { almanacData: AlmanacData?->
            viewBinding.compassView.updateFangWei(viewModel.getFangWei(almanacData!!))
            viewBinding.compassView.setFangWeiEnable(true)
            viewBinding.compassView.showFangWeiPosition(4)
            viewBinding.tvTodayCaiWei.text = getString(
                R.string.slg_today_caiwei, almanacData.caishenfwStr
            )
        }
        // Loads today's almanac data, which reaches the observer above.
        viewModel.getCurrentDate()
        viewBinding.tvAddCaiYun.text = getString(R.string.slg_add_caiyun, "$caiYunNum%")
        setViewAlpha(true)
        viewBinding.ivYing.setOnClickListener { v: View? -> startYing() }
        // The sines of tilt and pitch in radians become the gravity pair; a 30° tilt gives 0.5,
        // and a flat device gives 0 for both.
        compassSensorManager.registerSensorListener { azimuth: Float, pitch: Float, tilt: Float ->
            val gravities = DoubleArray(2)
            gravities[0] =
                sin(Math.toRadians(tilt.toDouble()))
            gravities[1] =
                sin(Math.toRadians(pitch.toDouble()))
            viewBinding.compassView.update(azimuth, gravities)
        }
        // The mahjong tab starts selected; each tab listener keeps exactly one of the pair
        // selected and swaps the cover image and the title.
        viewBinding!!.btnMaJiang.setSelected(true)
        viewBinding!!.btnDaPai.setSelected(false)


        // 切换图片
        viewBinding.btnDaPai.setOnClickListener {
            EventTracker.onEvent(this, "V221_caiwei_tab_click", "1")
            viewBinding!!.btnMaJiang.setSelected(false)
            viewBinding!!.btnDaPai.setSelected(true)
            viewBinding.compassView.setCoverImage(R.drawable.slg_img_dapai)

            viewBinding.ivTitle.setImageResource(R.drawable.slg_icon_dapai_title)
        }

        // 切换图片
        viewBinding.btnMaJiang.setOnClickListener {
            EventTracker.onEvent(this, "V221_caiwei_tab_click", "0")
            viewBinding!!.btnMaJiang.setSelected(true)
            viewBinding!!.btnDaPai.setSelected(false)
            viewBinding.compassView.setCoverImage(R.drawable.slg_img_majiang)

            viewBinding.ivTitle.setImageResource(R.drawable.slg_icon_majiang_title)
        }
        viewBinding!!.rvBottom.addItemDecoration(GridDecoration().setSizeDp(0.0f, 10.0f))
        val bottomAdapter = BottomAdAdapter()
        viewBinding!!.rvBottom.setAdapter(bottomAdapter)
        caiShenViewModel.loadPageData()
        caiShenViewModel.pageBottomData.observe(this) { adBlockModel: AdBlockModel? ->
            val data: MutableList<AdContentModel> = ArrayList()
            if (adBlockModel != null) {
                val adList = adBlockModel.adList
                if (adList != null) {
                    for (adContentModel in adList) {
                        data.add(adContentModel)
                    }
                }
            }
            bottomAdapter.resetNotify(data)
        }
    }

    /**
     * 执行金币绽放动画
     */
    private fun doGoldAnim() {
        // Clearing the flag here lets setTextNumAnim pass its guard once during this bloom.
        isNumAniming = false
        viewBinding.gbvGold.visibility = View.VISIBLE
        viewBinding!!.gbvGold.start(object : GoldBloomView.BloomListener {
            override fun onProgress(progress: Int) {
                // Progress is reported many times; the guard in setTextNumAnim makes only the
                // first report past 70 start the count-up.
                if (progress > 70) {
                    setTextNumAnim()
                }
            }

            override fun onFinish() {
                viewBinding!!.gbvGold.stop()
            }
        })
    }

    /**
     * 旺财 之: 旺财缩进去。
     */
    private fun doNumExitAnim() {
        // Saved before the move, because the animators change x and y directly.
        numX = viewBinding.tvNum.x
        numY = viewBinding.tvNum.y
        // Target x is tvAddCaiYun's left edge minus the width of "+25%" measured with
        // tvAddCaiYun's paint, so the number ends just left of the caption.
        val targetWidth =
            viewBinding.tvAddCaiYun.x - viewBinding.tvAddCaiYun
                .paint.measureText(viewBinding.tvNum.text.toString())
        // Target y is two caption heights above tvAddCaiYun's top.
        val targetHeight =
            viewBinding.tvAddCaiYun.y - viewBinding
                .tvAddCaiYun.height * 2
        val translationX: Animator =
            ObjectAnimator.ofFloat(viewBinding.tvNum, "x", targetWidth)
        val translationY: Animator =
            ObjectAnimator.ofFloat(viewBinding.tvNum, "y", targetHeight)
        val scaleXTo1: Animator =
            ObjectAnimator.ofFloat(viewBinding.tvNum, "scaleX", 1f, 0.1f)
        val scaleYTo1: Animator =
            ObjectAnimator.ofFloat(viewBinding.tvNum, "scaleY", 1f, 0.1f)
        (translationX as ValueAnimator).interpolator = AccelerateInterpolator(2f)
        (translationY as ValueAnimator).interpolator = AccelerateInterpolator(2f)
        // Over 800 ms the number accelerates toward the caption while shrinking to a tenth of its
        // size.
        val animatorSet = AnimatorSet()
        animatorSet.duration = 800
        animatorSet.playTogether(translationX, translationY, scaleXTo1, scaleYTo1)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {

                //动画完成后隐藏数字和财神，切回罗盘
                isNumAniming = false
                // With isPayYing cleared, the next tap past the limit asks for payment again.
                isPayYing = false
                viewBinding.tvNum.visibility = View.GONE
                viewBinding.clCaiShen.visibility = View.GONE
                viewBinding.clCompass.visibility = View.VISIBLE
                // Puts the hidden tvNum back at full size in its old place for the next ritual.
                resetAnim()
                viewBinding.tvAddCaiYun.text =
                    getString(R.string.slg_add_caiyun, "+" + caiYunNum + "%")
            }
        })
        animatorSet.start()
    }

    /**
     * 对联 动画
     */
    private fun duilianAnim() {
        // Both couplet scrolls run, but only the left one is observed; its onOpen starts the gold
        // flow.
        viewBinding!!.ivLeft.startAnim()
        viewBinding!!.ivRight.startAnim()
        viewBinding!!.ivLeft.setObserver(object : PictureScrollView.ScrollObserver {
            override fun onOpen() {
                showGoldFlowAnim()
            }

            override fun onClose() {
            }

            override fun onScroll(scrollLength: Float) {}
        })
    }

    /**
     * Bound to the main looper, so delayed steps run on the UI thread.
     */
    private class MainLooperHandler(mainLooper: Looper?) : Handler(mainLooper!!)
    /**
     * Once the left scroll has a height, it sets both scrolls to progress 100 and then removes
     * itself so that this happens only once.
     */
    private class DoorProgressListener(
        val view: View,
        val activity: DaPaiActivity
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.height > 0) {
                activity.viewBinding.ivLeft.setProgress(100f)
                activity.viewBinding.ivRight.setProgress(100f)
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Waits until the compass has a width, then sets it up as a size by size square with a 25 dp
     * argument and removes itself.
     */
    private class CompassSetupListener(
        val view: View,
        val binding: SlgActivityDapaiBinding,
        val size: Int
    )
        : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.width > 0) {
                binding.compassView.setupCompass(
                    size,
                    size,
                    dp2pxExt(25f),
                    0
                )
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * On the first layout it makes the compass a square as wide as the root view, queues
     * CompassSetupListener with the window width minus 44 dp, and removes itself.
     */
    private class CompassLayoutListener(
        val view: View,
        val binding: SlgActivityDapaiBinding
    )
        : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val lp = binding.compassView.layoutParams
            lp.width = binding.root.width
            lp.height = binding.root.width
            binding.compassView.layoutParams = lp

            //按屏幕宽度设置罗盘尺寸。
            val compassStatueSize =
                (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(44f)).toInt()
            // For example, a 1080 px window at density 3 gives 1080 − 132 = 948 px.
            binding.compassView.viewTreeObserver.addOnGlobalLayoutListener(
                CompassSetupListener(binding.compassView, binding, compassStatueSize)
            )
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }


    /**
     * 恢复动画。
     */
    private fun resetAnim() {
        // Undoes the move and the shrink from doNumExitAnim.
        viewBinding.tvNum.x = numX
        viewBinding.tvNum.y = numY
        viewBinding.tvNum.scaleX = 1f
        viewBinding.tvNum.scaleY = 1f
    }

    /**
     * 每天 当前 旺财 数字会自动重置。
     */
    private fun resetCaiYunNum() {
        // The number is tied to the last tap time, so the first call on a new day writes 0 and
        // then reads 0.
        val previousTime =
            MmkvStore.getLongData("key_yingcaishen_time", 0)
        if (!DateUtils.isSameDay(previousTime)) {
            MmkvStore.saveData("key_caiyun_num", 0)
        }
        caiYunNum = MmkvStore.getIntData("key_caiyun_num", 0)
    }

    /**
     * 保存迎财神数据。
     */
    private fun saveYing() {
        // Trace for a non-VIP: count 0 becomes 1; after a paid tap, 1 becomes 2 and is then set
        // back to 1. For a VIP, 2 becomes 3 and is held at 2.
        caiYunNum += 25
        MmkvStore.saveData("key_caiyun_num", caiYunNum)
        yingCount += 1
        if (yingCount > 2) {
            if (DateUtils.isSameDay(AlmanacPreferences.getLong(AlmanacApplication.mApplication,"key_vip_time",0))) {
                yingCount = 3
            } else if (PayManager.isVip()) {
                yingCount = 2
            }
        }

        // 非 vip 用户的次数不超过 1。
        if (yingCount == 2 && !PayManager.isVip()) {
            yingCount = 1
        }
        // The time is saved on every tap, so the count and the number count as today's until
        // midnight.
        MmkvStore.saveData("key_yingcaishen_count", yingCount)
        MmkvStore.saveData("key_yingcaishen_time", System.currentTimeMillis())
    }

    /**
     * 旺财 之：添加财运动画。（ 并设置文字 之 动画）
     */
    private fun setTextNumAnim() {
        // Guards against repeated calls from bloom progress reports.
        if (isNumAniming) {
            return
        }
        isNumAniming = true
        viewBinding.tvNum.visibility = View.VISIBLE
        // Counts "+1%" up to "+25%", matching the 25 that saveYing adds.
        val valueAnimator = ValueAnimator.ofInt(1, 25)
        valueAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            viewBinding.tvNum.text = "+$value%"
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // The text is set to the final value explicitly, then the captions hidden in startYing
            // reappear before the number flies to tvAddCaiYun.
            override fun onAnimationEnd(animator: Animator) {
                viewBinding.tvNum.text = "+25%"
                viewBinding.ivTitle.visibility = View.VISIBLE
                viewBinding.tvAddCaiYun.visibility = View.VISIBLE
                viewBinding.tvTodayCaiWei.visibility = View.VISIBLE
                doNumExitAnim()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        valueAnimator.repeatCount = 0
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.duration = (2 * 1000).toLong()
        valueAnimator.start()
    }

    /**
     * 设置对联、财神、金币的透明度。
     * isAlpha 为 true 时透明度为 0.6，为 false 时不透明。
     */
    private fun setViewAlpha(isAlpha: Boolean) {
        // Dimmed at 0.6 from initViews until the doors are more than 70 open.
        val alpha = if (isAlpha) 0.6f else 1f
        viewBinding.ivLeft.alpha = alpha
        viewBinding.ivRight.alpha = alpha
        viewBinding.ivCaiShen.alpha = alpha
        viewBinding.ivGold.alpha = alpha
    }

    /**
     * 执行 金流动画。
     */
    private fun showGoldFlowAnim() {

        // The flow views loop until onDestroy stops them.
        viewBinding.ivLeftFlow.visibility = View.VISIBLE
        viewBinding.ivRightFlow.visibility = View.VISIBLE
        viewBinding.ivLeftFlow.start()
        viewBinding.ivRightFlow.start()
    }

    /**
     * 应旺财 神。即（开门迎旺财）。
     */
    private fun startYing() {
        EventTracker.onEvent(this, "V221_caishen_click")
        // The stored values are read again on every tap, so a day change while the page is open
        // still resets them.
        resetCaiYunNum()
        val previousTime =
            MmkvStore.getLongData("key_yingcaishen_time", 0)
        caiYunNum = MmkvStore.getIntData("key_caiyun_num", 0)
        yingCount = if (DateUtils.isSameDay(previousTime)) {
            MmkvStore.getIntData("key_yingcaishen_count", 0)
        } else {
            0
        }
        // Once today's taps reach the limit, the user is asked to pay. On success, isPayYing is
        // set and startYing runs again, this time skipping this check; cancel and failure do
        // nothing.
        if (yingCount >= usableYingCount && !isPayYing) {
            caiShenViewModel.payCaiShen(this, object : PayResultListener {
                override fun onSuccess(
                    productId: String?,
                    result: Purchase?,
                    productDetails: GmProductDetails?
                ) {
                    ToastUtils.showToast(this@DaPaiActivity, "支付成功")
                    isPayYing = true
                    startYing()
                }

                override fun onCancel() {

                }

                override fun onFail(error: String?) {

                }
            })
            return
        }
        // The tap is saved before any animation, so closing the page midway still keeps the gain.
        saveYing()
        isAniming = true
        viewBinding.ivTitle.visibility = View.INVISIBLE
        viewBinding.tvAddCaiYun.visibility = View.INVISIBLE
        viewBinding.tvTodayCaiWei.visibility = View.INVISIBLE
        viewBinding.ivYing.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slg_btn_click_anim
            )
        )
        viewBinding.clCaiShen.visibility = View.VISIBLE
        viewBinding.clCompass.visibility = View.INVISIBLE
        viewBinding.ivLeftDoor.visibility = View.VISIBLE
        viewBinding.ivRightDoor.visibility = View.VISIBLE
        // Resets the couplet scrolls to 100 as soon as they are laid out again after clCaiShen
        // becomes visible.
        viewBinding.ivLeft.viewTreeObserver.addOnGlobalLayoutListener(
            DoorProgressListener(viewBinding.ivLeft, this)
        )
        // Door progress above 70 returns the dimmed views to full opacity.
        caiShenViewModel.doDoorAnim(
            viewBinding.ivLeftDoor, viewBinding.ivRightDoor
        ) { progress: Int ->
            //门打开超过 70 后恢复为不透明。
            if (progress > 70) {
                setViewAlpha(false)
            }
        }
        // One second into the door animation, the gold bloom and couplets start together;
        // onDestroy cancels this if the page closes first.
        handler.postDelayed({
            doGoldAnim()
            duilianAnim()
        }, 1000)
    }
}
