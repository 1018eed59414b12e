/*
 * Adapts the picture selector's ImageEngine to the app's image loaders. The folder, grid and
 * long-image loads all go through ImageLoader2, which is passed the context only when it is an
 * Activity. The single-image load goes through ImageLoadUtils and turns a "localPic:" URL into a
 * drawable resource. The callback variant loads the image with Glide into ImageLoadTarget, which
 * sets the drawable and calls onHideLoading when the load succeeds, fails or stops.
 */
package com.velviria.almanac.base.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import oms.mmc.util.ImageLoader2

import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.velviria.almanac.util.ImageLoadUtils

class PictureImageEngine : ImageEngine {


    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader2.getInstance().loadUrlImage(context as? Activity, url, imageView, 0)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader2.getInstance().loadUrlImage(context as? Activity, url, imageView, 0)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // For example, "localPic:ic_star" splits to "ic_star", which is looked up as a drawable in
        // this package. getIdentifier returns 0 when there is no such name.
        if(url.startsWith("localPic:")){
            val picName = url.split(":")[1]
            val resId = context.resources.getIdentifier(picName,"drawable",context.packageName)
            ImageLoadUtils.loadImage(resId,imageView)
        }else{
            ImageLoadUtils.loadImage(url,imageView)
        }
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The loading callback starts here and is ended by ImageLoadTarget. The longImageView
        // argument is not used.
        callback?.onShowLoading()
        com.bumptech.glide.Glide.with(context)
            .load(url)
            .into(ImageLoadTarget(imageView, callback))
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) {
        ImageLoader2.getInstance().loadUrlImage(context as? Activity, url, imageView, 0)
    }

    /**
     * Every path through this target, whether ready, failed or stopped, ends with onHideLoading,
     * so the indicator started by the caller is always hidden.
     */
    class ImageLoadTarget(private val imageView: ImageView, private val callback: OnImageCompleteCallback?): com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            callback?.onHideLoading()
        }

        override fun onStop() {
            super.onStop()
            callback?.onHideLoading()
        }

        override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
            imageView.setImageDrawable(resource)
            callback?.onHideLoading()
        }
    }


}
