/*
 * Extends the SVGA player image view so that a click listener still fires while no SVGADrawable is
 * loaded, by routing such a touch sequence through a GestureDetector that turns single taps into
 * performClick calls. When given a FragmentActivity context, each constructor registers a
 * lifecycle observer that starts animation on resume and stops it on stop and on destroy, passing
 * true on destroy. Attaching to a window restarts animation when an SVGADrawable is present. The
 * useGestureTouch flag carries the chosen touch mode from ACTION_DOWN through to ACTION_UP or
 * ACTION_CANCEL.
 */
package com.velviria.almanac.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

/**
 * SVGAImageView：未加载SVGA资源时通过手势检测响应点击，并随页面生命周期启停动画
 */
class SvgaFixImageView : SVGAImageView {

    // 是否使用手势检测的触摸事件(因为开始触摸的时候没有资源)
    private var useGestureTouch = false

    // 修复后的手势检测
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes the detector report ACTION_DOWN as handled, so the view keeps
        // receiving the rest of the gesture and onSingleTapUp can fire.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // The result of performClick becomes the value returned for the ACTION_UP event.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return performClick()
        }
    })

    constructor(context: Context) : super(context) {
        // Any other context gets no lifecycle-driven start or stop, so animation then only starts
        // from onAttachedToWindow or from callers.
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onLifeResume() {
                    startAnimation()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    // Destroy passes true, while ON_STOP uses the default argument, so the final
                    // stop differs from a pause.
                    stopAnimation(true)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    stopAnimation()
                }
            })
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onLifeResume() {
                    startAnimation()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    stopAnimation(true)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    stopAnimation()
                }
            })
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onLifeResume() {
                    startAnimation()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    stopAnimation(true)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    stopAnimation()
                }
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only an SVGADrawable is restarted; a missing or ordinary drawable is left alone.
        if (drawable != null && drawable is SVGADrawable) {
            this.startAnimation()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (hasOnClickListeners()) {
            // The mode is fixed at ACTION_DOWN, so if the resource loads mid-gesture, the whole
            // sequence still goes to the detector.
            if (event?.action == MotionEvent.ACTION_DOWN) {
                if (drawable == null || drawable !is SVGADrawable) {
                    useGestureTouch = true
                }
            }
            // Each gesture goes to one handler only, so the detector always sees the down it needs
            // before the up.
            val onTouchEvent = if (useGestureTouch) gestureDetector.onTouchEvent(event!!) else super.onTouchEvent(event)
            // Resetting here makes the next gesture check the drawable again instead of inheriting
            // this one's mode.
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                useGestureTouch = false
            }
            return onTouchEvent
        }

        /* 其他原因的就按默认的走 */
        return super.onTouchEvent(event)
    }
}
