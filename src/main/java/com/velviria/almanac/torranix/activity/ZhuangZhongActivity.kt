/*
 * Runs a bell-striking screen where each hit swings the mallet, shakes the bell and flies one of
 * three characters down to its slot in the bottom row. Progress lives in currentStep, the count of
 * characters already struck. It is restored from MMKV when the saved time falls on today;
 * otherwise it resets to 0 and the tip dialog opens. A hit runs startHit, then the delayed
 * doShakeAnim, doTextAnim, the ShakeTextView finish callback and doTextExitAnim, whose end bumps
 * and saves the step and fires a particle burst. isAniming blocks taps and back presses for that
 * chain, and the particle listener opens the finish dialog once the step passes 2.
 */
package com.velviria.almanac.torranix.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnticipateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.enum_.Shape
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgActivityZhuangzhongBinding
import com.velviria.almanac.torranix.dialog.ZhuangZhongFinishDialog
import com.velviria.almanac.torranix.dialog.ZhuangZhongTipDialog
import com.velviria.almanac.torranix.view.ShakeTextView
import com.velviria.almanac.util.MediaPlayerUtil
import com.velviria.almanac.util.ReviewHelper
import com.velviria.almanac.utils.MmkvStore
import almanac.calendar.DateUtils
import app.analytics2.EventTracker
import app.bezier.VibrationHelper
import motion.CoordSource
import com.bullfrog.particle.ParticleManager
import com.bullfrog.particle.Particles

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * @ClassName ZhuangZhongActivity
 * @Description 撞钟，依次敲出福、禄、寿
 */
class ZhuangZhongActivity : BindingBaseUI<SlgActivityZhuangzhongBinding>() {

    // 按次序敲福，禄，寿（0），（1），（2）
    var currentStep = 0

    /**
     * Main-looper handler used only to delay the bell shake; onDestroy clears its callbacks.
     */
    private val handler = MainHandler(Looper.getMainLooper())
    /**
     * numX and numY keep the flying text's start position so it can be put back after each exit
     * flight and reused by the next hit.
     */
    private var numX = 0f
    private var numY = 0f

    private var finishDialog: ZhuangZhongFinishDialog? = null
    private var mMediaPlayerUtil: MediaPlayerUtil? = null
    /**
     * True from the start of a hit until the exit flight ends; startHit and onBackPressed both
     * return early while it is set.
     */
    private var isAniming = false
    /**
     * Set when the finish dialog is requested after state was saved; onPostResume consumes it.
     */
    private var pendingFinishDialog = false

    override fun initBinding(binding: SlgActivityZhuangzhongBinding) {
        // 无需额外绑定
    }

    override fun initViews() {
        EventTracker.onEvent(this, "V221_zhong_show")
        //1.如果是当天那么使用之前的currentstep,如果不是当天，currentstep=0并且显示提示弹框
        if (DateUtils.isSameDay(MmkvStore.getLongData("key_zhuangzhong_time", 0L))) {
            // Same day as the last saved hit: resume the saved count. A new day starts over at 0
            // and shows the tip dialog.
            currentStep = MmkvStore.getIntData("key_zhuangzhong_count", 0)
        } else {
            currentStep = 0
            showTipDialog()
        }
        // Colors the bottom row to match the restored count, without animation.
        setStep(currentStep)
        mMediaPlayerUtil = MediaPlayerUtil()

        viewBinding.tvTip.setOnClickListener {
            showTipDialog()
        }
        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Tapping either the mallet or the bell starts the same hit.
        viewBinding.ivZhongGun.setOnClickListener {
            //撞钟
            startHit()
        }
        viewBinding.ivZhong.setOnClickListener {
            startHit()
        }
    }

    /**
     * 显示提示弹窗
     */
    private fun showTipDialog() {
        val tipDialog = ZhuangZhongTipDialog()
        // The dialog's begin button starts a hit straight away, then dismisses the dialog.
        tipDialog.onBeginClickListener = View.OnClickListener {
            startHit()
            tipDialog.dismiss()
        }
        tipDialog.showNow(supportFragmentManager)

    }

    /**
     * 开始撞钟
     */
    private fun startHit() {
        if (isAniming) {
            return
        }
        //1.判断是否完成福，禄，寿，如果完成；那么直接显示完成弹窗
        if (currentStep > 2) {
            // A count above 2 means all three characters are done, so the tap only reopens the
            // finish dialog, with no animation and no click event.
            showFinishDialog()
            return
        }
        EventTracker.onEvent(this, "V221_zhong_click")
        isAniming = true
        //钟锤摆动动画
        val animation = RotateAnimation(
            0.0f,
            4.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        // Swings 4 degrees about the top-center point. It runs 400 ms out and 400 ms back because
        // of REVERSE with one repeat, and fillAfter keeps the final transform.
        animation.duration = 400
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 1
        animation.interpolator = AnticipateInterpolator()
        animation.fillAfter = true
        viewBinding.ivZhongGun.startAnimation(animation)

        // The bell shake starts 300 ms after the tap on the first character and 500 ms on later
        // ones, while the mallet is still swinging.
        handler.postDelayed({
            doShakeAnim()
        }, if (currentStep == 0) 300L else 500L)
    }

    /**
     * 执行钟体震动动画
     */
    private fun doShakeAnim() {

        //震动
        VibrationHelper.vibrate(this, 500)
        // Vibration and sound fire at the same moment the shake is scheduled, before the 500 ms
        // offsets below elapse.
        mMediaPlayerUtil?.playUrlMediaPlayer(this, R.raw.sound_zhong)

        //创建震动动画效果
        val animation = RotateAnimation(
            0.0f,
            0.7f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        // Tilts the bell 0.7 degrees about its top-left corner, 2000 ms out and 2000 ms back after
        // a 500 ms offset, for 4.5 s in all.
        animation.duration = 2000
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 1
        animation.startOffset = 500
        animation.interpolator = LinearInterpolator()
        animation.fillAfter = true
        //给钟添加震动动画
        viewBinding.ivZhong.startAnimation(animation);

        //创建震动波纹动画效果
        val alphaAnim = viewBinding.ivShake
        alphaAnim.visibility = View.VISIBLE
        // Only scaleX grows, from 0.8 to 3.0 over 4000 ms after a 500 ms delay; the ripple view is
        // hidden again when this ends.
        val scaleAnim = ObjectAnimator.ofFloat(viewBinding.ivShake, "scaleX", 0.8f, 3.0f)
        scaleAnim.duration = 4000
        scaleAnim.startDelay = 500
        scaleAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.ivShake.visibility = View.GONE
            }
        })
        scaleAnim.start()

        // The character animation starts at once, without waiting for the 500 ms delays, and uses
        // the current count as its index.
        doTextAnim(currentStep)
    }

    /**
     * 敲字动画
     * 文字缩放出现并抖动，抖动结束后飞向底部对应的文字
     */
    private fun doTextAnim(index: Int) {
        viewBinding.shakeText.visibility = View.VISIBLE
        // Index 0 gives fu and 1 gives lu; every other value falls through to shou.
        val strText = when (index) {
            0 -> getString(R.string.slg_fu)
            1 -> getString(R.string.slg_lu)
            else -> getString(R.string.slg_shou)
        }
        viewBinding.tvAnimText.text = strText
        // Pops in from 0.2 to an overshoot of 1.2 and settles at 1 over 1000 ms.
        val scaleXAnim = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "scaleX", 0.2f, 1.2f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "scaleY", 0.2f, 1.2f, 1f)
        scaleXAnim.duration = 1000
        scaleYAnim.duration = 1000
        val enterAnim = AnimatorSet()
        enterAnim.playTogether(scaleXAnim, scaleYAnim)
        enterAnim.interpolator = AccelerateDecelerateInterpolator()
        enterAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Made visible only once the scale has been set to 0.2, so the text never flashes
                // at full size.
                viewBinding.tvAnimText.visibility = View.VISIBLE
            }
        })
        enterAnim.start()
        // The shaking copy runs alongside the pop-in; the exit flight starts only when
        // ShakeTextView calls onFinish.
        viewBinding.shakeText.start(strText, object : ShakeTextView.FinishListener {
            override fun onFinish() {
                viewBinding.shakeText.visibility = View.GONE
                doTextExitAnim(index)
            }
        })
    }

    /**
     * 文字飞向对应的静态文字
     */
    private fun doTextExitAnim(index: Int) {
        // Recorded before the flight moves the view, so onAnimationEnd can restore it.
        numX = viewBinding.tvAnimText.x
        numY = viewBinding.tvAnimText.y
        val location = when (index) {
            0 -> getViewLocation(viewBinding.tvFu)
            1 -> getViewLocation(viewBinding.tvLu)
            else -> getViewLocation(viewBinding.tvShou)
        }
        // Target is the slot's position shifted 30 dp left, at the slot's top.
        val endX = location.x - dp2pxExt(30f)
        val endY = location.y
        val xAnim = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "x", endX)
        val yAnim = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "y", endY)
        val scaleXAnim = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "scaleX", 1.0f, 0.6f)
        val scaleYAnim = ObjectAnimator.ofFloat(viewBinding.tvAnimText, "scaleY", 1.0f, 0.6f)
        xAnim.interpolator = AccelerateInterpolator(2.0f)
        yAnim.interpolator = AccelerateInterpolator(2.0f)
        val dropAnim = AnimatorSet()
        // The set's 800 ms duration applies to all four child animators.
        dropAnim.duration = 800
        dropAnim.playTogether(xAnim, yAnim, scaleXAnim, scaleYAnim)
        dropAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Cleared before the particle burst, so a new hit can start while particles still
                // fly.
                isAniming = false
                viewBinding.tvAnimText.visibility = View.GONE
                viewBinding.tvAnimText.x = numX
                viewBinding.tvAnimText.y = numY
                viewBinding.tvAnimText.scaleX = 1.0f
                viewBinding.tvAnimText.scaleY = 1.0f

                //底部字体动画
                setBottomTextStatus(true)
                //星星飞特效
                doParticleAnim(
                    endX + viewBinding.tvAnimText.width / 2,
                    endY + viewBinding.tvAnimText.height / 2
                )
                // Incremented only after setBottomTextStatus and doParticleAnim have used the old
                // value. The particle listener reads the new value when its 600 ms ends; after the
                // third hit the count becomes 3 and the finish dialog opens.
                currentStep += 1
                //存入缓存
                MmkvStore.saveData("key_zhuangzhong_count", currentStep)
                // Saving the time marks today for the same-day check in initViews.
                MmkvStore.saveData("key_zhuangzhong_time", System.currentTimeMillis())
            }
        })
        dropAnim.start()
    }

    /**
     * Returns the view's window position relative to the visible display frame. A view at window
     * (100, 300) with the frame's top at 60 gives (100, 240).
     */
    private fun getViewLocation(view: View): PointF {
        val parent = IntArray(2)
        view.getLocationInWindow(parent)
        val coord = Rect()
        window.decorView.getWindowVisibleDisplayFrame(coord)

        val x: Float = (parent[0] - coord.left).toFloat()
        val y: Float = (parent[1] - coord.top).toFloat()
        return PointF(x, y)
    }

    /**
     * Highlights the slot for the current count; any count other than 0 or 1 lands on shou. With
     * isAnim set, the slot also bounces.
     */
    private fun setBottomTextStatus(isAnim: Boolean) {
        when (currentStep) {
            0 -> {
                viewBinding.tvFu.setTextColor(Color.parseColor("#F0BE2D"))
                viewBinding.tvFu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                if (isAnim) {
                    doBottomTextAnim(viewBinding.tvFu)
                }
            }

            1 -> {
                viewBinding.tvLu.setTextColor(Color.parseColor("#F0BE2D"))
                viewBinding.tvLu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                if (isAnim) {
                    doBottomTextAnim(viewBinding.tvLu)
                }
            }

            else -> {
                viewBinding.tvShou.setTextColor(Color.parseColor("#F0BE2D"))
                viewBinding.tvShou.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                if (isAnim) {
                    doBottomTextAnim(viewBinding.tvShou)
                }
            }
        }
    }

    private fun doBottomTextAnim(textView: View) {
        // Bounces the slot from 1 up to 1.2 and back over 1000 ms.
        val sx = ObjectAnimator.ofFloat(textView, "scaleX", 1f, 1.2f, 1f)
        val sy = ObjectAnimator.ofFloat(textView, "scaleY", 1f, 1.2f, 1f)
        val scaleAnim = AnimatorSet()
        scaleAnim.playTogether(sx, sy)
        scaleAnim.interpolator = BounceInterpolator()
        scaleAnim.duration = 1000
        scaleAnim.start()
    }

    /**
     * 创建一个星星飞的特效
     */
    private fun doParticleAnim(endX: Float, endY: Float) {
        // Scatters 80 circle particles of radius 4 inside clContent from the given anchor, the
        // center of the text at its landing point.
        val builder = Particles.with(this, viewBinding.clContent)
        builder.particleNum(80)
            .anchor(endX.toInt(), endY.toInt())
            .radius(4f).shape(Shape.CIRCLE).color(Color.parseColor("#FFF211"))
            .anim(ParticleAnimation.with({
                // Each particle gets its own timing animator and its own ParticleCoord, so each
                // flies in its own direction.
                createAnimator(builder)
            }) {
                ParticleCoord()
            })
        builder.start()
    }

    private fun createAnimator(builder: ParticleManager): ValueAnimator {
        // A 0-to-1 animator used only as a 600 ms clock; its listener acts when it ends.
        val valueAnimator = ValueAnimator.ofInt(0, 1)
        valueAnimator.repeatCount = 0
        valueAnimator.duration = 600L
        valueAnimator.addListener(StepAnimListener(builder, this))
        return valueAnimator
    }

    /**
     * 设置敲钟进度
     */
    private fun setStep(step: Int) {
        // Rebuilds the whole row from a count: 0 highlights none, 1 highlights fu, 2 highlights fu
        // and lu, and any higher value highlights all three.
        when (step) {
            0 -> {
                viewBinding.tvFu.setTextColor(Color.parseColor("#1B1E27"))
                viewBinding.tvLu.setTextColor(Color.parseColor("#1B1E27"))
                viewBinding.tvShou.setTextColor(Color.parseColor("#1B1E27"))
                viewBinding.tvFu.background = null
                viewBinding.tvLu.background = null
                viewBinding.tvShou.background = null
            }

            1 -> {
                viewBinding.tvFu.setTextColor(Color.parseColor("#F0BE2D"))
                viewBinding.tvLu.setTextColor(Color.parseColor("#1B1E27"))
                viewBinding.tvShou.setTextColor(Color.parseColor("#1B1E27"))
                viewBinding.tvFu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                viewBinding.tvLu.background = null
                viewBinding.tvShou.background = null
            }

            2 -> {
                viewBinding.tvFu.setTextColor(Color.parseColor("#F0BE2D"))
                viewBinding.tvLu.setTextColor(Color.parseColor("#F0BE2D"))
                viewBinding.tvShou.setTextColor(Color.parseColor("#1B1E27"))
                viewBinding.tvFu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                viewBinding.tvLu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                viewBinding.tvShou.background = null
            }

            else -> {
                viewBinding.tvFu.setTextColor(Color.parseColor("#F0BE2D"))
                viewBinding.tvLu.setTextColor(Color.parseColor("#F0BE2D"))
                viewBinding.tvShou.setTextColor(Color.parseColor("#F0BE2D"))
                viewBinding.tvFu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                viewBinding.tvLu.setBackgroundResource(R.drawable.slg_bg_text_yellow)
                viewBinding.tvShou.setBackgroundResource(R.drawable.slg_bg_text_yellow)
            }
        }
    }

    /**
     * A nested class rather than an inner one, so it takes the activity explicitly in order to
     * read currentStep and open the dialog.
     */
    private class StepAnimListener(private val builder: ParticleManager, private val activity: ZhuangZhongActivity) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removes the particles as soon as the clock ends.
            builder.remove()
            // Only the hit that completes all three characters reaches this point. The is_zz_first
            // flag is cleared before the review prompt, so the prompt runs at most once.
            if (activity.currentStep > 2) {
                EventTracker.onEvent(activity, "V221_zhong_done")
                activity.showFinishDialog()
                if (MmkvStore.getBoolData("is_zz_first", true)) {
                    MmkvStore.saveData("is_zz_first", false)
                    ReviewHelper.startComment(activity) {

                    }
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * 展示敲完福禄寿后的完成弹窗
     */
    fun showFinishDialog() {
        // Skips the call when the dialog is already up, for instance after a tap on a completed
        // screen.
        if (finishDialog?.dialog?.isShowing == true) {
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }
        // After the state is saved the dialog is held back and shown when the screen resumes.
        if (supportFragmentManager.isStateSaved) {
            // Committing a fragment after the state is saved throws, so only the flag is set here.
            pendingFinishDialog = true
            return
        }
        finishDialog = ZhuangZhongFinishDialog()
        finishDialog?.showNow(supportFragmentManager)

    }

    override fun onPostResume() {
        super.onPostResume()
        if (pendingFinishDialog) {
            // The flag is cleared before showing, so a fresh deferral inside showFinishDialog can
            // set it again.
            pendingFinishDialog = false
            showFinishDialog()
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored mid-animation, so the step is always bumped and saved before
        // the screen can close.
        if (isAniming){
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending shake so it cannot run after destroy, then releases the player.
        handler.removeCallbacksAndMessages(null)
        mMediaPlayerUtil?.destroyMediaPlayer()
    }

    /**
     * 粒子沿随机方向飞散的坐标
     */
    inner class ParticleCoord : CoordSource {
        /**
         * Distance is 50 to 299 px and the angle is 0 to 2π, both fixed per particle. Each frame
         * scales the distance by progress and adds 0 to 9 px of jitter. With distance 200, angle 0
         * and progress 0.5, x is 100 to 109 and y is 0 to 9.
         */
        var distance = Random.nextInt(50, 300)
        val theta = Random.nextDouble(2 * Math.PI)
        override fun getCurrentCoord(progress: Float, duration: Long): Pair<Int, Int> {
            return Pair(
                (distance * progress * cos(theta) + Random.nextInt(10)).toInt(),
                (distance * progress * sin(theta) + Random.nextInt(10)).toInt()
            )
        }
    }

    /**
     * A plain Handler bound to the looper it is given.
     */
    private class MainHandler(looper: Looper) : Handler(looper)
}
