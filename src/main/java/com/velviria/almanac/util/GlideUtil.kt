/*
 * Wraps Glide and related loaders for common image cases: loading a URL into an ImageView, handing
 * bitmaps to callbacks, preloading into the cache, and filling a container with either an SVGA
 * animation or a still image. Several entry points remove backslashes from the URL first, skip
 * work when the view's owner is already destroyed, or size the target from a layout width and the
 * image's real width and height so the aspect ratio is kept. The object holds no state.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velviria.almanac.base.util.SuperSVGAManage
import com.velviria.almanac.expansion.getActivity
import com.velviria.almanac.expansion.getFragment
import image.loader.load
import image.loader.loadUrl
import com.opensource.svgaplayer.SVGAImageView
import app.util.nullsafe.SafeLetUtils.safeLet
import com.velviria.almanac.utils.Utils
import image.loader.ImageCallback
import mmc.image.GlideImageLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.JvmStatic

object GlideUtil {

    /**
     * Loads url as a bitmap, with backslashes removed, and passes it to callback. Returns without
     * any callback when context is null. When transform is true, GlideContextTransform is added to
     * the request before it starts.
     */
    @JvmStatic
    fun loadImageToBitmap(
        context: Context?,
        url: String?,
        transform: Boolean = false,
        callback: ImageCallback?
    ) {
        context ?: return
        val local = stripBackslashes(url)
        val builder = Glide.with(context)
            .asBitmap()
            .load(local)
        if (transform) {
            builder.transform(GlideImageLoader.GlideContextTransform(context))
        }
        builder
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback?.onSuccess(resource)
                }

                // The failure reaches the caller only as onFail, with no error details.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback?.onFail()
                }
            })
    }


    /**
     * 创建默认的Glide RequestOptions
     */
    @SuppressLint("CheckResult")
    fun createDefaultRequestOptions(): RequestOptions {
        return RequestOptions()
    }

    /**
     * The application context is used, so this request is not bound to the lifecycle of the screen
     * that holds imageView. url can be any model Glide accepts.
     */
    fun loadImage(url: Any?, imageView: ImageView) {
        Glide.with(Utils.getApp())
            .load(url)
            .into(imageView)
    }


    /**
     * 加载图片到ImageView
     */
    @SuppressLint("CheckResult")
    fun loadImg(
        imgUrl: String?,
        imageView: ImageView?,
        defaultResId: Int? = 0,
    ) {
        imageView ?: return
        // A request for a view whose fragment or activity is already destroyed is dropped.
        if (isViewDestroyed(imageView)) return

        val options = createDefaultRequestOptions()
        // A null, zero or negative defaultResId means no placeholder and no error image. The
        // default of 0 leaves the options empty.
        defaultResId?.takeIf { it > 0 }?.let {
            options.placeholder(it).error(it)
        }

        val cleanedUrl = cleanBackslashes(imgUrl)

        when {
            // Only strings ending exactly in lowercase .gif are decoded as GIFs. A .GIF suffix, or
            // a query string after the extension, goes through the normal load.
            isGifUrl(cleanedUrl) -> {
                Glide.with(imageView)
                    .asGif()
                    .load(cleanedUrl)
                    .apply(options)
                    .into(imageView)
            }

            else -> {
                Glide.with(imageView)
                    .load(cleanedUrl)
                    .apply(options)
                    .into(imageView)
            }
        }
    }

    /**
     * 判断是否为GIF图片URL
     */
    private fun isGifUrl(url: String?): Boolean {
        return url?.endsWith(".gif") == true
    }


    //去掉url中的反斜杠
    private fun cleanBackslashes(url: String?): String? {
        return if (TextUtils.isEmpty(url)) {
            url
        } else {
            // The regex "\\\\" matches a single backslash, so every backslash is removed; for
            // example a\/b.png becomes a/b.png. Null and empty input are returned as they are.
            url?.replace("\\\\".toRegex(), "")
        }
    }

    //去掉url中的反斜杠
    private fun stripBackslashes(url: String?): String? {
        return if (TextUtils.isEmpty(url)) {
            url
        } else {
            // Applies the same rule as cleanBackslashes, for loadImageToBitmap.
            url?.replace("\\\\".toRegex(), "")
        }
    }

    /**
     * 检查视图所在的Fragment或Activity是否已销毁
     */
    private fun isViewDestroyed(imageView: ImageView): Boolean {
        // Checks the fragment first and falls back to the activity. If there is no owner, or the
        // owner is not a LifecycleOwner, the view counts as alive.
        val owner = imageView.getFragment() ?: imageView.getActivity()
        return owner is LifecycleOwner &&
                owner.lifecycle.currentState == Lifecycle.State.DESTROYED
    }


    /**
     * Replaces the contents of frameLayout with one new child. The child is an SVGAImageView
     * played from path when path ends with .svga, and otherwise an ImageView loaded from path.
     * Nothing happens unless context is an Activity and frameLayout is non-null.
     */
    fun loadImgForMultiRealSize(
        context: Context?, path: String?, frameLayout: FrameLayout?,
        defaultImage: Int = 0,
        scaleType: ImageView.ScaleType? = null,
        layoutWidthPx: Float? = 0f,
        imgRealWidthPX: Float? = 0f,
        imgRealHeightPX: Float? = 0f,
    ) {
        safeLet(context as? Activity, frameLayout) { activity, fLayout ->
            val layoutParams = fLayout.layoutParams
            // A side counts as known unless it is WRAP_CONTENT, so both MATCH_PARENT and a fixed
            // size count.
            var hasWidth = layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT
            var hasHeight = layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT
            // Example: layoutWidthPx 300 with a real size of 600x400 gives width 300 and height
            // 300/600*400 = 200. A width that truncates to 0 leaves the width unchanged, and any
            // non-positive size leaves the height unchanged.
            safeLet(layoutWidthPx, imgRealWidthPX, imgRealHeightPX) { wid, realW, realH ->
                val width = wid.toInt()
                if (width > 0) {
                    layoutParams.width = width
                    hasWidth = true
                }
                if (wid > 0 && realW > 0 && realH > 0) {
                    val heightInt = (wid / realW * realH).toInt()
                    if (heightInt > 0) {
                        layoutParams.height = heightInt
                        hasHeight = true
                    }
                }
                fLayout.layoutParams = layoutParams
            }

            if (path?.endsWith(".svga") == true) {
                //动画
                fLayout.removeAllViews()
                val view = SVGAImageView(activity)
                // When either side is unknown, adjustViewBounds lets the child follow the image's
                // aspect ratio.
                if (!hasHeight || !hasWidth) {
                    view.adjustViewBounds = true
                }
                scaleType?.let {
                    view.scaleType = scaleType
                }
                // The child fills each side the container has fixed and wraps its content on the
                // other sides.
                fLayout.addView(
                    view, ViewGroup.LayoutParams(
                        if (hasWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                        if (hasHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                // No listener is passed, so the end of playback or a failure is not reported.
                SuperSVGAManage(activity).playOnline(path, view, null)
            } else {
                //图片
                fLayout.removeAllViews()
                val view1 = ImageView(activity)
                if (!hasHeight || !hasWidth) {
                    view1.adjustViewBounds = true
                }
                scaleType?.let {
                    view1.scaleType = scaleType
                }
                fLayout.addView(
                    view1, ViewGroup.LayoutParams(
                        if (hasWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                        if (hasHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                view1.load(path)
            }

        }
    }


    /**
     * Sizes svgaImageView through setViewRealSize. It then plays path as an SVGA animation when
     * path ends with .svga, and otherwise loads path into the same view as a still image. Nothing
     * happens unless context is an Activity and the view is non-null. listener is used only on the
     * animation path.
     */
    fun loadSVGAImg(
        context: Context?,
        path: String?,
        svgaImageView: SVGAImageView?,
        defaultImage: Int = 0,
        listener: SuperSVGAManage.PlayListener? = null,
        layoutWidthPx: Float? = 0f,
        imgRealWidthPX: Float? = 0f,
        imgRealHeightPX: Float? = 0f,
        isPreventRecyclerHeight: Boolean = false,
    ) {
        safeLet(context as? Activity, svgaImageView) { _, it ->
            setViewRealSize(it, layoutWidthPx, imgRealWidthPX, imgRealHeightPX, isPreventRecyclerHeight)
            if (path?.endsWith(".svga") == true) {
                //动画
                SuperSVGAManage(context).playOnline(path, it, listener)
            } else {
                //图片
                it.loadUrl(path)
            }
        }
    }

    /**
     * 加载顶部圆角位图
     *
     * @param context  上下文
     * @param url      网络资源链接
     * @param radius   圆角尺寸
     * @param callback 回调接口
     */
    fun loadTopRoundBitmap(
        context: Context,
        url: String?,
        radius: Float,
        callback: ImageCallback?
    ) {
        val transformation = CornerTransform(context, radius)
        // The first two corner flags are on and the last two off, which gives the top-rounded
        // result described above.
        transformation.setNeedCorner(true, true, false, false)
        Glide.with(context)
            .asBitmap()
            .transform(transformation)
            .load(url)
            .into(TopRoundBitmapTarget(callback))
    }


    /**
     * 加载顶部圆角位图
     *
     * @param context  上下文
     * @param resId    资源ID
     * @param radius   圆角尺寸
     * @param callback 回调接口
     */
    fun loadTopRoundResource(
        context: Context,
        resId: Int,
        radius: Float,
        callback: ImageCallback?
    ) {
        val transformation = CornerTransform(context, radius)
        transformation.setNeedCorner(true, true, false, false)
        Glide.with(context)
            .asBitmap()
            .fitCenter()
            .transform(transformation)
            .load(resId)
            .into(TopRoundResourceTarget(callback))
    }


    /**
     * 预加载图片
     */
    fun preLoadNetImg(context: Context?, url: String?) {
        // preload fetches the image into Glide's caches without a target, so a later load of the
        // same url can be served from the cache.
        if (context == null || url.isNullOrEmpty()) {
            return
        }
        Glide.with(context)
            .load(url)
            .apply(createDefaultRequestOptions())
            .preload()
    }

    /**
     * 预加载图片
     */
    fun preLoadNetImg(context: Context?, urls: List<String>?) {
        // Only a null list is skipped. Each entry is passed on unchecked, so an empty string in
        // the list still starts a request.
        if (context == null || urls == null) {
            return
        }
        for (url in urls) {
            Glide.with(context)
                .load(url)
                .apply(createDefaultRequestOptions())
                .preload()
        }
    }



    /**
     * 设置View的尺寸
     *
     * @param isPreventRecyclerHeight 没有图片真实尺寸时是否将高度设为WRAP_CONTENT
     */
    fun setViewRealSize(
        view: View?,
        layoutWidthPx: Float? = 0f,
        imgRealWidthPX: Float? = 0f,
        imgRealHeightPX: Float? = 0f,
        isPreventRecyclerHeight: Boolean = false
    ) {
        // Runs only when the view and all three sizes are non-null, and changes nothing unless the
        // width truncates to at least 1. With layoutWidthPx 300 and a real size of 0x0, the width
        // becomes 300. The height becomes WRAP_CONTENT only if isPreventRecyclerHeight is true,
        // and otherwise stays as it was.
        safeLet(
            view,
            layoutWidthPx,
            imgRealWidthPX,
            imgRealHeightPX
        ) { view, wid, realW, realH ->
            val layoutParams = view.layoutParams
            val width = wid.toInt()
            if (width > 0) {
                layoutParams.width = width
                if (wid > 0 && realW > 0 && realH > 0) {
                    val heightInt = (wid / realW * realH).toInt()
                    if (heightInt > 0) {
                        layoutParams.height = heightInt
                    }
                } else {
                    if (isPreventRecyclerHeight) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
            // Setting the params again, even when they are unchanged, requests a new layout for
            // the view.
            view.layoutParams = layoutParams
        }
    }
}
