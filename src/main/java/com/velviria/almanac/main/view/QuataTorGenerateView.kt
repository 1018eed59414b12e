/*
 * Plays a staged reveal of a dial of layered images that ends with the inner layers turned to a
 * position set by an index. setShengXiaoIndex hides the layers, then the dot, zhi and ring images
 * scale in. 400 ms later, ring2, bg, pan and circle bounce in. Animation listeners chain the later
 * steps: the ring turns half a turn backwards, then the highlight shows and the inner layers spin
 * to the index's angle.
 */
package com.velviria.almanac.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import com.velviria.almanac.main.databinding.MainLayoutQuatatorGenerateBinding

class QuataTorGenerateView : FrameLayout {

    /**
     * This initializer runs after the super constructor, so context is already set. Attaching to
     * this FrameLayout makes the layout's images its children.
     */
    private val binding: MainLayoutQuatatorGenerateBinding =
        MainLayoutQuatatorGenerateBinding.inflate(LayoutInflater.from(context), this, true)

    val viewBinding: MainLayoutQuatatorGenerateBinding
        get() = binding

    /**
     * Each index step is 30 degrees counterclockwise, so index 3 gives -90 and index 0 gives 0.
     */
    private fun getAngleForIndex(index: Int): Float {
        if (index == 0) return 0f
        return (index * -30).toFloat()
    }

    private var shengXiaoIndex = 0

    /**
     * The layers are hidden first so that the scale-in and the bounce start from an empty view.
     */
    fun setShengXiaoIndex(shengXiaoIndex: Int) {
        binding.ivRing2.visibility = INVISIBLE
        binding.ivBg.visibility = INVISIBLE
        binding.ivPan.visibility = INVISIBLE
        binding.ivPan.visibility = INVISIBLE
        binding.ivCircle.visibility = INVISIBLE
        binding.ivHighlight.visibility = INVISIBLE
        binding.ivZhi.visibility = INVISIBLE
        binding.ivDot.visibility = INVISIBLE
        binding.ivCircle.visibility = INVISIBLE
        startEntranceAnimation(shengXiaoIndex)
        this.shengXiaoIndex = shengXiaoIndex
    }

    /**
     * This is the only constructor, so the view needs an AttributeSet, as when inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun startEntranceAnimation(index: Int) {
        // The images grow from zero around their centre over 600 ms, and fillAfter keeps the full
        // size after the end instead of snapping back.
        val entryScaleAnimation = ScaleAnimation(
            0.0f, 1.0f,
            0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 600L
            fillAfter = true
            repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // After the scale-in, the outer ring turns from 0 to -180 degrees over 3.5 s.
                override fun onAnimationEnd(animation: Animation?) {
                    ValueAnimator.ofFloat(
                        0f,
                        -180.0f
                    ).apply {
                        duration = 3500L
                        addUpdateListener {
                            updateRingRotation(it)
                        }
                        start()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }

        binding.ivDot.visibility = VISIBLE
        binding.ivZhi.visibility = VISIBLE
        binding.ivRing.visibility = VISIBLE
        binding.ivZhi.startAnimation(entryScaleAnimation)
        binding.ivRing.startAnimation(entryScaleAnimation)
        binding.ivDot.startAnimation(entryScaleAnimation)

        // The bounce starts at 400 ms, while the 600 ms scale-in still has 200 ms to run, so the
        // two stages overlap.
        binding.ivRing.postDelayed({
            runSecondStage(index)
        }, 400L)
    }

    private fun runSecondStage(index: Int) {
        startBounceAnimation(index)
    }

    private fun startBounceAnimation(index: Int) {
        // The images bounce from 40% to full size around their centre over 1000 ms.
        val bounceAnimation = ScaleAnimation(
            0.4f, 1f,
            0.4f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            fillAfter = true
            repeatCount = 0
            interpolator = BounceInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    viewBinding.ivHighlight.visibility = VISIBLE
                    startRotationAnimation(index)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }

        binding.ivRing2.visibility = VISIBLE
        binding.ivBg.visibility = VISIBLE
        binding.ivPan.visibility = VISIBLE
        binding.ivCircle.visibility = VISIBLE
        binding.ivRing2.startAnimation(bounceAnimation)
        binding.ivBg.startAnimation(bounceAnimation)
        binding.ivPan.startAnimation(bounceAnimation)
        binding.ivCircle.startAnimation(bounceAnimation)
    }

    private fun startRotationAnimation(index: Int) {
        // The layers spin a full turn plus the index offset, so index 3 ends at 360 - 90 = 270
        // degrees after 2.5 s.
        ValueAnimator.ofFloat(
            0.toFloat(),
            (360 + getAngleForIndex(index)),
        ).apply {
            duration = 2500L
            addUpdateListener {
                updateRotations(it)
            }
            repeatCount = 0
            start()
        }
    }

    /**
     * All four layers get the same angle on every frame, so they turn as one piece, while ivRing
     * follows its own animator.
     */
    private fun updateRotations(it: ValueAnimator) {
        val value = it.animatedValue as Float
        with(binding) {
            ivPan.rotation = value
            ivCircle.rotation = value
            ivDot.rotation = value
            ivZhi.rotation = value
        }
    }

    private fun updateRingRotation(it: ValueAnimator) {
        val value = it.animatedValue as Float
        viewBinding.ivRing.rotation = value
    }
}
