/*
 * Binds a prop card row in a multitype list. onBindViewHolder loads the icon from the prop's url
 * and fills the title, price and description from the wrapped bean. It then routes item clicks to
 * the optional callback. getTitle and getTitleDetail build the two text lines from score, type,
 * hasCount and nums.
 */
package mmc.fortunetelling.pray.elraro.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import oms.mmc.util.ImageLoader2
import com.velviria.almanac.base.baserainadapter.ViewBindingItemBinder
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropCardBinding
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean
import oms.mmc.fast.multitype.RViewHolder

/**
 *    简介: 道具卡绑定
 */
class BuddhaPropCardAdapter(val clickCallback: ((BuddhaPropNormalBean) -> Unit)? = null) :
    ViewBindingItemBinder<BuddhaPropCardAdapter.Item, LjPlugBinderBuddhaPropCardBinding>() {

    /**
     * Wraps a nullable bean. With a null bean the image call still runs, but no text is set and
     * clicks do nothing.
     */
    data class Item(val detail: BuddhaPropNormalBean?) {
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropCardBinding?,
        item: Item,
        holder: RViewHolder,
    ) {
        // holder.context is passed only when it is an Activity; otherwise null is passed.
        ImageLoader2.getInstance()
            .loadUrlImage(holder.context as? Activity?, item.detail?.propData?.url, binding?.vACIVIcon, 0)

        item.detail?.also {
            binding?.vACTVTitle?.text = getTitle(it)
            binding?.vACTVCoin?.text = getTitleDetail(it)
            binding?.vACTVDetail?.text = it.propData.description
        }

        holder.itemView.dealClickExt {
            invokeClickCallback(item)
        }

    }

    override fun setupViewBinding(context: Context, parent: ViewGroup): LjPlugBinderBuddhaPropCardBinding {
        return LjPlugBinderBuddhaPropCardBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    fun getTitle(bean: BuddhaPropNormalBean?): String {
        // There are three cases. A null bean gives an empty string. Score -1 with type "5", or any
        // score above 0, shows the owned count, e.g. score 10 and hasCount 2 give "name (2)". A
        // score of 0, null or another negative value appends the lj_service_free string instead.
        return if (bean == null) {
            ""
        } else if (bean.propData.score == -1 && bean.propData.type == "5") {
            "${bean.propData.name} (${bean.hasCount})"
        } else {
            if ((bean.propData.score ?: 0) > 0) "${bean.propData.name} (${bean.hasCount})"
            else "${bean.propData.name} ${R.string.lj_service_free.getStringForResExt()}"
        }
    }

    fun getTitleDetail(bean: BuddhaPropNormalBean?): String {
        // Apart from the null cases, the price line starts with the score and the lj_service_fubi
        // string. Only when score is above 0 are "/", nums and lj_service_ge appended, e.g. score
        // 10 and nums 3 give 10, the fubi string, /3, then the ge string. Score 0 stops after the
        // fubi string.
        return if (bean == null) {
            ""
        } else if (bean.propData == null) {
            ""
        } else if (bean.propData.score == -1 && bean.propData.type == "5") {
            // Score -1 with type "5" replaces the price with this fixed string resource.
            R.string.qifu_gongping_content1.getStringForResExt()
        } else {
            "${bean.propData?.score}${R.string.lj_service_fubi.getStringForResExt()}${if ((bean.propData?.score ?: 0) > 0) "/" + bean.propData.nums + "${R.string.lj_service_ge.getStringForResExt()}" else ""}"
        }
    }

    /**
     * 调用点击回调
     */
    private fun BuddhaPropCardAdapter.invokeClickCallback(item: BuddhaPropCardAdapter.Item) {
        // Skipped when the item has no bean, so the callback never receives null.
        item.detail?.also {
            clickCallback?.invoke(it)
        }
    }

}
