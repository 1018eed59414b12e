/*
 * Binds wallpaper items to image thumbnails. Each thumbnail loads the item's img, with a rounded
 * default drawable passed to the loader, and a tap logs an event carrying the wallpaper id before
 * opening the preview screen for that item.
 */
package com.velviria.almanac.widget.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics2.EventTracker
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WallPaper
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.activity.WallPaperPreviewActivity
import com.velviria.almanac.widget.databinding.AlcWallPaperItemBinding
import image.loader.load

internal class WallPaperAdapter : BaseBindingAdapter<WallPaper, AlcWallPaperItemBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlcWallPaperItemBinding.inflate(getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcWallPaperItemBinding, data: WallPaper) {
        binding.ivImage.load(data.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
        binding.ivImage.setMultipleClick {
            // The numeric id is turned into a string for the event, and the event is sent before
            // the preview screen opens.
            EventTracker.onEvent(holder.context, "V219_widgetMain_wallpaper_click", data.id.toString())
            WallPaperPreviewActivity.startUI(holder.context, data)
        }
    }
}
