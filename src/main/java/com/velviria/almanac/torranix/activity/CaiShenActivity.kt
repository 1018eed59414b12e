/*
 * Runs a daily CaiShen screen where each tap of ivYing adds to a stored caiYunNum percentage,
 * playing a chain of door, couplet, gold-bloom and number animations before offering a follow-up
 * dialog. Counts and the percentage live in MmkvStore, and resetCaiYunNum re-reads them, resetting
 * them on a new day, before every attempt. startYing either spends a free attempt through saveYing
 * and starts the animations, or, once yingCount reaches usableYingCount, asks the view model for a
 * payment whose success re-enters startYing with isPayYing set. The chain runs doGoldAnim, then
 * setTextNumAnim once bloom progress passes 70, then doNumExitAnim, whose end clears the busy
 * flags and picks the next dialog.
 */
package com.velviria.almanac.torranix.activity

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.android.billingclient.api.Purchase
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.googleiap.PayResultListener
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.BottomAdAdapter
import com.velviria.almanac.torranix.databinding.SlgActivityCaishenBinding
import com.velviria.almanac.torranix.dialog.YingCaiShenDialog
import com.velviria.almanac.torranix.dialog.YingCaiShenHDialog
import com.velviria.almanac.torranix.view.PictureScrollView
import com.velviria.almanac.torranix.view.gold.GoldBloomView
import com.velviria.almanac.torranix.vm.CaiShenViewModel
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.util.ReviewHelper
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.MmkvStore
import almanac.calendar.DateUtils
import app.analytics2.EventTracker
import app.bezier.BitmapFlipper
import app.guide.GuideBuilder
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import oms.mmc.repository.dto.model.AdContentModel
import java.util.Calendar

class CaiShenActivity : BindingBaseUI<SlgActivityCaishenBinding>() {
    /**
     * The only delayed work posted here is the one-second gold start in startYing, which onDestroy
     * drops.
     */
    private val handler = CaiShenHandler(Looper.getMainLooper())

    /**
     * True from saveYing until the number exit animation ends; while it is set, back presses are
     * ignored.
     */
    private var isAniming = false
    /**
     * Guards setTextNumAnim so that the repeated bloom progress callbacks above 70 start the
     * counter only once per bloom; doGoldAnim clears it first.
     */
    private var isNumAniming = false

    /** 是否为百分百财运动画 */
    private var isBFB = false

    /**
     * Set after a successful payment so that the re-entered startYing skips the free-attempt
     * check; cleared when the exit animation ends.
     */
    private var isPayYing = false

    /**
     * Free attempts per day, recomputed in onResume as 3, 2 or 1.
     */
    private var usableYingCount = 1

    /** 已赢的次数 */
    private var yingCount = 0

    /**
     * Kept so that a tap on the guide can dismiss it.
     */
    private var tooltip: SimpleTooltip? = null

    /**
     * Today's accumulated percentage, as loaded by resetCaiYunNum and raised by saveYing.
     */
    private var caiYunNum = 0

    internal val viewModel: CaiShenViewModel by viewModels()

    override fun initBinding(binding: SlgActivityCaishenBinding) {
    }

    override fun initViews() {
        EventTracker.onEvent(this, "V200_caishen_show")
        viewModel.loadPageData()
        // Must run before the text and alpha setup below, which read caiYunNum and yingCount.
        resetCaiYunNum()

        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        showGuide()

        val todayData = AlmanacDataProvider.getFullData(this, Calendar.getInstance())
        viewBinding.tvTodayCaiWei.text = getString(R.string.slg_today_caiwei, todayData.caishenfwStr)

        //翻转门图片
        viewBinding.ivRightDoor.setImageBitmap(BitmapFlipper.getFlipBitmap(resources, R.drawable.slg_icon_door))
        viewBinding.tvAddCaiYun.text = getString(R.string.slg_add_caiyun, "${caiYunNum}%")
        // Views stay dimmed at 0.6 until something has been gained today.
        setViewAlpha(caiYunNum == 0)

        if (caiYunNum > 0) {
            // Progress can be set only once ivLeft has a measured height, so the listener waits
            // for that, opens both scrolls fully, starts the couplet animation and removes itself
            // so that it runs once.
            viewBinding.ivLeft.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (viewBinding.ivLeft.height > 0) {
                        viewBinding.ivLeft.setProgress(100F)
                        viewBinding.ivRight.setProgress(100F)
                        duilianAnim()

                        viewBinding.ivLeft.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }

        viewBinding.ivYing.setOnClickListener {
            if (yingCount == 0) {
                EventTracker.onEvent(this, "V209_qfyd_ycs_caiyunup_click")
            } else {
                EventTracker.onEvent(this, "V209_ycs_caiyunupagain_click")
            }
            // With yingCount 0, meaning the first attempt of the day, the door opening also plays.
            startYing(yingCount == 0)
        }

        viewBinding.rvBottom.addItemDecoration(GridDecoration().setSizeDp(0F, 10F))
        val adapter = BottomAdAdapter()
        viewBinding.rvBottom.adapter = adapter

        viewModel.pageBottomData.observe(this) { model ->
            val adList = mutableListOf<AdContentModel>()
            // Copies the ads into a new list; a null model or list hands the adapter an empty
            // list.
            model?.adList?.forEach { adList.add(it) }
            adapter.resetNotify(adList)
        }
    }

    private fun doGoldAnim() {
        // Reset so that the next progress update above 70 can start the number counter.
        isNumAniming = false
        viewBinding.gbvGold.isVisible = true
        viewBinding.gbvGold.start(object : GoldBloomView.BloomListener {
            override fun onProgress(progress: Int) {
                // Called on every progress tick above 70; the isNumAniming guard in setTextNumAnim
                // turns this into a single start.
                if (progress > 70) {
                    setTextNumAnim()
                }
            }

            override fun onFinish() {
                viewBinding.gbvGold.stop()
            }
        })
    }

    private var numX = 0F
    private var numY = 0F

    /** 文字数字退出动画 */
    private fun doNumExitAnim() {
        //初始化数量字的位置
        numX = viewBinding.tvNum.x
        // The start position is saved so that resetAnim can put tvNum back after it flies away.
        numY = viewBinding.tvNum.y
        // The target x sits left of tvAddCaiYun by the width of the number text, measured with
        // tvAddCaiYun's paint, so the flown text lands just ahead of it; the target y is two of
        // its heights above.
        val toX = viewBinding.tvAddCaiYun.x - viewBinding.tvAddCaiYun.paint.measureText(viewBinding.tvNum.text.toString())//完美显示在+03%前边
        val toY = viewBinding.tvAddCaiYun.y - viewBinding.tvAddCaiYun.height * 2

        val animX = ObjectAnimator.ofFloat(viewBinding.tvNum, "x", toX)
        animX.interpolator = AccelerateInterpolator(2f)
        val animY = ObjectAnimator.ofFloat(viewBinding.tvNum, "y", toY)
        animY.interpolator = AccelerateInterpolator(2f)
        val animScaleX = ObjectAnimator.ofFloat(viewBinding.tvNum, "scaleX", 1f, 0.1f)
        val animScaleY = ObjectAnimator.ofFloat(viewBinding.tvNum, "scaleY", 1f, 0.1f)

        // All four animations run together over 800 ms, moving tvNum and shrinking it to a tenth
        // of its size.
        val animatorSet = AnimatorSet()
        animatorSet.duration = 800L
        animatorSet.playTogether(animX, animY, animScaleX, animScaleY)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Ends the whole attempt: clears the three busy flags, restores tvNum and shows the
            // new total.
            override fun onAnimationEnd(animation: Animator) {
                isNumAniming = false
                isPayYing = false
                isAniming = false
                viewBinding.tvNum.isVisible = false
                viewBinding.ivTitle.isVisible = true
                viewBinding.tvAddCaiYun.isVisible = true
                viewBinding.tvTodayCaiWei.isVisible = true
                resetAnim()
                viewBinding.tvAddCaiYun.text = getString(R.string.slg_add_caiyun, "+$caiYunNum%")
                viewBinding.ivYing.isVisible = true
                viewBinding.ivYing.setImageResource(R.drawable.slg_icon_ying_again)

                // Example: without VIP, after the first free attempt caiYunNum is 25 and yingCount
                // 1 equals usableYingCount 1, so the BFB offer appears; otherwise the plain repeat
                // dialog shows and isBFB is cleared.
                if (caiYunNum < 75 && yingCount == usableYingCount) {
                    showBFBDialog()
                } else {
                    showAgainDialog()
                    isBFB = false
                }

                // The review prompt is requested only once, on the first finished attempt recorded
                // in MmkvStore.
                if (MmkvStore.getBoolData("is_ycs_first", true)) {
                    MmkvStore.saveData("is_ycs_first", false)
                    ReviewHelper.startComment(this@CaiShenActivity) {}
                }
            }
        })
        animatorSet.start()
    }

    /**
     * Undoes the exit animation so that tvNum is back at its saved place and full size for the
     * next attempt.
     */
    private fun resetAnim() {
        viewBinding.tvNum.x = numX
        viewBinding.tvNum.y = numY
        viewBinding.tvNum.scaleX = 1f
        viewBinding.tvNum.scaleY = 1f
    }

    /** 对联动画 */
    internal fun duilianAnim() {
        viewBinding.ivLeft.startAnim()
        viewBinding.ivRight.startAnim()

        // When the left scroll reports open, the gold flow views start; close and scroll events
        // are ignored.
        viewBinding.ivLeft.setObserver(object : PictureScrollView.ScrollObserver {
            override fun onOpen() {
                showGoldFlowAnim()
            }

            override fun onClose() {
            }

            override fun onScroll(dx: Float) {}
        })
    }

    /** 重置财运数量 */
    private fun resetCaiYunNum() {
        val lastYingTime = MmkvStore.getLongData("key_yingcaishen_time", 0L)//上次赢财神的时间
        // If DateUtils says the last attempt was not on the same day, today's stored percentage is
        // zeroed before it is read.
        val isSame = DateUtils.isSameDay(lastYingTime)
        if (!isSame) {
            //重置当天的财运值
            MmkvStore.saveData("key_caiyun_num", 0)
        }
        caiYunNum = MmkvStore.getIntData("key_caiyun_num", 0)
        // The count likewise restarts at 0 on a new day.
        yingCount = if (DateUtils.isSameDay(lastYingTime)) MmkvStore.getIntData("key_yingcaishen_count", 0) else 0
    }

    /** 保存财运信息 */
    private fun saveYing() {
        // Caps the count: above 2 it becomes 3 on a day matching key_vip_time, 2 for VIP, and
        // otherwise stays unchanged; a count of 2 without VIP then falls back to 1.
        yingCount++
        if (yingCount > 2) {
            yingCount = if (DateUtils.isSameDay(AlmanacPreferences.getLong(AlmanacApplication.mApplication, "key_vip_time", 0L))) {
                3
            } else if (PayManager.isVip()) {
                // VIP
                2
            } else {
                yingCount
            }
        }
        // Example: without VIP, a paid second attempt moves the count from 1 to 2 and back to 1,
        // so the stored count stays 1.
        if (yingCount == 2 && !PayManager.isVip()) {
            yingCount = 1
        }
        MmkvStore.saveData("key_yingcaishen_count", yingCount)
        MmkvStore.saveData("key_yingcaishen_time", System.currentTimeMillis())
        // The BFB gain shrinks as the count grows: with yingCount 1 it adds 75, taking 25 to 100;
        // with 2 it adds 50; with 3 it adds 25. Otherwise every attempt adds 25.
        caiYunNum += if (isBFB) (100 - yingCount * 25) else 25
        MmkvStore.saveData("key_caiyun_num", caiYunNum)
    }

    @SuppressLint("SetTextI18n")
    private fun setTextNumAnim() {
        if (isNumAniming) return
        isNumAniming = true

        viewBinding.tvNum.isVisible = true
        // The counter always climbs from 1 to 25 over 2000 ms; the real gain is written only when
        // it ends.
        val translate = ValueAnimator.ofInt(1, 25)
        translate.addUpdateListener {
            viewBinding.tvNum.text = "+" + it.animatedValue + "%"
        }

        translate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Uses the same gain formula as saveYing, which has already updated yingCount for
                // this attempt.
                viewBinding.tvNum.text = "+" + (if (isBFB) (100 - yingCount * 25) else 25) + "%"

                viewBinding.ivTitle.isVisible = true
                viewBinding.tvAddCaiYun.isVisible = true
                viewBinding.tvTodayCaiWei.isVisible = true
                doNumExitAnim()
            }
        })
        translate.repeatCount = 0
        translate.interpolator = AccelerateInterpolator()
        translate.duration = 2000
        translate.start()
    }

    /** 设置控件透明度，加弱化使用 */
    internal fun setViewAlpha(isAlpha: Boolean) {
        // 0.6 dims the scene before any gain, and the button image switches along with it.
        val alpha = if (isAlpha) 0.6F else 1F
        viewBinding.ivLeft.alpha = alpha
        viewBinding.ivRight.alpha = alpha
        viewBinding.ivCaiShen.alpha = alpha
        viewBinding.ivGold.alpha = alpha
        viewBinding.ivLight.alpha = alpha

        if (isAlpha) {
            viewBinding.ivYing.setImageResource(R.drawable.slg_icon_ying)
        } else {
            viewBinding.ivYing.setImageResource(R.drawable.slg_icon_ying_again)
        }
    }

    private fun showAgainDialog() {
        val dialog = YingCaiShenDialog()
        dialog.onAgainClickListener = View.OnClickListener {
            dialog.dismiss()
            startYing(false)
            EventTracker.onEvent(this, "V209_ycs_caiyunupagain_click")
        }
        dialog.showNow(supportFragmentManager)

        // The dialog is given the same gain that saveYing added for this attempt.
        dialog.setCurrentCaiYun(if (isBFB) (100 - yingCount * 25) else 25)
    }

    private fun showBFBDialog() {
        val dialog = YingCaiShenHDialog()
        dialog.onAgainClickListener = View.OnClickListener {
            dialog.dismiss()
            // Setting isBFB before startYing makes its payment branch pick the BFB purchase while
            // caiYunNum is under 100.
            isBFB = true
            startYing(false)
            EventTracker.onEvent(this, "V209_ycs_caiyun100_click")
        }
        dialog.showNow(supportFragmentManager)
    }

    private fun showGoldFlowAnim() {
        viewBinding.ivLeftFlow.isVisible = true
        viewBinding.ivRightFlow.isVisible = true
        viewBinding.ivLeftFlow.start()
        viewBinding.ivRightFlow.start()
    }

    private fun showGuide() {
        // The guide shows once per MmkvStore, because the flag is cleared before it is shown.
        if (MmkvStore.getBoolData("is_first_yingcaishen", true)) {
            MmkvStore.saveData("is_first_yingcaishen", false)
            // After 600 ms the tooltip and the guide overlay with ivYing highlighted appear
            // together.
            viewBinding.ivYing.postDelayed({
                val target = viewBinding.ivYing
                showToolTip(target)
                val builder = GuideBuilder(this)
                builder.addHighLightView(viewBinding.ivYing, 1)
                    .addIndicateImg(R.drawable.base_icon_guide_finger, "", dp2pxExt(10F), -20)
                    .setOnClick {
                        tooltip?.dismiss()
                        builder.remove()

                        // Tapping the guide starts an attempt just as a button tap would.
                        startYing(yingCount == 0)
                    }.show()
            }, 600L)
        }
    }

    private fun showToolTip(anchorView: View) {
        // Built inside anchorView.post; any exception while building or showing ends the callback
        // without rethrowing.
        anchorView.post {
            val contentView = TextView(this).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                setTextColor(Color.WHITE)
                setPadding(dp2pxExt(12F), dp2pxExt(5F), dp2pxExt(12F), dp2pxExt(5F))
                setBackgroundResource(R.drawable.slg_bg_tooltip)
            }
            try {
                tooltip = SimpleTooltip.Builder(this)
                    .anchorView(anchorView)
                    .gravity(Gravity.TOP)
                    .text(getString(R.string.slg_yingcaishen_tip))
                    .arrowColor(Color.parseColor("#66000000"))
                    .backgroundColor(Color.parseColor("#66000000"))
                    .cornerRadius(dp2pxExt(12F))
                    .arrowWidth(dp2pxExt(12F))
                    .arrowHeight(dp2pxExt(9F))
                    .highlightShape(2)
                    .contentView(contentView)
                    .dismissOnOutsideTouch(true)
                    .animated(true)
                    .transparentOverlay(true)
                    .build()
                tooltip?.show()
            } catch (e: Exception) {
                return@post
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while any animation of an attempt is running.
        if (isAniming || isNumAniming) return
        // When NotificationHelper reports that the main page is not running, it is opened first
        // and the activity then finishes as usual.
        if (!NotificationHelper.isMainActivityRunning(this)) {
            NotificationHelper.openMainPage(this)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending one-second gold start and stops the animating views so that nothing
        // keeps running after destruction.
        handler.removeCallbacksAndMessages(null)
        viewBinding.ivLeftFlow.stop()
        viewBinding.ivRightFlow.stop()
        viewBinding.gbvGold.stop()
    }

    private fun startYing(isFirst: Boolean) {
        // Re-reads today's count and percentage so that the check below uses the stored values.
        resetCaiYunNum()

        // Once free attempts are used up, a payment is requested instead. Success sets isPayYing
        // and calls startYing again, which then passes this check; failure shows the error, and
        // cancel does nothing.
        if (yingCount >= usableYingCount && !isPayYing) {
            if (caiYunNum < 100 && isBFB) {
                viewModel.payBFBCaiShen(this, object : PayResultListener {
                    override fun onSuccess(orderId: String?, purchase: Purchase?, details: GmProductDetails?) {
                        ToastUtils.showToast(this@CaiShenActivity, "支付成功")
                        isPayYing = true
                        startYing(false)
                    }

                    override fun onFail(error: String?) {
                        ToastUtils.showToast(this@CaiShenActivity, error)
                    }

                    override fun onCancel() {
                    }

                })
            } else {
                viewModel.payCaiShen(this, object : PayResultListener {
                    override fun onSuccess(orderId: String?, purchase: Purchase?, details: GmProductDetails?) {
                        ToastUtils.showToast(this@CaiShenActivity, "支付成功")
                        isPayYing = true
                        startYing(false)
                    }

                    override fun onFail(error: String?) {
                        ToastUtils.showToast(this@CaiShenActivity, error)
                    }

                    override fun onCancel() {
                    }
                })
            }
            return
        }
        saveYing()
        isAniming = true
        // Made invisible rather than gone, so the layout keeps its space while the number plays.
        viewBinding.ivTitle.isInvisible = true
        viewBinding.tvAddCaiYun.isInvisible = true
        viewBinding.tvTodayCaiWei.isInvisible = true
        viewBinding.ivYing.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slg_btn_click_anim))
        viewBinding.ivYing.isVisible = false
        // The first attempt also opens the doors: the scrolls are set fully open once measured,
        // the view model animates the doors and undims the scene past progress 70, and the gold
        // and couplet animations start one second later through handler.
        if (isFirst) {
            viewBinding.ivLeftDoor.isVisible = true
            viewBinding.ivRightDoor.isVisible = true

            viewBinding.ivLeft.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (viewBinding.ivLeft.height > 0) {
                        viewBinding.ivLeft.setProgress(100F)
                        viewBinding.ivRight.setProgress(100F)

                        viewBinding.ivLeft.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })

            viewBinding.ivLeftDoor.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (viewBinding.ivLeftDoor.height > 0) {
                        viewModel.doDoorAnim(viewBinding.ivLeftDoor, viewBinding.ivRightDoor) { i ->
                            if (i > 70) {
                                setViewAlpha(false)
                            }
                        }
                        viewBinding.ivLeftDoor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })

            handler.postDelayed({
                doGoldAnim()
                duilianAnim()
            }, 1000L)
        } else {
            // Later attempts start the gold and couplet animations at once.
            doGoldAnim()
            duilianAnim()
        }
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on each resume, so a change in VIP state is picked up: 3 on a day matching
        // key_vip_time, 2 for VIP, else 1.
        usableYingCount = if (DateUtils.isSameDay(AlmanacPreferences.getLong(AlmanacApplication.mApplication, "key_vip_time", 0L))) {
            3
        } else if (PayManager.isVip()) {
            2
        } else {
            1
        }
    }
}
