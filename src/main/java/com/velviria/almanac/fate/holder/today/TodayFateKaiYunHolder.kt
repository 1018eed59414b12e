/*
 * Shows a list of daily tips from a FortunePluginBean, each row as "title：value" with the value
 * part coloured by its position. The holder keeps one KaiyunAdapter and one tip list for its whole
 * life. The first bind with non-null tips fills both; later binds only re-attach the adapter and
 * replace its bean. Rows therefore keep the tips from that first bind, while bean follows the
 * latest item.
 */
package com.velviria.almanac.fate.holder.today

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FortunePluginBean
import com.velviria.almanac.fate.bean.FortuneTodayTip
import com.velviria.almanac.fate.databinding.FateHolderTodayKaiyunBinding
import com.textutils.textview.view.SuperTextView
import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder

class TodayFateKaiYunHolder : BindingViewAdapter<FortunePluginBean, FateHolderTodayKaiyunBinding>() {
    private val kaiyunAdapter: KaiyunAdapter = KaiyunAdapter()
    /**
     * Stays empty until a bind brings non-null tips and is not refilled after that.
     */
    private val kaiyunTips: MutableList<FortuneTodayTip> = java.util.ArrayList()
    override fun getLayoutId(): Int = R.layout.fate_holder_today_kaiyun

    override fun onBindViewHolder(
        binding: FateHolderTodayKaiyunBinding?,
        item: FortunePluginBean,
        holder: RViewHolder
    ) {
        (holder.getView(R.id.vRvKaiYunList) as RecyclerView) .setAdapter(kaiyunAdapter)
        // If data, today or tips is null, nothing changes here, not even bean.
        item.data?.today?.tips?.let { tips ->
            if (kaiyunTips.isEmpty()) {
                kaiyunTips.addAll(tips)
                kaiyunAdapter.addItemList(kaiyunTips)
            }
            // bean is replaced on every bind that has tips; onDataUpdate does not read it.
            kaiyunAdapter.bean  = item
        }
    }

    class KaiyunAdapter : BaseRvAdapter<FortuneTodayTip>() {
        var bean: FortunePluginBean? = null
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {}
        override fun getDefaultLayout(): Int = R.layout.fate_item_kaiyun
        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: FortuneTodayTip) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            holder.getTextView(R.id.vTvContent).text = any.analysis
            // Clearing the compound drawables removes any icon from the title before its text is
            // set.
            holder.getTextView(R.id.vTvTitle).setCompoundDrawables(null, null, null, null)

            (holder.getView(R.id.vTvTitle) as SuperTextView).text = any.title + "：" + any.value
            // Positions 0 and 3 share one colour, and rows from position 5 on get no span colour.
            when (position) {
                0 -> {
                    (holder.getView(R.id.vTvTitle) as SuperTextView).setSpanColorStr(
                        Color.parseColor("#E04F4C"), any.value
                    )
                }
                1 -> {
                    (holder.getView(R.id.vTvTitle) as SuperTextView).setSpanColorStr(
                        Color.parseColor("#6A54DF"), any.value
                    )
                }
                2 -> {
                    (holder.getView(R.id.vTvTitle) as SuperTextView).setSpanColorStr(
                        Color.parseColor("#557BD4"), any.value
                    )
                }
                3 -> {
                    (holder.getView(R.id.vTvTitle) as SuperTextView).setSpanColorStr(
                        Color.parseColor("#E04F4C"), any.value
                    )
                }
                4 -> {
                    (holder.getView(R.id.vTvTitle) as SuperTextView).setSpanColorStr(
                        Color.parseColor("#E9AA6B"), any.value
                    )
                }
            }
        }

    }
}
