/*
 * Binds an item of up to three prop beans to a data-binding layout, one bean per slot. The binder
 * passes itself to the binding as its adapter. Its public methods build a bean's title and detail
 * text and forward clicks to the optional clickCallback. Both text methods share one special case:
 * a score of -1 with type "5".
 */
package mmc.fortunetelling.pray.elraro.adapter

import com.velviria.almanac.base.baserainadapter.DataBindingItemBinder
import com.velviria.almanac.base.ext.getListItemExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropThreeBinding
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean
import oms.mmc.fast.multitype.RViewHolder

/**
 * 这块有三个道具，
 * 道具图片显示
 * name显示
 */
class BuddhaPropThreeBinder(val clickCallback: Function1<@ParameterName("bean") BuddhaPropNormalBean, Unit>? = null) :
    DataBindingItemBinder<BuddhaPropThreeBinder.Item, LjPlugBinderBuddhaPropThreeBinding>() {

    override fun getLayoutId(): Int = R.layout.lj_plug_binder_buddha_prop_three

    data class Item(val list: List<BuddhaPropNormalBean>?)

    fun clickView(propBean: BuddhaPropNormalBean?) {
        /**
         * A null bean or a missing callback makes the click do nothing.
         */
        propBean?.let { clickCallback?.invoke(it) }
    }

    fun getTitle(properNormalBean: BuddhaPropNormalBean?): String {
        properNormalBean?.let {
            val score = properNormalBean.propData.score
            // A score of -1 with type "5" shows the owned count as a positive score does, e.g. the
            // name then (3) for hasCount 3.
            if (score == -1 && properNormalBean.propData.type == "5") {
                return "${properNormalBean.propData.name} (${properNormalBean.hasCount})"
            }
            // A null score counts as 0, and a zero or other non-positive score shows the name
            // followed by the free text instead of the count.
            return if ((score ?: 0) > 0) {
                "${properNormalBean.propData.name} (${properNormalBean.hasCount})"
            } else {
                "${properNormalBean.propData.name} ${getStringForResExt(R.string.lj_service_free)}"
            }
        }
        // A null bean gives an empty title.
        return ""
    }

    fun getTitleDetail(properBean: BuddhaPropNormalBean?): String {
        properBean?.let {
            properBean.propData?.run {
                val score = score
                if (score == -1 && properBean.propData.type == "5") {
                    return getStringForResExt(R.string.qifu_gongping_content1)
                }
                // For score 5 and nums 2 this yields 5, the fubi text, /2 and the ge text, while
                // for score 0 it stops after the fubi text.
                return "${(score ?: 0).toString()}${getStringForResExt(R.string.lj_service_fubi)}${
                    if ((score ?: 0) > 0) {
                        "/${properBean.propData.nums}${getStringForResExt(R.string.lj_service_ge)}"
                    } else {
                        ""
                    }
                }"
            }
            // The result is an empty string when propData?.run does not run, and also for a null
            // bean below.
            return ""
        }
        return ""
    }

    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropThreeBinding?,
        item: Item,
        holder: RViewHolder
    ) {
        // Empty slots are cleared on rebind because the three setters below always run.
        binding?.setAdapter(this)
        // Every slot is set. With a short or null list, the slots without an entry are set to
        // null.
        binding?.setPropBean1(item.list.getListItemExt(0))
        binding?.setPropBean2(item.list.getListItemExt(1))
        binding?.setPropBean3(item.list.getListItemExt(2))
    }

}
