/*
 * Renders each usage explanation entry as one row with a title and a content text. Both views are
 * rewritten on every bind, so a recycled row shows only the current entry.
 */
package mmc.fortunetelling.pray.elraro.adapter

import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.qifu.R

import mmc.fortunetelling.pray.elraro.dao.BuddhaUseExplainData

class BuddhaUseExplainDetailAdapter : BaseXRvRainAdapter<BuddhaUseExplainData>() {
    override fun getLayoutViewId(viewType: Int): Int {
        return R.layout.lj_plug_qf_adapter_buddha_use_explain_detail
    }

    override fun convertData(holder: BaseRvViewHolder?, entity: BuddhaUseExplainData, position: Int) {
        holder?.getTextView(R.id.vATvTitle)?.text = entity.title
        holder?.getTextView(R.id.vATvContent)?.text = entity.content
    }
}
