/*
 * Binds each prop payment option to a data-binding layout and marks exactly one row as selected.
 * It does this by comparing the row's position with mSelectPosition, which is read only when a row
 * is bound.
 */
package mmc.fortunetelling.pray.elraro.adapter

import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvBindingAdapter
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfAdapterBuddhaPropPayBinding

class BuddhaPropPayAdapter : BaseXRvBindingAdapter<BuddhaPropPayAdapter.PropPayItem, LjPlugQfAdapterBuddhaPropPayBinding>() {

    data class PropPayItem(val imgUrl: String?,
                           val numContent: String?,
                           val priceContent: String?) {
        override fun toString(): String {
            return "Item(imgUrl=$imgUrl, numContent=$numContent, priceContent=$priceContent)"
        }
    }

    /**
     * Index of the highlighted row; the default 0 highlights the first row. A changed value shows
     * only on rows that are bound again afterwards.
     */
    var mSelectPosition = 0

    override fun getLayoutViewId(): Int {
        return R.layout.lj_plug_qf_adapter_buddha_prop_pay
    }

    override fun convertData(holder: BaseRvViewHolder?, binding: LjPlugQfAdapterBuddhaPropPayBinding?, entity: PropPayItem, position: Int) {
        binding?.isSelect = mSelectPosition == position
        binding?.item = entity
    }
}
