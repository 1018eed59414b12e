/*
 * Binds an AlmanacTabData to a card with a title, an optional ad banner and two term lists, one
 * built from the day's yidata and one from its jidata. onCreateViewHolder builds both inner
 * adapters once per holder; onBindViewHolder fills the title and banner and calls bindYiJi, which
 * only hands fresh item lists to the binding.
 */
package com.velviria.almanac.feature.almanac.binder

import almanac.binder.TextItemBinder
import almanac.tabdata.AlmanacTabData
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderYijiBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import almanac.router.PushMessageHandler
import oms.mmc.repository.dto.model.AdClickModel

/**
 * 宜忌
 *
 */
class AlmanacYiJiBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * Each term gets its explanation from the same position in a second table. Both yi and ji
     * terms are looked up in the same pair of tables. A term that is not found, or whose index
     * lies past the end of the explanation table, still becomes an item, with an empty
     * explanation.
     */
    private fun bindYiJi(binding: AlmanacBinderYijiBinding, data: AlmanacData) {
        val yidata = data.yidata.toString()
        val jidata = data.jidata.toString()

        val yijiStr = ToastUtils.getStringArray(R.array.almanac_yiji_list)
        val yijiStr2 = ToastUtils.getStringArray(R.array.almanac_yiji_list2)

        // The two name arrays are joined in this order, and the explanation arrays below in the
        // same order, so index i in yijiList matches index i in yijiList2. A name listed twice
        // always resolves to its first position.
        val yijiList = ArrayList<String>().apply {
            addAll(yijiStr)
            addAll(yijiStr2)
        }
        val yijiList2 = ArrayList<String>().apply {
            addAll(ToastUtils.getStringArray(R.array.almanac_yiji_analysis))
            addAll(ToastUtils.getStringArray(R.array.almanac_yiji_analysis2))
        }

        val items = ArrayList<TextItemBinder.ItemData>()
        if (yidata.isNotEmpty()) {
            // If the text contains '#', only '#' separates terms, so "A#B C" gives ["A", "B C"];
            // otherwise spaces do, so "A B" gives ["A", "B"].
            val subStrings = if (yidata.contains("#")) {
                yidata.split("#")
            } else {
                yidata.split(" ")
            }
            for (subString in subStrings) {
                val indexOf = yijiList.indexOf(subString)
                // indexOf returns -1 for an unknown term, and reading index -1 throws, so this
                // catch is what yields the empty explanation.
                try {
                    val analysisStr = yijiList2[indexOf]
                    items.add(TextItemBinder.ItemData(subString, analysisStr))
                } catch (tr: Throwable) {
                    items.add(TextItemBinder.ItemData(subString, ""))
                }
            }
        }

        val items2 = ArrayList<TextItemBinder.ItemData>()
        if (jidata.isNotEmpty()) {
            val subStrings = if (jidata.contains("#")) {
                jidata.split("#")
            } else {
                jidata.split(" ")
            }
            for (subString in subStrings) {
                val indexOf = yijiList.indexOf(subString)
                try {
                    val analysisStr = yijiList2[indexOf]
                    items2.add(TextItemBinder.ItemData(subString, analysisStr))
                } catch (tr: Throwable) {
                    items2.add(TextItemBinder.ItemData(subString, ""))
                }
            }
        }
        binding.dataYi = items
        binding.dataJi = items2
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderYijiBinding
        binding.title = item.tabText
        binding.bannerUrl = item.adContent?.img
        bindYiJi(binding, item.data)
        // The listener reads item.adContent when tapped and does nothing when there is no ad;
        // bannerUrl above is null in that case too.
        binding.ivBanner.setMultipleClick {
            val adContent: AdClickModel? = item.adContent
            if (adContent != null) {
                PushMessageHandler().handleEvent(it.context,
                    adContent.contentType,
                    adContent.content
                )
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderYijiBinding.inflate(inflater, parent, false)
        // Each list gets its own adapter, and each registers TextItemBinder with a different text
        // colour.
        val adapter = BaseMultiTypeAdapter()
        val adapter2 = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java,
            TextItemBinder(Color.parseColor("#E04F4C"))
        )
        adapter2.register(TextItemBinder.ItemData::class.java,
            TextItemBinder(Color.parseColor("#01832B"))
        )
        binding.yiAdapter = adapter
        binding.jiAdapter = adapter2
        return RecyclerHolder(binding)
    }
}
