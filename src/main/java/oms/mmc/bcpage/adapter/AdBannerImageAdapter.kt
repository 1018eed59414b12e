/*
 * Binds each banner page to one ad. The page's image view is clipped to a rounded rectangle of the
 * given radius when radius is positive, and the ad's img is loaded into it.
 */
package oms.mmc.bcpage.adapter

import android.app.Activity
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import image.loader.ImageLoaderManager
import oms.mmc.repository.dto.model.AdContentModel

/**
 * Pages of an ad banner: each page shows one ad's image, with corners of [radius] px.
 */
class AdBannerImageAdapter(list: MutableList<AdContentModel>?, private val radius: Float) :
    BannerImageAdapter<AdContentModel>(list) {

    override fun onBindView(holder: BannerImageHolder, data: AdContentModel, position: Int, size: Int) {
        val imageView = holder.imageView
        if (radius > 0f) {
            imageView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            imageView.clipToOutline = true
        }
        // The view's context is passed only when it is an Activity, otherwise null; nothing loads
        // when no image loader is set.
        ImageLoaderManager.getInstance().imageLoader?.loadImageOrGif(imageView.context as? Activity, data.img, imageView)
    }
}
