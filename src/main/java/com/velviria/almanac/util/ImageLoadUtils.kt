/*
 * Loads images and SVGA animations into Android views through Glide, SvgaPlayer and the
 * image.loader extensions, and sizes views from a target width and an image's real width and
 * height. Sizing runs before loading starts: updateLayoutSize or applyViewSize scale height as
 * layoutWidth / realWidth * realHeight. Paths ending in ".svga" go to a new SvgaPlayer, ".gif"
 * URLs take Glide's GIF path, and other paths load as plain images. loadImg and loadImageToBitmap
 * remove backslashes from the URL first, and loadImg skips views whose fragment or activity
 * lifecycle is already destroyed. The object keeps no state of its own.
 */
package com.velviria.almanac.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import image.loader.ImageCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velviria.almanac.base.util.SvgaPlayer
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.utils.Utils
import com.opensource.svgaplayer.SVGAImageView
import app.util.nullsafe.SafeLetUtils
import image.loader.load
import image.loader.loadUrl
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref
import mmc.image.GlideImageLoader

object ImageLoadUtils {
    /**
     * 判断是否是 GIF 文件
     */
    private fun isGifUrl(imgUrl: String?): Boolean {
        // The match is case-sensitive and exact at the end, so "a.GIF" or "a.gif?v=1" count as
        // non-GIF and load as plain images.
        return imgUrl?.endsWith(".gif") == true
    }

    /**
     * 加载图片（多size适配）
     */
    fun loadImgForMultiRealSize(
        context: Context?,
        path: String?,
        frameLayout: FrameLayout?,
        defaultImage: Int = 0,
        scaleType: ImageView.ScaleType? = null,
        layoutWidthPx: Float? = 0f,
        imgRealWidthPX: Float? = 0f,
        imgRealHeightPX: Float? = 0f
    ) {
        // A context that is not an Activity becomes null through the safe cast, and the block
        // below receives only non-null values.
        SafeLetUtils.safeLet(context as? Activity, frameLayout) { activity, fl ->
            applySizedImage(
                layoutWidthPx,
                imgRealWidthPX,
                imgRealHeightPX,
                path,
                scaleType,
                activity,
                fl
            )
        }
    }

    /**
     * Replaces the container's content with one new child: an SVGAImageView for ".svga" paths, or
     * an ImageView for anything else, including a null path. It first resizes the container, then
     * sizes the child from whether each container side ended up fixed.
     */
    private fun applySizedImage(
        layoutWidthPx: Float?,
        imgRealWidthPx: Float?,
        imgRealHeightPx: Float?,
        path: String?,
        scaleType: ImageView.ScaleType?,
        activity: Activity,
        fl: FrameLayout
    ) {
        val params = fl.layoutParams

        // 用 Ref 让它成为"整个函数共享的状态容器"
        val widthChanged = Ref.BooleanRef().apply { element = params.width != ViewGroup.LayoutParams.WRAP_CONTENT }
        // A side counts as fixed from the start when it is not WRAP_CONTENT (a pixel size or
        // MATCH_PARENT); updateLayoutSize can then switch a wrap side to fixed through these refs.
        val heightChanged = Ref.BooleanRef().apply { element = params.height != ViewGroup.LayoutParams.WRAP_CONTENT }
        // With the default 0f values the container keeps its size, because updateLayoutSize only
        // writes positive results.
        SafeLetUtils.safeLet(layoutWidthPx, imgRealWidthPx, imgRealHeightPx) { ww, wiw, wih ->
            updateLayoutSize(params, widthChanged, heightChanged, fl, ww, wiw, wih)
        }
        if (path != null && path.endsWith(".svga")) {
            // Clearing first means repeated calls on the same container swap the child instead of
            // stacking children.
            fl.removeAllViews()

            SVGAImageView(activity).apply {
                // If either side still wraps, adjustViewBounds lets that side follow the image's
                // aspect ratio.
                if (!widthChanged.element || !heightChanged.element) {
                    //为了保证等比例计算高度，采用这种方法
                    adjustViewBounds =  true
                }
                scaleType?.let { this.scaleType = it }
                // A fixed container side gets MATCH_PARENT on the child and a wrap side gets
                // WRAP_CONTENT; e.g. width set to 300px and height wrap gives a 300px-wide child
                // whose height comes from the image.
                fl.addView(
                    this,
                    ViewGroup.LayoutParams(
                        if (widthChanged.element) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                        if (heightChanged.element) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }.also {
                val svgaPlayer = SvgaPlayer(activity)
                // A null listener is passed, so no playback callbacks come back from this path.
                svgaPlayer.playOnline(path, it, null)
            }
        } else {
            fl.removeAllViews()
            ImageView(activity).apply {
                if (!widthChanged.element || !heightChanged.element) {
                    //为了保证等比例计算高度，采用这种方法
                    adjustViewBounds = true
                }
                scaleType?.let { this.scaleType = it }

                fl.addView(
                    this,
                    ViewGroup.LayoutParams(
                        if (widthChanged.element) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                        if (heightChanged.element) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                // The view is added to the container before load is called on it.
                load(path)
            }
        }
    }

    /**
     * 处理多尺寸适配：根据容器宽度 + 图片宽高 自动等比适配
     *
     * 宽高是否已改变通过 Ref 回传给调用方。
     */

    private fun updateLayoutSize(
        params: ViewGroup.LayoutParams,
        widthChanged: Ref.BooleanRef,
        heightChanged: Ref.BooleanRef,
        fl: FrameLayout,
        layoutWidthPx: Float,
        imgRealWidthPx: Float,
        imgRealHeightPx: Float
    ) {
        // 1. 根据 layoutWidth 动态改变父容器宽度
        val finalWidth = layoutWidthPx.toInt()
        // toInt truncates, so a layout width under 1px (e.g. 0.5f) leaves the width unchanged.
        if (finalWidth > 0) {
            params.width = finalWidth
            //动态改变了当前宽高
            widthChanged.element = true
        }
        // 2. 根据图片真实宽高做等比例计算
        if (layoutWidthPx > 0 && imgRealWidthPx > 0 && imgRealHeightPx > 0) {
            // Example: layout width 300, real image 600x400 gives 300 / 600 * 400 = 200px height.
            val finalHeight = (layoutWidthPx / imgRealWidthPx * imgRealHeightPx).toInt()
            // Results that truncate to 0 are skipped, so the height stays as it was.
            if (finalHeight > 0) {
                params.height = finalHeight
                heightChanged.element = true
            }
        }

        // 应用最终的 layout 修改
        fl.layoutParams = params
    }

    /**
     * 加载动态（网络)svga
     * @param svgaView 播放svga的控件View
     * @param path 图片地址
     *
     */
    @JvmStatic
    fun loadSVGAImg(
        context: Context?,
        path: String?,
        svgaView: SVGAImageView?,
        default: Int = 0,
        listener: SvgaPlayer.PlayListener? = null,
        layoutWidthPx: Float? = 0f,
        //原图的宽/高
        imgRealWidthPx: Float? = 0f,
        imgRealHeightPx: Float? = 0f,
        isPreventRecyclerHeight: Boolean = false
    ) {
        SafeLetUtils.safeLet(context as? Activity, svgaView) { activity, view ->
            playOrLoadSvga(
                layoutWidthPx,
                imgRealWidthPx,
                imgRealHeightPx,
                isPreventRecyclerHeight,
                path,
                activity,
                listener,
                activity,
                view
            )
        }
    }

    /**
     * Sizes the view before loading so the new layout params are in place when content arrives.
     * Only ".svga" paths play through SvgaPlayer; null or other paths go to loadUrl, and the
     * listener is used only on the SVGA path.
     */
    private fun playOrLoadSvga(
        layoutWidthPx: Float?,
        imgRealWidthPx: Float?,
        imgRealHeightPx: Float?,
        isPreventRecyclerHeight: Boolean,
        imgUrl: String?,
        activity: Activity,
        listener: SvgaPlayer.PlayListener?,
        ctx: Activity,
        view: SVGAImageView
    ) {
        setViewRealSize(
            view,
            layoutWidthPx,
            imgRealWidthPx,
            imgRealHeightPx,
            isPreventRecyclerHeight
        )
        if (imgUrl != null && imgUrl.endsWith(".svga")) {
            val player = SvgaPlayer(activity)
            player.playOnline(imgUrl, view, listener)
        } else {
            view.loadUrl(imgUrl)
        }
    }

    /**
     * 设置view等比例缩放
     */
    fun setViewRealSize(
        view: View?,
        layoutWidthPx: Float? = 0f,
        //原图的宽/高
        imgRealWidthPX: Float? = 0F,
        imgRealHeightPX: Float? = 0F,
        isPreventRecyclerHeight: Boolean = false
    ) {
        // Nothing is resized unless the view and all three sizes are non-null.
        SafeLetUtils.safeLet(
            view,
            layoutWidthPx,
            imgRealWidthPX,
            imgRealHeightPX
        ) { v, lwx, ipx, iw ->
            applyViewSize(isPreventRecyclerHeight, v, lwx, ipx, iw)
        }
    }

    /**
     * Uses lwx as the new width, ipx as the divisor and iw as the multiplier for the height;
     * nothing changes unless lwx truncates to at least 1px.
     */
    private fun applyViewSize(
        isPreventRecyclerHeight: Boolean,
        v: View,
        lwx: Float,
        ipx: Float,
        iw: Float
    ) {
        val params = v.layoutParams
        val finalWidth = lwx.toInt()
        if (finalWidth > 0) {
            params.width = finalWidth

            if (ipx > 0 && iw > 0) {
                // Example: lwx 300, ipx 600, iw 400 gives a 200px height.
                val finalHeight = (lwx / ipx * iw).toInt()
                if (finalHeight > 0) {
                    params.height = finalHeight
                }
            } else if (isPreventRecyclerHeight) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Reassigning the params makes the view request a new layout, so the changed fields take
        // effect.
        v.layoutParams = params
    }

    /**
     * 判断界面是否被销毁
     */
    private fun isViewDestroyed(iv: ImageView): Boolean {
        // A fragment found for the view takes precedence; the activity is used only when no
        // fragment is returned.
        val fx = ViewClickUtils.getFragment(iv) ?: ViewClickUtils.getActivity(iv)
        // When no LifecycleOwner is found, the view is treated as alive and loading goes ahead.
        return if (fx is LifecycleOwner) {
            val lifecycle: Lifecycle = fx.lifecycle
            // Only DESTROYED stops loading; every other lifecycle state lets it through.
            lifecycle.currentState == Lifecycle.State.DESTROYED
        } else {
            false
        }
    }

    /**
     * 创建一个统一的默认RequestOptions实例
     *
     * @return RequestOptions
     */
    @SuppressLint("CheckResult")
    fun createDefaultRequestOptions(): RequestOptions {
        // 在此可添加项目统一的默认配置
        return RequestOptions()
    }

    /**
     * 加载网络图片
     */
    @SuppressLint("CheckResult")
    fun loadImg(imgUrl: String?, imageView: ImageView?, defaultResId: Int? = 0) {
        imageView?.let { nonNullIv ->
            // 如果View正在被销毁或已销毁，直接返回不加载
            if (isViewDestroyed(nonNullIv)) {
                // Returns from loadImg itself, not only from the let block, so no Glide request
                // starts.
                return
            }

            // 使用默认RequestOptions作为基础
            val options = createDefaultRequestOptions()

            // 针对当前加载的图片设置独特配置
            defaultResId?.takeIf { it > 0 }?.let {
                // An unlocked RequestOptions is changed in place by these setters, so the ignored
                // return value still applies them; the same resource serves as placeholder and
                // error image, and null or non-positive ids add neither.
                options.placeholder(it)?.error(it)
            }

            // 移除地址中的反斜杠
            val cleanImgUrl = cleanUrl(imgUrl)

            // 如果是 GIF，按 GIF 方式加载
            if (true==isGifUrl(cleanImgUrl)) {
                // Glide.with(view) ties the request to the host of the view, and asGif keeps the
                // GIF animated.
                Glide.with(nonNullIv)
                    .asGif()
                    .load(cleanImgUrl)
                    .apply(options)  // 自定义加载
                    .into(nonNullIv)
            } else {
                Glide.with(nonNullIv)
                    .load(cleanImgUrl)
                    .apply(options)  // 自定义加载
                    .into(nonNullIv)
            }
        }
    }

    fun loadImage(url: Any?, imageView: ImageView) {
        // Uses the application context, so the request is not tied to a screen's lifecycle, and
        // the url goes to Glide without cleanup, a destroyed check or default options.
        Glide.with(Utils.getApp())
            .load(url)
            .into(imageView)
    }

    /**
     * 清理图片地址，移除可能导致请求异常的反斜杠
     */
    private fun cleanUrl(url: String?): String? {
        if (!TextUtils.isEmpty(url)) {
            // The regex matches a single backslash, so "a\/b.jpg" becomes "a/b.jpg"; the non-empty
            // check means url is non-null here.
            return url!!.replace("\\\\".toRegex(), "")
        } else {
            return url
        }
    }

    /**
     * 预加载网络图片
     *
     * @param context
     * @param imgUrl
     */
    fun preLoadNetImg(context: Context?, imgUrl: String?) {
        // Skips a null context and null or empty URLs; unlike loadImg, the URL is not cleaned
        // before preloading.
        if (context != null && imgUrl != null && imgUrl.length != 0) {
            // preload fills Glide's caches without showing the image anywhere.
            Glide.with(context).load(imgUrl).apply(
                createDefaultRequestOptions()
            ).preload()

        }
    }

    /**
     * 预加载网络图片列表
     *
     * @param context
     * @param imgUrlList
     */
    fun preLoadNetImg(context: Context?, imgUrlList: List<String>?) {
        if (context != null && imgUrlList != null) {
            // Entries are not checked for emptiness, and each one starts its own preload request.
            for (imgUrl in imgUrlList) {
                Glide.with(context).load(imgUrl).apply(
                    createDefaultRequestOptions()
                ).preload()
            }
        }
    }

    fun loadTopRoundBitmap(
        context: Context,
        url: String?,
        radius: Float,
        callback: ImageCallback?
    ) {
        val cornerTransform = CornerTransform(context, radius)
        //设置指定的四个角是圆角，即只有为true的角才是圆角
        cornerTransform.setNeedCorner(true, true, false, false)
        // The rounded bitmap reaches the caller only through the callback held by
        // TopRoundBitmapTarget.
        Glide.with(context)
            .asBitmap()
            .transform(cornerTransform)
            .load(url)
            .into(TopRoundBitmapTarget(callback))

    }

    fun loadTopRoundResource(
        context: Context,
        resourceId: Int,
        radius: Float,
        callback: ImageCallback?
    ) {
        val cornerTransform = CornerTransform(context, radius)
        //设置指定的四个角是圆角，即只有为true的角才是圆角
        cornerTransform.setNeedCorner(true, true, false, false)
        // Loads a drawable resource id instead of a URL, with fitCenter added, and reports through
        // TopRoundResourceTarget.
        Glide.with(context)
            .asBitmap()
            .fitCenter()
            .transform(cornerTransform)
            .load(resourceId)
            .into(TopRoundResourceTarget(callback))

    }

    @JvmStatic
    fun loadImageToBitmap(
        context: Context?,
        url: String?,
        isZoom: Boolean = false,
        callback: ImageCallback?
    ) {
        if (context == null) {
            // With a null context neither onFail nor onSuccess is called.
            return
        }
        val cleanImgUrl = cleanUrlForBitmap(url)
        val manager = Glide.with(context)
            .asBitmap()
            .load(cleanImgUrl)
        // GlideContextTransform is added only when isZoom is true; otherwise the bitmap is
        // delivered untransformed.
        if (isZoom) {
            manager.transform(
                GlideImageLoader.GlideContextTransform(context)
            )
        }
        // A SimpleTarget built with no size loads the bitmap at its original size and passes it to
        // the callback.
        manager.into(object : SimpleTarget<Bitmap?>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                if (callback != null) {
                    callback.onFail()
                }
            }

            override fun onResourceReady(resource: Bitmap,  transition: Transition<in Bitmap?>?)
            {
                if (callback != null) {
                    callback.onSuccess(resource)
                }
            }
        })
    }

    /**
     * 清理图片地址，移除可能导致请求异常的反斜杠
     */
    private fun cleanUrlForBitmap(url: String?): String? {
        if (!TextUtils.isEmpty(url)) {
            // Same single-backslash removal as cleanUrl, e.g. "a\/b.png" becomes "a/b.png".
            return url!!.replace("\\\\".toRegex(), "")
        } else {
            return url
        }
    }
}
