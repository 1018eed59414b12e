/*
 * Static setters that data-binding classes call to push bound values into views. They cover
 * visibility and clicks, outline clipping and ripples, Glide image loads, spanned text,
 * RecyclerView and ViewPager2 adapters, and loading state. Both adapter setters pass their list to
 * updateItems, which feeds only BaseBindingAdapter and MultiTypeAdapter. One PullState can drive
 * both the status view and the refresh layout.
 */
package com.velviria.almanac.expansion

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.status.PullState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.MultiTypeAdapter
import com.galravan.widget.multiple.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.textutils.textview.view.SuperTextView
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.widget.ProgressView

/**
 * 数据绑定类（*BindingImpl）调用的视图设置
 */
object BindingAdapters {

    @JvmStatic
    fun visible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun gone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun selected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        // A null listener clears the click listener. Otherwise the click goes through
        // setMultipleClick, which forwards the clicked view to the listener.
        if (listener == null) view.setOnClickListener(null) else view.setMultipleClick { listener.onClick(it) }
    }

    /**
     * 圆角裁剪，radius 单位 dp
     */
    @JvmStatic
    fun round(view: View, radius: Float) {
        // For example, 8 dp at density 2.75 gives 22 px. The outline reads the view's current
        // width and height each time it is asked for.
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, px)
            }
        }
        // Without clipToOutline the outline only shapes the shadow, and the content is not cut to
        // the rounded rectangle.
        view.clipToOutline = true
    }

    /**
     * 背景外包一层水波纹，mask 为空时以背景为界
     */
    @JvmStatic
    fun bindRipple(view: View, background: Drawable?, mask: Drawable?) {
        // Every view gets the same fixed ripple colour.
        val color = ColorStateList.valueOf(0x33000000)
        view.background = RippleDrawable(color, background, mask)
    }

    @JvmStatic
    fun setSolidColor(view: SuperTextView, color: Int) {
        view.setSolidColor(color)
    }

    @JvmStatic
    fun setProgress(view: ProgressView, progress: Int) {
        view.setProgress(progress.toFloat())
    }

    @JvmStatic
    fun imageUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * 加载中与失败时显示 placeholder
     */
    @JvmStatic
    fun imageUrl(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun imageCircleUrl(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view)
    }

    /**
     * 圆角图片，radius 单位 dp，为空时不做圆角
     */
    @JvmStatic
    fun imageRoundUrl(view: ImageView, url: String?, radius: Float?, placeholder: Drawable?) {
        var request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
        if (radius != null && radius > 0) {
            // Converts dp to px, rounded to the nearest pixel: 5 dp at density 2.75 gives 13.75 +
            // 0.5, which truncates to 14 px.
            val px = (radius * view.resources.displayMetrics.density + 0.5f).toInt()
            // CenterCrop runs first, so the corners are rounded on the cropped image that fills
            // the view.
            request = request.transform(CenterCrop(), RoundedCorners(px))
        }
        request.into(view)
    }

    /**
     * 先写 prefix，再追加 color 色的 text
     */
    @JvmStatic
    fun textAppendColor(view: TextView, prefix: String?, text: String?, color: Int) {
        // The colour span covers only the appended text, so the prefix keeps the view's own
        // colour. A null prefix or text counts as empty.
        view.text = SpannableStringBuilder(prefix ?: "").append(text ?: "", ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 先写 prefix，再追加 size 像素大小的 text
     */
    @JvmStatic
    fun textAppendSize(view: TextView, prefix: String?, text: String?, size: Float) {
        // AbsoluteSizeSpan takes pixels here, and the fraction of size is dropped, e.g. 15.8
        // becomes 15.
        view.text = SpannableStringBuilder(prefix ?: "").append(text ?: "", AbsoluteSizeSpan(size.toInt()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    fun setRvItemAnimator(view: RecyclerView, animator: RecyclerView.ItemAnimator?) {
        view.itemAnimator = animator
    }

    /**
     * 每个列表只加一次间隔
     */
    @JvmStatic
    fun setRvDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        // Decorations are matched by class, not by instance. A second decoration of the same class
        // is ignored even if its settings differ, so rebinding does not stack spacing.
        if (decoration == null) return
        for (i in 0 until view.itemDecorationCount) {
            if (view.getItemDecorationAt(i)::class == decoration::class) return
        }
        view.addItemDecoration(decoration)
    }

    /**
     * 设置 adapter；MultiTypeAdapter、BaseBindingAdapter 时换成 list 的数据。refresh 为 false 时只换
     * adapter，true 或未给出（null）时用 list 整表刷新
     */
    @JvmStatic
    fun setRvAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, list: List<*>?, refresh: Boolean?) {
        // The adapter is set only when a different instance is given, so rebinding the same
        // adapter keeps its state. A null adapter leaves the current one in place.
        if (adapter != null && view.adapter !== adapter) view.adapter = adapter
        // A null refresh counts as true. The list goes to whichever adapter the view now holds.
        if (refresh != false) updateItems(view.adapter, list)
    }

    /**
     * 按项数设列数，一行排下所有项
     */
    @JvmStatic
    fun setRvAdapter(view: RecyclerView, spanCount: Int) {
        if (spanCount <= 0) return
        val manager = view.layoutManager
        // An existing GridLayoutManager is reused; any other layout manager is replaced.
        if (manager is GridLayoutManager) manager.spanCount = spanCount
        else view.layoutManager = GridLayoutManager(view.context, spanCount)
    }

    @JvmStatic
    fun setVpAdapter(view: ViewPager2, adapter: RecyclerView.Adapter<*>?, list: List<*>?, smoothScroll: Boolean?) {
        if (adapter != null && view.adapter !== adapter) view.adapter = adapter
        // Items are pushed on every call; there is no refresh switch as in the RecyclerView
        // setter.
        updateItems(view.adapter, list)
    }

    @Suppress("NotifyDataSetChanged")
    private fun updateItems(adapter: RecyclerView.Adapter<*>?, list: List<*>?) {
        if (adapter is BaseBindingAdapter<*, *> && list != null) {
            adapter.resetNotifyBinding(list)
            return
        }
        if (adapter !is MultiTypeAdapter || list == null) return
        // Null items are dropped before the whole list is redrawn. Other adapter types, and a null
        // list, are left untouched.
        adapter.items = list.filterNotNull()
        adapter.notifyDataSetChanged()
    }

    /**
     * 按加载状态切换加载中、出错、内容；加载成功而 hasData 为 false 时显示 emptyText
     */
    @JvmStatic
    fun loadingState(view: MultipleStatusView, state: PullState?, hasData: Boolean?, emptyText: String?) {
        // A null state leaves the view as it is. A null hasData counts as having data, so the
        // content is shown.
        when (state?.loadingState) {
            LoadingState.LOADING -> view.showLoading("")
            LoadingState.ERROR -> view.showError(state.message ?: "")
            LoadingState.SUCCESS -> if (hasData == false) view.showEmpty(emptyText ?: "") else view.showContent()
            null -> {}
        }
    }

    @JvmStatic
    fun setOnReloadClick(view: MultipleStatusView, listener: View.OnClickListener?) {
        view.setOnRetryClickListener(listener)
    }

    /**
     * 下拉刷新、上拉加载结束时收起，并按是否还有更多开关上拉加载
     */
    @JvmStatic
    fun pullState(view: SmartRefreshLayout, state: PullState?) {
        // While still loading, nothing is finished, so the header or footer stays open until a
        // SUCCESS or ERROR state arrives.
        if (state == null || state.loadingState == LoadingState.LOADING) return
        val success = state.loadingState == LoadingState.SUCCESS
        // state.refresh picks which of the two to end; only SUCCESS is reported as a success.
        if (state.refresh) view.finishRefresh(success) else view.finishLoadMore(success)
        // Load more is switched after finishing. For example, hasMore false after the last page
        // turns off further pull-up.
        view.setEnableLoadMore(state.hasMore)
    }

    @JvmStatic
    fun pullState(view: SmartRefreshLayout, listener: OnRefreshListener?) {
        view.setOnRefreshListener(listener)
    }
}
