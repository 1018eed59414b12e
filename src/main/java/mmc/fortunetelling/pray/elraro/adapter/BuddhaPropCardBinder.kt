/*
 * Renders one prop card in a multi-type list: it loads the prop image, fills the title, price and
 * description text from a BuddhaPropNormalBean, and passes clicks to an optional callback.
 * getTitle and getTitleDetail use the same first test: a type "5" prop with score -1 gets its own
 * text. After that, a positive score adds the owned count or a per-unit suffix.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.baserainadapter.BaseViewBindingBinder
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropCardBinding
import oms.mmc.util.ImageLoader2
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean
import oms.mmc.fast.multitype.RViewHolder

class BuddhaPropCardBinder(
    val clickCallback: ((BuddhaPropNormalBean) -> Unit)? = null
) : BaseViewBindingBinder<BuddhaPropCardBinder.Item, LjPlugBinderBuddhaPropCardBinding>() {

    data class Item(
        val detail: BuddhaPropNormalBean?
    )

    override fun setupViewBinding(context: Context, parent: ViewGroup): LjPlugBinderBuddhaPropCardBinding {
        return LjPlugBinderBuddhaPropCardBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropCardBinding?,
        item: Item,
        holder: RViewHolder
    ) {
        // Runs even when detail is null, passing a null url; the context cast gives null when it
        // is not an Activity.
        ImageLoader2.getInstance().loadUrlImage(holder.context as? Activity, item.detail?.propData?.url, binding?.vACIVIcon, 0)
        item.detail?.let {
            binding?.vACTVTitle?.text = getTitle(it)
            binding?.vACTVCoin?.text = getTitleDetail(it)
            binding?.vACTVDetail?.text = it.propData.description
        }

        // The click handler is set on every bind, but the callback fires only when detail is
        // non-null.
        holder.itemView.dealClickExt {
            item.detail?.let {
                clickCallback?.invoke(it)
            }
        }
    }

    fun getTitle(bean: BuddhaPropNormalBean?): String {
        var info = ""
        bean?.apply {
            // With score 3 this gives "name (hasCount)"; with score 0 or null it gives the name, a
            // space and the free label.
            info = if (propData.type == "5" && propData.score == -1) {
                "${propData.name} (${bean.hasCount})"
            } else {
                if ((propData.score ?: 0) > 0) {
                    "${propData.name} (${bean.hasCount})"
                } else {
                    propData.name + " " + getStringForResExt(R.string.lj_service_free)
                }
            }
        }
        return info
    }

    fun getTitleDetail(bean: BuddhaPropNormalBean?): String {
        var info = ""
        bean?.apply {
            // With score 10 and nums 1 this gives "10", the coin label, "/1" and the unit label;
            // with score 0 it gives "0" and the coin label only.
            info = if (propData.type == "5" && propData.score == -1) {
                getStringForResExt(R.string.qifu_gongping_content1)
            } else {
                "${propData.score}" + getStringForResExt(R.string.lj_service_fubi) + if ((propData.score
                        ?: 0) > 0
                ) "/" + propData.nums + getStringForResExt(R.string.lj_service_ge) else ""
            }
        }
        return info
    }
}
