/*
 * A ViewSwitcher that cycles through the items of a BaseRecyclerAdapter using just two child
 * views, each made from an adapter view holder. A timer calls showNext at a fixed interval, which
 * flips to the other child and binds the next item into it, wrapping at the end of the data.
 * Attaching to a window or setting an adapter builds the two holders and registers a data observer
 * that resets the cycle and restarts or stops the timer. Detaching stops the timer, unregisters
 * the observer and drops the views. Slide-and-fade animations are built from the measured height
 * after layout.
 */
package com.velviria.almanac.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import app.rx.scheduler.RxSchedulers
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import oms.mmc.util.LogUtil
import java.util.concurrent.TimeUnit

/**
 * intervalTime is read only when a timer starts, so a change takes effect at the next
 * startAutoSwitch, not on a timer that is already running.
 */
class AlmanacViewSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewSwitcher(context, attrs) {

    //记录当前Adapter指针
    private var dataIndex = 0
    //切换动画时长
    private val animationDuration = 1000L
    // 切换频率
    var intervalTime = 8000L

    private var adapter: BaseRecyclerAdapter<*>? = null
    /**
     * Keyed by child index (0 and 1), the same numbering as displayedChild, so showNext can find
     * the holder of the view it just switched to.
     */
    private val holders = SparseArray<RecyclerHolder>()
    private var disposable: Disposable? = null

    /**
     * Only onChanged is overridden; range notifications such as notifyItemInserted go to the base
     * class's empty handlers and do not reset the switcher.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            reset()
            if (adapter!!.itemCount > 0) {
                startAutoSwitch()
            } else {
                stopAutoSwitch()
            }
        }
    }

    /**
     * The listener is one-shot and removes itself on the first layout; if height is still 0 at
     * that point, the animations wait for setVisibility(VISIBLE).
     */
    init {
        //监听View绘制状态，完成后再设置动画
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (height > 0) {
                    setupAnimations()
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 切换View显示动画
     */
    internal fun setupAnimations() {
        // Waits one more layout pass so that height is current. Both moves use absolute pixels:
        // with height 120, the incoming child rises from 120 to 0 while fading in, and the
        // outgoing one rises from 0 to -120 while fading out, each over 1000 ms.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                /**
                 * inAnimation 切入动画
                 * 移动方式为上移
                 */
                val translationAndAlphaIn = AnimationSet(true)
                translationAndAlphaIn.addAnimation(AlphaAnimation(0.0f, 1.0f))
                translationAndAlphaIn.addAnimation(TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, height.toFloat(), Animation.ABSOLUTE, 0f))
                translationAndAlphaIn.duration = animationDuration

                /**
                 * outAnimation 切出动画
                 * 移动方式为上移
                 */
                val translationAndAlphaOut = AnimationSet(true)
                translationAndAlphaOut.addAnimation(AlphaAnimation(1.0f, 0.0f))
                translationAndAlphaOut.addAnimation(
                        TranslateAnimation(
                                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, -height.toFloat()
                        )
                )
                translationAndAlphaOut.duration = animationDuration

                inAnimation = translationAndAlphaIn
                outAnimation = translationAndAlphaOut
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    //创建一个ViewHolder，按子View下标缓存并添加其View
    private fun addHolderView() {
        @Suppress("UNCHECKED_CAST")
        val holder = adapter!!.createViewHolder(this, 0) as RecyclerHolder
        // The key is childCount taken before addView, so the first call stores key 0 and the
        // second key 1; view type 0 is always requested.
        holders.put(childCount, holder)
        // Any FrameLayout params the item view already has are kept; otherwise it gets full width
        // and content height.
        val lp = holder.itemView.layoutParams as FrameLayout.LayoutParams? ?: FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        addView(holder.itemView, lp)
    }

    //注册/注销DataObserver
    private fun registerDataObserver(register: Boolean) {
        // RecyclerView.Adapter throws IllegalStateException on a repeated register or on
        // unregistering an absent observer; both cases are logged and ignored, so attach, detach
        // and setAdapter can call this freely.
        if (register) {
            adapter?.run {
                try {
                    registerAdapterDataObserver(adapterObserver)
                } catch (e: IllegalStateException) {
                    LogUtil.e("AlmanacViewSwitcher", "DataObserver已经注册过，不需要重复注册")
                }
                // Registering also starts cycling when data already exists, since onChanged fires
                // only for later changes.
                if (adapter!!.itemCount > 0) {
                    startAutoSwitch()
                }
            }
        } else {
            try {
                adapter?.unregisterAdapterDataObserver(adapterObserver)
            } catch (e: IllegalStateException) {
                LogUtil.e("AlmanacViewSwitcher", "DataObserver未注册过，无需注销")
            }
        }
    }

    //启动切换定时器
    private fun startAutoSwitch() {
        // Disposing the old timer first keeps at most one running. An initial delay of 0 shows an
        // item at once, then one switch follows every intervalTime ms; errors are dropped by the
        // empty handler.
        stopAutoSwitch()
        disposable = Observable.interval(0, intervalTime, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe({
                    showNext()
                }, { _ -> })
    }

    //停止切换定时器
    private fun stopAutoSwitch() {
        disposable?.dispose()
        disposable = null
    }

    override fun onAttachedToWindow() {
        // Children are rebuilt only when an adapter exists and detaching has removed them.
        if (adapter != null && childCount == 0) {
            addHolderView()
            addHolderView()
        }
        registerDataObserver(true)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        stopAutoSwitch()
        registerDataObserver(false)
        removeAllViews()
        super.onDetachedFromWindow()
        // Cleared along with the views, so the next attach stores fresh holders under keys 0 and
        // 1.
        holders.clear()
    }

    override fun reset() {
        super.reset()
        // Restarting from item 0 means the next showNext binds the first item.
        dataIndex = 0
    }

    fun setAdapter(adapter: BaseRecyclerAdapter<*>) {
        // The observer must be unregistered before the field is replaced, because
        // registerDataObserver acts on the current adapter; otherwise the old adapter would keep
        // calling onChanged here.
        registerDataObserver(false)
        this.adapter = adapter
        removeAllViews()
        holders.clear()
        addHolderView()
        addHolderView()
        reset()
        registerDataObserver(true)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Each VISIBLE call adds another one-shot layout listener, which rebuilds the animations
        // from the height at the next layout.
        if (visibility == View.VISIBLE) {
            setupAnimations()
        }
    }

    override fun showNext() {
        adapter?.run {
            // super.showNext flips displayedChild first, so the holder fetched is the incoming
            // view. With 3 items, dataIndex 2 binds item 2 and then becomes (2 + 1) % 3 = 0.
            super.showNext()
            @Suppress("UNCHECKED_CAST")
            val holder = holders.get(displayedChild) as RecyclerHolder
            @Suppress("UNCHECKED_CAST")
            onBindViewHolder(holder, dataIndex)
            dataIndex = (dataIndex + 1) % itemCount
        }
    }

    override fun showPrevious() {
        adapter?.run {
            super.showPrevious()
            // Steps back one, wrapping 0 to itemCount - 1 (3 items: 0 becomes 2), then binds the
            // item before the new index, since dataIndex always points at the next item.
            dataIndex = (dataIndex - 1 + itemCount) % itemCount
            @Suppress("UNCHECKED_CAST")
            val holder = holders.get(displayedChild) as RecyclerHolder
            @Suppress("UNCHECKED_CAST")
            onBindViewHolder(holder, (dataIndex - 1 + itemCount) % itemCount)
        }
    }

}
