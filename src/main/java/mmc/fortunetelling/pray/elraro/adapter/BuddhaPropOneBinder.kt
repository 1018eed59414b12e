/*
 * Binds one offering-prop row through data binding. It hands the layout this binder as its
 * adapter, together with the bean and an image URL picked from the prop data. getTitle and
 * getTitleDetail turn the bean into display text. A row click passes the bean to the optional
 * callback.
 */
package mmc.fortunetelling.pray.elraro.adapter

import com.velviria.almanac.base.baserainadapter.DataBindingItemBinder
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropOneBinding
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean
import oms.mmc.fast.multitype.RViewHolder

/**
 * <pre>
 * desc   : 供奉神明的 Adapter
 * </pre>
 */
class BuddhaPropOneBinder(
    val clickCallback: ((BuddhaPropNormalBean) -> Unit)? = null
) : DataBindingItemBinder<BuddhaPropOneBinder.Item, LjPlugBinderBuddhaPropOneBinding>() {

    data class Item(
        val detail: BuddhaPropNormalBean?
    )

    override fun getLayoutId(): Int {
        return R.layout.lj_plug_binder_buddha_prop_one
    }

    override fun onBindViewHolder(
        viewBinding: LjPlugBinderBuddhaPropOneBinding?,
        item: Item,
        viewHolder: RViewHolder
    ) {
        viewBinding?.adapter = this
        viewBinding?.propBean = item.detail
        // The extend_url is used whenever it has text; url is used only when extend_url is null or
        // empty.
        viewBinding?.imgUrl = if (item.detail?.propData?.extend_url.isNullOrEmpty()) {
            item.detail?.propData?.url
        } else {
            item.detail?.propData?.extend_url
        }
        // A row whose detail is null ignores clicks, so the callback never gets a null bean.
        viewHolder.itemView.dealClickExt {
            if (item.detail != null) {
                clickCallback?.invoke(item.detail)
            }
        }
    }


    fun getTitle(bean: BuddhaPropNormalBean?): String {
        return bean?.let {
            // A score of -1 with type "5" always shows the name with the remaining count, the same
            // as a paid prop.
            if (it.propData.score == -1 && it.propData.type == "5") return@let "${bean.propData.name} (${bean.hasCount})"
            // A null score counts as 0, so the prop is labelled free.
            if ((it.propData.score ?: 0) > 0) {
                "${bean.propData.name} (${bean.hasCount})"
            } else {
                "${bean.propData.name} ${getStringForResExt(R.string.lj_service_free)}"
            }
        } ?: ""
    }

    fun getTitleDetail(bean: BuddhaPropNormalBean?): String {
        return bean?.propData?.let {
            // Otherwise the text is the score plus the currency label, and a positive score adds
            // "/nums" plus the unit label. For example, score 10 and nums 3 give "10…/3…", while
            // score 0 gives only "0…".
            if (it.score == -1 && it.type == "5") return@let getStringForResExt(R.string.qifu_gongping_content1)
            "${it.score}${getStringForResExt(R.string.lj_service_fubi)}${if ((it.score ?: 0) > 0) "/${it.nums}${getStringForResExt(R.string.lj_service_ge)}" else ""}"
        } ?: ""
    }
}
