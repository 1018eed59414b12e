/*
 * A floating ad that loads its data through DialogDataLoader as DragConfig directs. It shows the
 * first item as an image with a close button, and it stays hidden until loadDragViewData gets
 * data. The close button hides it; tapping the image calls the listener and then the global open
 * action. When dragging is on, onInterceptTouchEvent takes the gesture from the children once the
 * finger moves more than 10 px. onTouchEvent then moves the view by translation, and on release,
 * with isAttach, the view slides to the nearer side edge.
 */
package oms.mmc.bcview.drag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import ad.request.DialogDataLoader
import image.loader.ImageLoaderManager
import oms.mmc.repository.dto.model.BCData
import quatebex.config.BaseConfig
import quatebex.config.DragConfig
import app.text2.setOnClickDebouncing

/**
 * 可拖动的悬浮广告：按 DragConfig 取数据，有数据时显示第一条（图片加关闭按钮），
 * 可拖动并在松手后吸附到左右边缘；没有数据时隐藏
 */
class BCDragView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until loadDragViewData runs; while it is null or isDrag is not true, touches reach the
     * children as usual.
     */
    private var config: DragConfig? = null
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    init {
        visibility = View.GONE
    }

    fun loadDragViewData(activity: Activity, config: DragConfig) {
        this.config = config
        // Earlier children are cleared so that a repeated load does not stack views.
        removeAllViews()
        LayoutInflater.from(context).inflate(config.layoutId, this, true)
        (layoutParams as? MarginLayoutParams)?.let { lp ->
            lp.setMargins(config.leftMargin, config.topMargin, config.rightMargin, config.bottomMargin)
            (lp as? FrameLayout.LayoutParams)?.gravity = config.gravity
            // Margins and gravity are applied only when the view already has margin layout params,
            // so this must be called after the view is placed in a parent.
            layoutParams = lp
        }
        // accessToken is a function that is called once per load; without it the token is null.
        val token = config.accessToken?.invoke()
        DialogDataLoader.getBCData(BaseConfig.IS_TEST, config.channel, config.timing, token, config.isCache, config.cacheMode) { model ->
            val data = model?.data?.list?.firstOrNull()
            // A finishing activity hides the view instead of showing the ad.
            if (data == null || activity.isFinishing) {
                visibility = View.GONE
            } else {
                show(activity, config, data)
            }
        }
    }

    private fun show(activity: Activity, config: DragConfig, data: BCData) {
        val image = ImageView(context)
        addView(image, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        ImageLoaderManager.getInstance().imageLoader?.loadImageImmediate(activity, data.img, image)
        val close = ImageView(context)
        close.setImageResource(config.closeRes)
        // The close button is added after the image, so it sits on top at the top-end corner.
        addView(close, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        close.setOnClickDebouncing {
            visibility = View.GONE
            config.listener?.onDismiss(data)
        }
        image.setOnClickDebouncing {
            config.listener?.onClick(data)
            BaseConfig.globalOpenAction?.invoke(activity, data)
        }
        visibility = View.VISIBLE
        config.listener?.onShow(data)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (config?.isDrag != true) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Screen coordinates are used so that the view's own translation does not shift
                // the reference point.
                downX = ev.rawX; downY = ev.rawY; moved = false
            }
            // Once the finger moves more than 10 px on either axis, moved stays true until the
            // next down. Returning true then takes the gesture from the children, so a drag does
            // not click the ad.
            MotionEvent.ACTION_MOVE -> moved = moved || Math.abs(ev.rawX - downX) > 10 || Math.abs(ev.rawY - downY) > 10
        }
        return moved
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (config?.isDrag != true) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX; downY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Each move adds the change since the last event, then updates the reference
                // point. For example, a finger going from x 100 to 130 adds 30 to translationX.
                translationX += event.rawX - downX
                translationY += event.rawY - downY
                downX = event.rawX; downY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (config?.isAttach == true) attachToEdge()
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    /** 松手后移到离得近的左边或右边 */
    private fun attachToEdge() {
        val parent = parent as? View ?: return
        val centerX = left + translationX + width / 2f
        // Only X is animated. For example, in a parent 1080 px wide with a view 200 px wide at
        // left 800, a center below 540 gives -800, which puts the view's left edge at 0. Otherwise
        // the target is 80, which puts its right edge at the parent's right.
        val targetX = if (centerX < parent.width / 2f) -left.toFloat() else (parent.width - width - left).toFloat()
        animate().translationX(targetX).setDuration(200).start()
    }
}
