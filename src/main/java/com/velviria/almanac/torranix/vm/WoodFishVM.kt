/*
 * Holds the wooden-fish screen's strike counts and plays the feedback for each tap. getData loads
 * the stored count into the today LiveData and needUploadNum. clickWoodenFish bumps all three
 * counters, then starts a float-up image and a short scale pulse, and the pulse's start listener
 * triggers vibration and sound. saveWoodenFishData writes needUploadNum back under the same MMKV
 * key. The media player is created lazily and released in onCleared, and the vibrator is fetched
 * once and then reused.
 */
package com.velviria.almanac.torranix.vm

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Property
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.torranix.R
import com.velviria.almanac.util.MediaPlayerUtil
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.utils.MmkvStore

import app.bezier.BezierEvaluator

import login.config.LoginManager

/*
 * 木鱼功德
 */
class WoodFishVM : BaseSuperXViewModel() {

    /** 今日敲木鱼次数 */
    val liveTodayNum = MutableLiveData(0L)

    /** 功德总数 */
    val liveTotalNum = MutableLiveData(0L)

    /** 需要上传的敲木鱼次数 */
    var needUploadNum = 0L

    private var isNetSave = false

    /**
     * Created on the first strike's sound; internal so WoodFishStartListener can reach it.
     */
    internal val mMediaPlayerUtil by lazy {
        MediaPlayerUtil()
    }

    override fun onCleared() {
        // Releases the player before the base class clears, so sound resources do not outlive the
        // screen.
        mMediaPlayerUtil.destroyMediaPlayer()
        super.onCleared()
    }
    /**
     * 获取数据
     */
    fun getData() {
        doUILaunch {
            // Today's count and the pending count are read from the same key; the second read
            // falls back to 0 when nothing is stored.
            liveTodayNum.value = MmkvStore.getLongData("key_quatator_type")
            needUploadNum = MmkvStore.getLongData("key_quatator_type", 0L)
            // Only a logged-out user gets the total from local storage; otherwise liveTotalNum is
            // not set here.
            if (!LoginManager.getMsgHandler().isLogin()) {
                liveTotalNum.value = needUploadNum
            }
        }
    }

    /**
     * Keeps the strikes not yet uploaded under the key getData reads, then reports success, so a
     * screen waiting on the callback can close.
     */
    fun saveWoodenFishData(isShowLoading: Boolean = false, finishCallback: ((isSuccess: Boolean) -> Unit)? = null) {
        MmkvStore.saveData("key_quatator_type", needUploadNum)
        finishCallback?.invoke(true)
    }

    /**
     * 点击木鱼
     */
    fun clickWoodenFish(woodenFishView: View, animView: RelativeLayout) {
        // Posting to the layout's queue runs the counter updates on the main thread, where
        // LiveData.value may be set.
        animView.post {
            needUploadNum++
            liveTodayNum.value = liveTodayNum.value?.plus(1)
            // A null value stays null because of the safe call, so a counter only grows once it
            // holds a number, such as the initial 0.
            liveTotalNum.value = liveTotalNum.value?.plus(1)

            showGoTopAnim(animView)
            // Scales from 1.05 back to 1 over 30 ms, and the set's start fires
            // WoodFishStartListener, so vibration and sound begin with the pulse.
            doScaleAnim(woodenFishView, 30, 0, DecelerateInterpolator(), listener = WoodFishStartListener(this), values = floatArrayOf(1.05f, 1f))
        }
    }

    /**
     * 展示向上的飞上屏幕效果
     */
    private fun showGoTopAnim(parentViewGroup: RelativeLayout) {
        // Width and height are read when this posted block runs; a parent with no size yet gives
        // 0, and the image then starts above the top edge.
        parentViewGroup.post {
            val width = parentViewGroup.width
            val height = parentViewGroup.height
            // Nothing is shown when activity is null.
            activity?.let { it ->
                val goTopImageView = ImageView(it)
                goTopImageView.setImageResource(R.drawable.slg_img_gongde)

                val params = RelativeLayout.LayoutParams(dp2pxExt(DEFAULT_GOTOP_WIDTH), dp2pxExt(
                        DEFAULT_GOTOP_HEIGHT))
                // Puts the image centred at the parent's bottom: for a 1080 by 1920 parent and a
                // 200 by 60 image, leftMargin is 440 and topMargin is 1860.
                params.topMargin = height - params.height
                params.leftMargin = (width - params.width) / 2
                goTopImageView.layoutParams = params

                parentViewGroup.addView(goTopImageView)
                // Flies from that spot to the top edge at the same x over 1000 ms, and
                // RemoveViewOnEndListener removes the image when it finishes.
                doTranslationBesselAnim(goTopImageView,
                        0, 1000, PointF(params.leftMargin.toFloat(), params.topMargin.toFloat()),
                        PointF(params.leftMargin.toFloat(), 0f), animListener = RemoveViewOnEndListener(parentViewGroup, goTopImageView))
            }
        }
    }

    /**
     * 点击开始震动
     */
    private var mVibrator: Vibrator? = null

    /**
     * Called from WoodFishStartListener at the start of each scale pulse.
     */
    internal fun startVibrate() {
        try {
            if (mVibrator == null) {
                // Fetched once from the application context and reused on later strikes.
                mVibrator = ContextCompat.getSystemService(Utils.getApp(), Vibrator::class.java)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and up this is a 50 ms one-shot at amplitude 100 on the 1 to 255
                // scale; older versions use the duration-only call.
                val createOneShot = VibrationEffect.createOneShot(VIBRATE_TIME, 100)
                mVibrator?.vibrate(createOneShot)
            } else {
                mVibrator?.vibrate(VIBRATE_TIME)
            }
        } catch (error: Throwable) {
        }
    }

    /**
     * 展示缩放动画
     *
     * @param animView           View
     * @param duration         执行动画时间
     * @param startDelay 延时时间
     */
    private fun doScaleAnim(animView: View, duration: Long, startDelay: Long, timeInterpolator: TimeInterpolator,
                            repeatCount: Int? = null, repeatMode: Int? = null, listener: Animator.AnimatorListener? = null, vararg values: Float) {
        // Builds X and Y animators from the same values so the view scales uniformly, then runs
        // them as one set.
        val animArray = arrayListOf<Animator>()
        val animator1 = doObjectAnimatorOfMultiFloat(animView, View.SCALE_X, duration, startDelay, repeatCount,
                repeatMode, *values)
        animator1?.apply {
            // Set after creation so it replaces the LinearInterpolator that
            // doObjectAnimatorOfMultiFloat installs.
            interpolator = timeInterpolator
        }

        val animator2 = doObjectAnimatorOfMultiFloat(animView, View.SCALE_Y, duration, startDelay, repeatCount,
                repeatMode, *values)
        animator2?.apply {
            interpolator = timeInterpolator
        }
        animArray.add(animator1)
        animArray.add(animator2)
        val animatorSet = AnimatorSet().apply {
            playTogether(animArray.toList())
        }
        // The listener goes on the set, so its start callback fires once per pulse rather than
        // once per axis.
        listener?.apply {
            animatorSet.addListener(listener)
        }
        animatorSet.start()
    }

    /**
     * 封装多个float的OjbectAnimator
     *
     * @param animView       View动画
     * @param viewProperty     动画类型
     * @param duration       执行时间
     * @param repeatCount    重复次数
     * @param repeatMode     重复模式
     * @param values         数组
     */
    fun doObjectAnimatorOfMultiFloat(animView: View, viewProperty: Property<View, Float>, duration: Long,
                                             startDelay: Long = 0, repeatCount: Int? = null, repeatMode: Int? = null,
                                             vararg values: Float): ObjectAnimator {
        // The values are keyframes: two animate from the first to the second, and a single value
        // animates from the property's current value.
        val objectAnimator = ObjectAnimator.ofFloat(animView, viewProperty, *values)
        objectAnimator?.setDuration(duration)
        // Repeat count and mode change only when given; otherwise the animator's defaults stay.
        repeatCount?.let {
            objectAnimator?.repeatCount = it
        }
        repeatMode?.let {
            objectAnimator?.repeatMode = it
        }
        objectAnimator?.apply {
            interpolator = LinearInterpolator()
        }
        objectAnimator.startDelay = startDelay
        return objectAnimator!!
    }

    /**
     * 贝塞尔动画闭包
     *
     * @param startDelay   开始延迟
     * @param duration     动画时间
     * @param startPointF  开始点
     * @param endPointF    结束点
     * @param scaleValue   缩放
     * @param animListener 动画监听
     */
    private fun doTranslationBesselAnim(view: View?, startDelay: Long = 0, duration: Long, startPointF: PointF, endPointF: PointF,
                                        scaleValue: Float = 2f, animListener: Animator.AnimatorListener? = null) {

        view?.let {
            val animatorSet = AnimatorSet()
            // The control point takes the end's x and the start's y; when start and end share an
            // x, as in showGoTopAnim, it equals the start point.
            val endPoint = PointF(endPointF.x, startPointF.y)
            val valueAnimator = ValueAnimator.ofObject(BezierEvaluator(endPoint), startPointF, endPointF).apply {
                // Sets absolute x and y on each frame instead of changing the layout margins.
                this.addUpdateListener {
                    (it.animatedValue as? PointF)?.let{ point ->
                        view.x = point.x
                        view.y = point.y
                    }
                }
            }
            // Fades to 0.2 alpha and grows to scaleValue, 2 by default, while moving.
            val alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f)
            val valueAnimatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scaleValue)
            val valueAnimatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scaleValue)

            animatorSet.apply {
                playTogether(valueAnimator, alphaAnimator, valueAnimatorX, valueAnimatorY)
                // The set's duration overrides each child's, so all four animations end together.
                this.duration = duration
                animListener?.let { addListener(it) }
                this.startDelay = startDelay
            }
            animatorSet.start()
        }
    }

    companion object {
        /** 向上飞的宽高 */
        private const val DEFAULT_GOTOP_WIDTH = 67f
        private const val DEFAULT_GOTOP_HEIGHT = 19f

        /** 震动时间 */
        private const val VIBRATE_TIME = 50L
    }

}
