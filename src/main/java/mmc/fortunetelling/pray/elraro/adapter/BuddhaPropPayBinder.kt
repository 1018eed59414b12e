/*
 * Binds one paid offering-prop row with a view binding that setupViewBinding inflates. The prop
 * image loads after a post so that its width can be read. Use, pay and whole-row clicks all reach
 * one callback, with action code 1, 2 or 3. The image animation starts when the row is attached to
 * the window and stops when it is detached, so off-screen rows do not keep animating.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.baserainadapter.BaseViewBindingBinder
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropPayBinding
import com.velviria.almanac.util.GlideUtil
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean
import mmc.fortunetelling.pray.elraro.util.BuddhaDataManage
import oms.mmc.fast.multitype.RViewHolder

/**
 * <pre>
 * desc   : 供奉神明的 Adapter 付费用的
 * </pre>
 */
class BuddhaPropPayBinder(
    val clickCallback: ((BuddhaPropNormalBean, Int) -> Unit)? = null
) : BaseViewBindingBinder<BuddhaPropPayBinder.Item, LjPlugBinderBuddhaPropPayBinding>() {

    data class Item(
        val detail: BuddhaPropNormalBean?
    )

    private fun loadPropImage(
        item: Item,
        binder: BuddhaPropPayBinder,
        holder: RViewHolder,
        binding: LjPlugBinderBuddhaPropPayBinding
    ) {
        /**
         * The list-image setting is parsed out of detail_content; when it is absent, the plain url
         * is used.
         */
        val propDetailBean = BuddhaDataManage.convertDetailContent(item.detail?.propData?.detail_content)
        // 有列表图配置时按配置的宽高比例加载
        val listImg = propDetailBean?.gm_list_img
        /**
         * With a list image, the target width is the view's current width, and the configured
         * width and height give the ratio. A width or height that is not a number becomes null.
         */
        if (listImg != null) {
            GlideUtil.loadSVGAImg(
                holder.context,
                listImg.image_url,
                binding.vSIV,
                0,
                null,
                binding.vSIV.width.toFloat(),
                listImg.width?.toFloatOrNull(),
                listImg.height?.toFloatOrNull(),
                true
            )

            return
        }
        /**
         * Without a list image, the prop url loads at a fixed width of 100dp and no ratio is
         * given.
         */
        GlideUtil.loadSVGAImg(
            holder.context,
            item.detail?.propData?.url,
            binding.vSIV,
            0,
            null,
            dp2pxExt(100f).toFloat(),
            null,
            null,
            true
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        viewBinding: LjPlugBinderBuddhaPropPayBinding?,
        item: Item,
        viewHolder: RViewHolder
    ) {
        // The load is deferred so that vSIV is laid out and its width is known when loadPropImage
        // reads it.
        viewBinding?.vSIV?.post {
            loadPropImage(item, this, viewHolder, viewBinding)
        }
        item.detail?.let { detail ->
            val isPay = detail.propData.status == 1
            viewBinding?.vACTVPay?.visibility = if (isPay) View.VISIBLE else View.GONE
            viewBinding?.vACTVUse?.let {
                // 有剩余次数时才显示使用按钮
                it.visibility = if (detail.hasCount > 0) View.VISIBLE else View.GONE
                // The use button's text shows the remaining count in the format string.
                it.text = getStringForResExt(R.string.lj_service_has_use_count_format, "${detail.hasCount}")
            }
            viewBinding?.vACTVPay?.text = getStringForResExt(R.string.lj_service_lijiqinggou)
        }

        // Action codes: 1 means use, 2 means buy, and 3 means the row itself was tapped. A null
        // detail sends nothing.
        viewBinding?.vACTVUse.dealClickExt {
            if (item.detail != null) {
                clickCallback?.invoke(item.detail, 1)
            }
        }
        viewBinding?.vACTVPay.dealClickExt {
            if (item.detail != null) {
                clickCallback?.invoke(item.detail, 2)
            }
        }

        viewHolder.itemView.dealClickExt {
            if (item.detail != null) {
                clickCallback?.invoke(item.detail, 3)
            }
        }
    }

    override fun setupViewBinding(
        context: Context,
        parent: ViewGroup
    ): LjPlugBinderBuddhaPropPayBinding {
        return LjPlugBinderBuddhaPropPayBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onViewAttachedToWindow(holder: RViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder.viewBinding as? LjPlugBinderBuddhaPropPayBinding)?.vSIV?.run {
            // The animation starts only if it is not already running, so a row that is attached
            // again does not restart it.
            if (!isAnimating) {
                startAnimation()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder.viewBinding as? LjPlugBinderBuddhaPropPayBinding)?.vSIV?.stopAnimation()
    }
}
