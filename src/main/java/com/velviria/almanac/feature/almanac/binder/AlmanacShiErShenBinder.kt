/*
 * Binds a card that shows at most one row: the entry of almanac_jianchu_analysis that begins with
 * AlmanacData.jianChuStr. fillShiErShenItems scans that array in order and stops at the first
 * match. onBindViewHolder sets the title and banner, fills the per-holder list made in
 * onCreateViewHolder and routes banner clicks through PushMessageHandler.
 */
package com.velviria.almanac.feature.almanac.binder

import almanac.binder.TextItemBinder
import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData

/**
 * 十二神 卡片
 */
class AlmanacShiErShenBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * 填充 十二神 卡片内容
     */
    private fun fillShiErShenItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val mItems = ArrayList<TextItemBinder.ItemData>()
        //建除条目
        val jianChuAnalysis = ToastUtils.getStringArray(R.array.almanac_jianchu_analysis)
        // This is a linear scan in which the first entry whose text begins with jianChuStr wins,
        // so array order decides between entries that share a prefix. With no match the list stays
        // empty and the card shows no rows.
        for (str in jianChuAnalysis) {
            //根据jianChuStr匹配条目
            if (str.startsWith(data.jianChuStr)) {
                //有#号，取第一个#号之后的字符串
                var content = str
                // Only the text after the first '#' is kept. For example, an entry "A#B#C" matched
                // by "A" yields "B#C". An entry without '#' is shown whole, with its prefix
                // included.
                if (str.contains("#")) {
                    content = content.substring(content.indexOf("#") + 1, content.length)
                }
                // The row title is jianChuStr itself, not any text cut from the matched entry.
                val jianChuItem = TextItemBinder.ItemData(data.jianChuStr, content)
                mItems.add(jianChuItem)
                break
            }
        }
        binding.setItemList(mItems)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)
        binding.setBannerUrl(item.adContent?.img)
        //十二神赋值
        fillShiErShenItems(binding, item.data)
        binding.ivBanner.setMultipleClick {
            val ad = item.adContent ?: return@setMultipleClick
            PushMessageHandler().handleEvent(it.context, ad.contentType, ad.content)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding: AlmanacBinderDetailsBinding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java, TextItemBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }
}
