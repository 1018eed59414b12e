/*
 * Shows ad content items as images in a recycler list, sizing each image to the item's own width
 * and height, and hands a tap to PushMessageHandler with the item's content type and content.
 * onCreateViewHolder inflates the item layout and stores a ConstraintSet copy of the container's
 * untouched constraints as a tag. onBindViewHolder then either applies a fresh ratio built from
 * the item or re-applies that stored copy. This way a recycled view never keeps the ratio of the
 * item it showed before.
 */
package com.velviria.almanac.perpetualcalendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.velviria.almanac.base.holder.BaseRecyclerAdapter
import com.velviria.almanac.base.holder.BaseRecyclerViewHolder
import image.loader.load
import com.velviria.almanac.perpetualcalendar.R
import almanac.router.PushMessageHandler
import oms.mmc.repository.dto.model.AdContentModel

class QifuImageAdapter : BaseRecyclerAdapter<AdContentModel, BaseRecyclerViewHolder>() {

    override fun useItemAnimation(): Boolean = false

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, i: Int) {
        val item = getItem(i)

        //设置宽高比例
        val clContainer: ConstraintLayout = holder.getView(R.id.clContainer)
        val ivImage: ImageView = holder.getView(R.id.ivImage)

        // Both sides must be positive to form a ratio. Otherwise the layout's original constraints
        // are used.
        if (item.width > 0 && item.height > 0) {
            ConstraintSet().apply {
                clone(clContainer)
                // For example, width 750 and height 300 give "750:300", so the image height
                // becomes width × 300 / 750.
                setDimensionRatio(ivImage.id, "${item.width}:${item.height}")
            }.applyTo(clContainer)
        } else {
            (clContainer.getTag(R.id.clContainer) as? ConstraintSet)?.applyTo(clContainer)
        }

        holder.getView<ImageView>(R.id.ivImage).load(item.img)
        holder.itemView.setOnClickListener {
            PushMessageHandler().handleEvent(holder.context, item.contentType, item.content)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.alc_item_qifu_block_image, parent, false)
        // The copy is taken here, before any bind has changed the constraints. It is stored under
        // the same id it belongs to.
        view.findViewById<ConstraintLayout>(R.id.clContainer).let { it.setTag(R.id.clContainer, ConstraintSet().apply { clone(it) }) }
        return BaseRecyclerViewHolder(view)
    }
}
