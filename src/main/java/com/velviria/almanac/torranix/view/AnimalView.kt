/*
 * Launches a batch of SVGA image views from a given start point and flies each one across the
 * screen in one of three motion styles, picked by a level string. start builds `count` hidden 60dp
 * views at once and posts each to the main-thread handler two seconds apart. Each posted task adds
 * its view and hands it to startHighAnim, frogAnim or startLowAnim. Each of those removes its view
 * when its final animation ends. Only the view whose index equals count - 1 at that moment calls
 * the FinishListener.
 */
package com.velviria.almanac.torranix.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.utils.ScreenUtils2
import com.opensource.svgaplayer.SVGAImageView
import app.bezier.BezierUtils
import image.loader.loadUrl
import kotlin.random.Random

class AnimalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Level keys matched in start; any other string matches no branch, so the view is added but no
     * animation starts for it.
     */
    companion object {
        const val LEVEL_HIGH = "high"
        const val LEVEL_MEDIUM = "medium"
        const val LEVEL_LOW = "low"
    }

    // 青蛙第二跳的候选落点
    val frogEndList: MutableList<PointF> = ArrayList()

    /**
     * Fills frogEndList with three landing points from the window size. For example, a 1080x1920
     * window gives (-100,1280) off the left edge, (360,768), and (1230,960) off the right edge.
     * frogAnim picks an index from 0 to 2, so the list needs at least three entries.
     */
    init {

        val width = ScreenUtils2.getWindowWidth().toFloat()
        val height = ScreenUtils2.getWindowHeight(context)

        val start0 = PointF(-100f, height * 2 / 3f)
        frogEndList.add(start0)
        val start1 = PointF(width * 1 / 3f, height * 2 / 5f)
        frogEndList.add(start1)
        val start2 = PointF(width + 150, height * 1 / 2f)
        frogEndList.add(start2)

    }

    /**
     * Number of views start creates. The finish checks compare against the value current when each
     * animation ends, not the value when start ran.
     */
    var count = 1
        set(value) {
            field = value
            invalidate()
        }

    private var mainHandler: Handler = object : Handler(Looper.getMainLooper()) {}


    /**
     * Called by the view whose index equals count - 1, once that view's last animation has ended.
     */
    interface FinishListener {
        fun onFinish()
    }

    /**
     * Moves x in a straight line from sx to a random x in [0, window width - 200) while y goes
     * from sy to -200, above the top edge. Scale, alpha and rotation change at the same time, all
     * over 6 s. A window 200px wide or less makes nextInt throw, because its range is empty.
     */
    private fun startHighAnim(iv: ImageView, i: Int, sx: Int, sy: Int, listener: FinishListener) {

        val moveAnimator0 = ObjectAnimator.ofFloat(
            iv, "x",
            sx.toFloat(),
            Random.nextInt(0, ScreenUtils2.getWindowWidth() - 200).toFloat()
        )

        val moveAnimator1 = ObjectAnimator.ofFloat(
            iv, "y",
            sy.toFloat(), -200f
        )

        val scaleAnimatorX = ObjectAnimator.ofFloat(iv, "scaleX", 1.2f, 0.8f)
        val scaleAnimatorY = ObjectAnimator.ofFloat(iv, "scaleY", 1.2f, 0.8f)

        val alphaAnimator = ObjectAnimator.ofFloat(iv, "alpha", 1f, 0.7f)

        val rotationAnimator = ObjectAnimator.ofFloat(iv, "rotation", 0f, 30f, 10f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            moveAnimator0, moveAnimator1,
            scaleAnimatorX, scaleAnimatorY,
            alphaAnimator,
            rotationAnimator
        )
        animatorSet.duration = 6000

        // The listener is on scaleAnimatorY rather than the set. The set gives every child the
        // same 6000 ms, so this child starts and ends with the whole set.
        scaleAnimatorY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                iv.setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                removeView(iv)
                if (i == count - 1) {
                    listener.onFinish()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })

        animatorSet.start()
    }

    /**
     * Flies along a cubic Bézier from (sx,sy) through controls (sx-100, h/2) and (w, 2h/3). It
     * ends at a random point with x in [50, 2w/3) and y in the 50dp band just above 2h/5, fading
     * out completely over 6 s.
     */
    private fun startLowAnim(iv: ImageView, i: Int, sx: Int, sy: Int, listener: FinishListener) {

        val startX = sx.toFloat()
        val startY = sy.toFloat()

        // 随机终点
        val endX = Random.nextInt(50, ScreenUtils2.getWindowWidth() * 2 / 3).toFloat()
        val endY = Random.nextInt(
            ScreenUtils2.getWindowHeight(context) * 2 / 5 - dp2pxExt(50f),
            ScreenUtils2.getWindowHeight(context) * 2 / 5
        ).toFloat()

        val scaleAnimatorX = ObjectAnimator.ofFloat(iv, "scaleX", 1.2f, 0.8f)
        val scaleAnimatorY = ObjectAnimator.ofFloat(iv, "scaleY", 1.2f, 0.8f)

        val alphaAnimator = ObjectAnimator.ofFloat(iv, "alpha", 1f, 0f)

        val width = ScreenUtils2.getWindowWidth().toFloat()
        val height = ScreenUtils2.getWindowHeight(context)

        val control0 = PointF(startX - 100f, height / 2f)
        val control1 = PointF(width, height / 3 * 2f)

        val path0 = Path()
        path0.moveTo(startX, startY)
        path0.cubicTo(control0.x, control0.y, control1.x, control1.y, endX, endY)

        // The evaluator below ignores its start and end arguments. The single object value only
        // gives the animator a PointF type to evaluate; each position comes from the captured
        // control points.
        val jumpAnimator = ValueAnimator()
        jumpAnimator.setObjectValues(PointF(startX, startY))

        val pathMeasure0 = PathMeasure(path0, false)
        val array = FloatArray(2)

        // Position comes from the Bézier evaluator, while rotation comes from path0's tangent,
        // which uses the same four points. The two follow one curve.
        jumpAnimator.addUpdateListener {
            val res = it.animatedValue as PointF
            iv.x = res.x
            iv.y = res.y
            val fraction = it.animatedFraction
            pathMeasure0.getPosTan(pathMeasure0.length * fraction, null, array)
            // 沿路径切线方向旋转
            iv.rotation = 90f + Math.toDegrees(Math.atan2(array[1].toDouble(), array[0].toDouble())).toFloat()
        }
        jumpAnimator.setEvaluator { fraction, start, end ->
            BezierUtils.calculateBezierPointForCubic(
                fraction, PointF(startX, startY),
                PointF(startX - 100f, height / 2f),
                PointF(width, height / 3 * 2f),
                PointF(endX, endY)
            )
        }

        val startSet = AnimatorSet()
        startSet.playTogether(
            jumpAnimator,
            scaleAnimatorX, scaleAnimatorY,
            alphaAnimator
        )
        startSet.duration = 6000
        startSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                iv.setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animator) {
                removeView(iv)
                if (i == count - 1) {
                    listener.onFinish()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })

        startSet.start()
    }


    /**
     * Runs two jumps. The first is a 3 s quadratic curve from (sx,sy) through (sx+100, h/2) to
     * end0 = (w-200, 2h/3), with the view held at 60 degrees. When it ends, a second cubic jump
     * starts from end0 toward a random frogEndList point while the view fades out. Only then is
     * the view removed and the finish check made.
     */
    fun frogAnim(iv: ImageView, i: Int, sx: Int, sy: Int, listener: FinishListener) {

        val width = ScreenUtils2.getWindowWidth().toFloat()
        val height = ScreenUtils2.getWindowHeight(context)


        val middle0 = PointF(sx.toFloat() + 100, height * 1 / 2f)
        val end0 = PointF(width - 200, height * 2 / 3f)

        val alphaEnd = ObjectAnimator.ofFloat(iv, "alpha", 1f, 0f)

        // 第一跳
        var jumpAnimator = ValueAnimator()
        jumpAnimator.setObjectValues(PointF(sx.toFloat(), sy.toFloat()))
        jumpAnimator.addUpdateListener {
            val res = it.animatedValue as PointF
            iv.x = res.x
            iv.y = res.y
        }
        jumpAnimator.setEvaluator { fraction, start, end ->
            BezierUtils.calculateBezierPointForQuadratic(
                fraction,
                PointF(sx.toFloat(), sy.toFloat()),
                middle0,
                end0
            )
        }

        jumpAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                iv.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Clears the fixed 60 degree tilt of the first jump, before the tangent-driven
                // rotation takes over.
                iv.rotation = 0f
                // 第二跳，随机选一个落点
                val random = Random.Default.nextInt(0, 3)
                var area1 = frogEndList.get(random)
                var x1 = area1.x
                var y1 = area1.y
                val extendCenter = PointF(end0.x, height / 3f)

                // The second control point depends on the chosen landing index: near the left edge
                // or mid-width, 100px above sy, for 0 and 1. For 2 it is at the landing height,
                // 200px in from the right. random is always 0 to 2, so the else branch never runs.
                var extAna = when (random) {
                    0 -> PointF(100f, sy.toFloat() - 100f)
                    1 -> PointF(width / 2, sy.toFloat() - 100f)
                    2 -> PointF(width - 200, y1)
                    else -> PointF(width - 200, y1)
                }


                val endPath = Path()
                val pathMeasure1 = PathMeasure()

                endPath.moveTo(end0.x, end0.y)
                endPath.cubicTo(
                    extendCenter.x, extendCenter.y,
                    extAna.x, extAna.y,
                    x1, y1
                )

                var animator2 = ValueAnimator()
                animator2.setObjectValues(PointF(end0.x, end0.y))

                pathMeasure1.setPath(endPath, false)
                val array = FloatArray(2)

                animator2.addUpdateListener {
                    val res = it.animatedValue as PointF
                    iv.x = res.x
                    iv.y = res.y
                    val fraction = it.animatedFraction
                    pathMeasure1.getPosTan(pathMeasure1.length * fraction, null, array)
                    // Negating the tangent's y turns screen-down into math-up before atan2, and
                    // the result is subtracted from 120. For example, moving straight up on
                    // screen, tangent (0,-1), gives atan2(1,0) = 90, so rotation is 30.
                    iv.rotation = 120f - Math.toDegrees(
                        Math.atan2(
                            (-array[1]).toDouble(), array[0].toDouble())).toFloat()
                }

                animator2.interpolator = DecelerateInterpolator()
                animator2.setEvaluator { fraction, start, end ->
                    BezierUtils.calculateBezierPointForCubic(
                        fraction, end0, extendCenter, extAna, PointF(x1, y1))
                }


                // The set's 3000 ms duration below is applied to every child and replaces this
                // 2000. The 200 ms delay stays, so the fade runs from 200 to 3200 ms.
                alphaEnd.startDelay = 200
                alphaEnd.duration = 2000

                var animatorSet = AnimatorSet()
                animatorSet.playTogether(animator2, alphaEnd)
                animatorSet.duration = 3000
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        iv.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        removeView(iv)
                        if (i == count - 1) {
                            listener.onFinish()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}

                })
                animatorSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })

        // Set before start so the first jump keeps this tilt throughout; its update listener
        // changes only x and y.
        iv.rotation = 60f

        jumpAnimator.setDuration(3000)
        jumpAnimator.start()
    }



    /**
     * Creates all views at once but posts view i after i * 2000 ms. For example, count 3 starts
     * views at 0, 2000 and 4000 ms. The same sx, sy and url are used for every view.
     */
    fun start(url: String?, sx: Int, sy: Int, level: String, listener: FinishListener) {

        for (i in 0 until count) {

            val navView = SVGAImageView(context)
            navView.loadUrl(url)
            val layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Bottom gravity only places the view until the first update; after that the animators
            // set x and y directly.
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = dp2pxExt(60f)
            layoutParams.height = dp2pxExt(60f)
            navView.layoutParams = layoutParams
            // Kept GONE until its animation's start callback makes it visible, so it does not show
            // at its layout position first.
            navView.setVisibility(View.GONE)

            // 每个动画间隔2秒依次出现
            mainHandler.postDelayed(
                Runnable {
                    // The view joins the layout only when its delayed turn comes, not when start
                    // is called.
                    this.addView(navView)

                    when (level) {
                        LEVEL_HIGH -> {
                            startHighAnim(navView, i, sx, sy, listener)
                        }
                        LEVEL_MEDIUM -> {
                            frogAnim(navView, i, sx, sy, listener)
                        }
                        LEVEL_LOW -> {
                            startLowAnim(navView, i, sx, sy, listener)
                        }
                    }
                }, i * 2000L
            )

        }

    }

}
