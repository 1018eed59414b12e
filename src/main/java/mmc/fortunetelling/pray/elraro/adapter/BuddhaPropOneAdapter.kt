/*
 * Binds a prop row showing one large image through a data-binding layout. onBindViewHolder passes
 * the binder itself, the bean and the chosen image URL into the layout's variables, then routes
 * item clicks to the optional callback. getTitle and getTitleDetail build the title and price text
 * with the same rules as BuddhaPropCardAdapter's versions.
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
 *    简介: 显示一个大图片的道具
 */
class BuddhaPropOneAdapter(val clickCallback: ((BuddhaPropNormalBean) -> Unit)? = null) :
    DataBindingItemBinder<BuddhaPropOneAdapter.Item, LjPlugBinderBuddhaPropOneBinding>() {

    data class Item(val detail: BuddhaPropNormalBean?) {
    }

    /**
     * The generated binding for this layout must declare the adapter, propBean and imgUrl
     * variables set below.
     */
    override fun getLayoutId(): Int {
        return R.layout.lj_plug_binder_buddha_prop_one
    }

    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropOneBinding?,
        item: Item,
        holder: RViewHolder,
    ){
        // No text is set in code here; the layout receives the binder and the bean and renders
        // from them.
        binding?.adapter = this
        binding?. propBean = item.detail
        // Prefer the extended image, fall back to the normal one
        binding?.imgUrl = when {
            // isNullOrEmpty sends both a null and an empty extend_url to url. If detail or
            // propData is null, the result is null.
            item.detail?.propData?.extend_url.isNullOrEmpty() -> item.detail?.propData?.url
            else -> item.detail?.propData?.extend_url
        }

        holder.itemView.dealClickExt {
            invokeClickCallback(item)
        }
    }

    fun getTitle(bean: BuddhaPropNormalBean?): String {
        return if (bean == null) {
            ""
        } else if (bean.propData.score == -1 && bean.propData.type == "5") {
            "${bean.propData.name} (${bean.hasCount})"
        } else {
            // The owned count is shown for a score above 0, or for score -1 with type "5";
            // otherwise the name is followed by the lj_service_free string.
            if ((bean.propData.score ?: 0) > 0) "${bean.propData.name} (${bean.hasCount})"
            else "${bean.propData.name} ${R.string.lj_service_free.getStringForResExt()}"
        }
    }

    fun getTitleDetail(bean: BuddhaPropNormalBean?): String {
        // The price is the score plus lj_service_fubi, with "/nums" and lj_service_ge added only
        // when the score exceeds 0. Score -1 with type "5" uses a fixed string instead.
        return if (bean == null) {
            ""
        } else if (bean.propData == null) {
            ""
        } else if (bean.propData.score == -1 && bean.propData.type == "5") {
            R.string.qifu_gongping_content1.getStringForResExt()
        } else {
            "${bean.propData?.score}${R.string.lj_service_fubi.getStringForResExt()}${if ((bean.propData?.score ?: 0) > 0) "/" + bean.propData.nums + "${R.string.lj_service_ge.getStringForResExt()}" else ""}"
        }
    }

    /**
     * 调用点击回调
     */
    private fun invokeClickCallback(item: Item) {
        // Items without a bean are ignored, so the callback only ever sees non-null beans.
        item.detail?.also {
            clickCallback?.invoke(it)
        }
    }
}
