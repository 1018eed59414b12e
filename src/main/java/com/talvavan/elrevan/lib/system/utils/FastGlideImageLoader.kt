/*
 * Implements ImageLoaderStrategy on top of Glide, with SVGA playback for URLs ending in ".svga".
 * Each non-empty method first returns when AlbumUtils.isFinishing(activity) is true. It then
 * passes the nullable arguments through safeLet, whose block receives them as non-null values.
 * loadImageImmediate picks a path from the URL suffix: an animated GIF through Glide's asGif, SVGA
 * in a new SVGAImageView inside svgaContainer, or a plain Glide load. loadImageOrGif makes the
 * same GIF-or-plain choice by delegating to loadGif or loadImage.
 */
package com.talvavan.elrevan.lib.system.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGAImageView
import app.util.nullsafe.SafeLetUtils.safeLet
import oms.mmc.util.AlbumUtils
import oms.mmc.util.ImageLoader2
import image.loader.ImageLoader2 as ImageLoaderStrategy

@Suppress("DEPRECATION")
class FastGlideImageLoader : ImageLoaderStrategy {
    /**
     * Fills Glide's cache for imageUrl at IMMEDIATE priority without a target view, so nothing is
     * shown.
     */
    override fun preloadImage(activity: Activity?, imageUrl: Any?) {
        if (AlbumUtils.isFinishing(activity)) {
            return
        }
        safeLet(activity, imageUrl) { safeActivity, safeImageUrl ->
            Glide.with(safeActivity)
                .load(safeImageUrl)
                .apply(
                    RequestOptions()
                        .priority(Priority.IMMEDIATE),
                ).preload()
        }
    }

    override fun loadImageImmediate(
        activity: Activity?,
        imageUrl: Any?,
        imageView: ImageView?,
        svgaContainer: FrameLayout?,
        defaultImage: Int,
    ) {
        if (AlbumUtils.isFinishing(activity)) {
            return
        }
        // Only a String imageUrl can take the GIF or SVGA branch; any other type (a Uri or a
        // resource id, say) leaves url null and falls to the plain branch. The suffix test is
        // case-sensitive and runs on the raw string, so "a.GIF" or "a.gif?w=1" also load as plain
        // images.
        val url = imageUrl as? String
        // Branches are tried in order. Unlike the GIF and SVGA branches, the plain branch leaves
        // the visibility of imageView and svgaContainer as it was.
        when {
            url?.endsWith(".gif") == true -> {
                // This block only runs when activity, imageUrl and imageView are non-null. A null
                // svgaContainer is not needed for a GIF.
                safeLet(activity, imageUrl, imageView) { safeActivity, safeImageUrl, safeImageView ->
                    safeImageView.visibility = View.VISIBLE
                    // Clearing and hiding the container drops any SVGA view left by an earlier
                    // .svga call on the same views, so it cannot cover the GIF.
                    svgaContainer?.removeAllViews()
                    svgaContainer?.visibility = View.GONE
                    (
                        RequestOptions()
                            .placeholder(defaultImage)
                            .error(defaultImage) as RequestOptions
                    )
                        .priority(Priority.IMMEDIATE)
                        .let { options ->
                            Glide.with(safeActivity)
                                .asGif()
                                .load(safeImageUrl)
                                .apply(options)
                                .into(safeImageView)
                        }
                }
            }
            url?.endsWith(".svga") == true -> {
                // SVGA 动画处理
                safeLet(activity, imageUrl, imageView, svgaContainer) { safeActivity, safeImageUrl, safeImageView, safeSvgaContainer ->
                    safeImageView.visibility = View.GONE
                    // Every call adds a new SVGAImageView, so the old ones are removed first;
                    // without this, repeated calls would stack animations in the container.
                    safeSvgaContainer.removeAllViews()
                    safeSvgaContainer.visibility = View.VISIBLE

                    val svgaView = SVGAImageView(safeActivity)

                    safeSvgaContainer.addView(
                        svgaView,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        ),
                    )

                    // The String cast cannot fail, because this branch is reached only when
                    // imageUrl is a String ending in ".svga".
                    val player = SVGAAnimationPlayer(safeActivity)
                    player.playOnline(
                        safeImageUrl as String,
                        svgaView,
                        object : SVGAAnimationPlayer.PlayerCallback {
                            override fun onStart() {
                                // 确保动画开始时，ImageView隐藏，SVGA显示
                                safeImageView.visibility = View.GONE
                                safeSvgaContainer.visibility = View.VISIBLE
                            }

                            override fun onComplete() {}

                            // On failure the container is hidden and the image view shows
                            // defaultImage.
                            override fun onError() {
                                safeSvgaContainer.visibility = View.GONE
                                safeImageView.visibility = View.VISIBLE
                                safeImageView.setImageResource(defaultImage)
                            }
                        },
                    )
                }
            }
            else -> {
                // 普通图片加载
                safeLet(activity, imageUrl, imageView) { safeActivity, safeImageUrl, safeImageView ->
                    (
                        RequestOptions()
                            .placeholder(defaultImage)
                            .error(defaultImage) as RequestOptions
                    )
                        .priority(Priority.IMMEDIATE)
                        .let { options ->
                            Glide.with(safeActivity)
                                .load(safeImageUrl)
                                .apply(options)
                                .into(safeImageView)
                        }
                }
            }
        }
    }

    /**
     * submit().get() blocks the calling thread until Glide finishes, so this must run off the main
     * thread. callback runs on that thread, and only on success. Any exception, including Glide
     * rejecting a blocking get on the main thread, is logged under the class name and the callback
     * is skipped.
     */
    override fun getCacheImageAsDrawable(
        activity: Activity?,
        imageUrl: Any?,
        callback: (Drawable) -> Unit,
    ) {
        if (AlbumUtils.isFinishing(activity)) {
            return
        }
        safeLet(activity, imageUrl) { safeActivity, safeImageUrl ->
            try {
                val drawable =
                    Glide
                        .with(safeActivity)
                        .load(safeImageUrl)
                        .apply(RequestOptions().priority(Priority.IMMEDIATE))
                        .submit()
                        .get()
                callback.invoke(drawable)
            } catch (e: Exception) {
                Log.e(this::class.java.simpleName, e.message ?: "")
            }
        }
    }

    /**
     * Matches the plain branch of loadImageImmediate, but uses Glide's default priority instead of
     * IMMEDIATE. defaultImage shows while loading and on failure.
     */
    override fun loadImage(
        activity: Activity?,
        imageUrl: Any?,
        imageView: ImageView?,
        defaultImage: Int,
    ) {
        if (AlbumUtils.isFinishing(activity)) {
            return
        }
        safeLet(activity, imageUrl, imageView) { safeActivity, safeImageUrl, safeImageView ->
            (
                RequestOptions()
                    .placeholder(defaultImage)
                    .error(defaultImage) as RequestOptions
            )
                .let { options ->
                    Glide.with(safeActivity)
                        .load(safeImageUrl)
                        .apply(options)
                        .into(safeImageView)
                }
        }
    }

    /**
     * Only String URLs go to the ImageLoader2 singleton; any other imageUrl type returns without
     * touching imageView.
     */
    override fun loadImageToRound(
        activity: Activity?,
        imageUrl: Any?,
        imageView: ImageView?,
        defaultImage: Int,
    ) {
        if (AlbumUtils.isFinishing(activity)) {
            return
        }
        safeLet(activity, imageUrl, imageView) { safeActivity, safeImageUrl, safeImageView ->
            if (safeImageUrl is String) {
                ImageLoader2
                    .getInstance()
                    .loadUrlImageToRound(safeActivity, safeImageUrl, safeImageView, defaultImage)
            }
        }
    }

    override fun loadImageOrGif(
        activity: Activity?,
        imageUrl: Any?,
        imageView: ImageView?,
        defaultImgRes: Int,
    ) {
        if (AlbumUtils.isFinishing(activity)) {
            return
        }
        // Uses the same case-sensitive ".gif" test as loadImageImmediate; non-String URLs go to
        // loadImage. The callee repeats the isFinishing check.
        if ((imageUrl as? String)?.endsWith(".gif") == true) {
            loadGif(activity, imageUrl, imageView, defaultImgRes)
        } else {
            loadImage(activity, imageUrl, imageView, defaultImgRes)
        }
    }

    /**
     * Decodes as an animated GIF whatever the URL suffix. Unlike the GIF branch of
     * loadImageImmediate, it uses default priority and changes no visibility.
     */
    override fun loadGif(
        activity: Activity?,
        imageUrl: Any?,
        imageView: ImageView?,
        defaultImage: Int,
    ) {
        if (AlbumUtils.isFinishing(activity)) {
            return
        }
        safeLet(activity, imageUrl, imageView) { safeActivity, safeImageUrl, safeImageView ->
            (
                RequestOptions()
                    .placeholder(defaultImage)
                    .error(defaultImage) as RequestOptions
            )
                .let { options ->
                    Glide.with(safeActivity)
                        .asGif()
                        .load(safeImageUrl)
                        .apply(options)
                        .into(safeImageView)
                }
        }
    }

    override fun loadImageThumbnail(
        activity: Activity?,
        imageUrl: Any?,
        imageView: ImageView,
        defaultImageRes: Int,
        scaleSize: Float,
    ) {
    }
}
