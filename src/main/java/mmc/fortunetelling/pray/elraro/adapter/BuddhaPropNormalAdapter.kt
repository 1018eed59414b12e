/*
 * Binds an Item holding a nullable BuddhaPropNormalBean into a card with an SVGA animation, a use
 * button and a pay button. Each click goes to the optional clickCallback with a code: 1 for use, 2
 * for pay, 3 for the whole row. Image loading is posted to the SVGA view, while the animation is
 * started when the row is attached and stopped when it is detached. The helpers live in the
 * companion object and take the adapter as an explicit argument. When detail is null, no callback
 * fires.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.velviria.almanac.base.baserainadapter.ViewBindingItemBinder
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropPayBinding
import com.velviria.almanac.util.ImageLoadUtils
import com.opensource.svgaplayer.SVGAImageView
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean
import mmc.fortunetelling.pray.elraro.util.BuddhaOfferManager
import oms.mmc.fast.multitype.RViewHolder

class BuddhaPropNormalAdapter(val clickCallback: ((BuddhaPropNormalBean, Int) -> Unit)? = null) :
    ViewBindingItemBinder<BuddhaPropNormalAdapter.Item, LjPlugBinderBuddhaPropPayBinding>() {


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropPayBinding?,
        item: Item, holder: RViewHolder
    ) {
        // Posting puts the load on the view's message queue, so the width read in loadDetailImage
        // comes after layout rather than at bind time, when it may still be 0.
        binding?.vSIV?.post {
            loadDetailImage(item, this, holder, binding)
        }


        val detail = item.detail
        // With a null detail, both buttons keep whatever visibility and text the view already had.
        if (detail != null) {
            // The pay button shows only when propData.status is exactly 1.
            val isExist = detail.propData.status == 1
            binding?.vACTVPay?.isVisible = isExist
            // The use button shows only for a positive hasCount. For example, a hasCount of 3 is
            // formatted into lj_service_has_use_count_format as "3".
            binding?.vACTVUse?.isVisible = detail.hasCount > 0
            binding?.vACTVUse?.text =
                getStringForResExt(R.string.lj_service_has_use_count_format, detail.hasCount.toString())
            binding?.vACTVPay?.text = getStringForResExt(R.string.lj_service_lijiqinggou)
        }

        // Inside these lambdas `this` is the adapter, which the companion helpers need in order to
        // reach clickCallback.
        binding?.vACTVUse.dealClickExt {
            invokeUseCallback(item, this)
        }

        binding?.vACTVPay.dealClickExt {
            invokeBuyCallback(item, this)
        }

        holder.itemView.dealClickExt {
            invokeDetailCallback(item, this)
        }
    }

    override fun setupViewBinding(
        context: Context, parent: ViewGroup
    ): LjPlugBinderBuddhaPropPayBinding {
        return LjPlugBinderBuddhaPropPayBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * Checking isAnimating keeps a re-attached row from restarting an animation that is already
     * running.
     */
    override fun onViewAttachedToWindow(holder: RViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder.viewBinding as? LjPlugBinderBuddhaPropPayBinding)?.vSIV?.let {
            if (!it.isAnimating) {
                it.startAnimation()
            }
        }
    }

    /**
     * Stopping on detach keeps off-screen rows from animating. onViewAttachedToWindow starts them
     * again.
     */
    override fun onViewDetachedFromWindow(holder: RViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder.viewBinding as? LjPlugBinderBuddhaPropPayBinding)?.vSIV?.let(SVGAImageView::stopAnimation)
    }

    data class Item(val detail: BuddhaPropNormalBean?)

    companion object {
        /**
         * Parses propData.detail_content through BuddhaOfferManager.convertDetailContent and picks
         * the image source from the result. The width and height strings go through toFloatOrNull,
         * so "120" becomes 120f and a non-numeric or missing value becomes null.
         */
        private fun loadDetailImage(
            item: Item,
            adapter: BuddhaPropNormalAdapter,
            holder: RViewHolder,
            binding: LjPlugBinderBuddhaPropPayBinding
        ) {
            val vSVGAImageView = binding.vSIV
            val detailContent = item.detail?.propData?.detail_content
            val detail = BuddhaOfferManager.convertDetailContent(detailContent)
            val gmListImg = detail?.gm_list_img
            // gm_list_img is used when present, sized to the view's current width with its own
            // width and height.
            if (gmListImg != null) {
                ImageLoadUtils.loadSVGAImg(
                    holder.context,
                    gmListImg.image_url,
                    vSVGAImageView,
                    0,
                    null,
                    vSVGAImageView.width.toFloat(),
                    gmListImg.width?.toFloatOrNull(),
                    gmListImg.height?.toFloatOrNull(),
                    true,
                )
            } else {
                // With no parsed gm_list_img, either because the content is null or unparsable or
                // the field is missing, the fallback is propData.url at a fixed 100dp width with
                // no source size.
                ImageLoadUtils.loadSVGAImg(
                    holder.context,
                    item.detail?.propData?.url,
                    vSVGAImageView,
                    0,
                    null,
                    dp2pxExt(100f).toFloat(),
                    null,
                    null,
                    true,
                )
            }
        }

        /**
         * 调用使用按钮
         */
        private fun invokeUseCallback(
            item: Item,
            adapter: BuddhaPropNormalAdapter
        ) {
            val detail = item.detail
            if (detail != null) {
                // Code 1 marks the use button. Nothing happens if detail or clickCallback is null.
                adapter.clickCallback?.invoke(detail, 1)
            }
        }

        /**
         * 调用 【立即清购】 按钮
         */
        private fun invokeBuyCallback(
            item: Item,
            adapter: BuddhaPropNormalAdapter
        ) {
            val detail = item.detail
            if (detail != null) {
                // Code 2 marks the pay button, with the same null checks as the use callback.
                adapter.clickCallback?.invoke(detail, 2)
            }
        }

        /**
         * 调用 [item] 的点击回调
         */
        private fun invokeDetailCallback(
            item: Item,
            adapter: BuddhaPropNormalAdapter
        ) {
            val detail = item.detail
            if (detail != null) {
                // Code 3 marks a tap on the row itself.
                adapter.clickCallback?.invoke(detail, 3)
            }
        }
    }
}
