/*
 * Fills one row of the record list from a RecordItem. The base adapter inflates the row from
 * getLayoutViewId, then convertData puts the date, content and amount strings into the row's three
 * text views.
 */
package mmc.fortunetelling.pray.elraro.adapter

import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.qifu.R

/**
 *<pre>
 *     desc   : 记录列表
 *</pre>
 */
class BuddhaNumRecordAdapter: BaseXRvRainAdapter<BuddhaNumRecordAdapter.RecordItem>() {
    /**
     * Every field is nullable and defaults to null, so an item can be built with any subset of
     * them.
     */
    data class RecordItem(
        val dateStr: String? = null,
        val content: String? = null,
        val numStr: String? = null
    ) {
        override fun toString(): String {
            return "Item(dateStr=$dateStr, content=$content, numStr=$numStr)"
        }
    }

    override fun getLayoutViewId(viewType: Int): Int {
        return R.layout.lj_plug_qf_adapter_buddha_num_record
    }

    /**
     * If holder is null, every call is skipped and the row keeps its old text.
     */
    override fun convertData(holder: BaseRvViewHolder?, entity: RecordItem, position: Int) {
        holder?.getTextView(R.id.vATvTime)?.text = entity.dateStr
        holder?.getTextView(R.id.vATvContent)?.text = entity.content
        holder?.getTextView(R.id.vATvNum)?.text = entity.numStr
    }

}
