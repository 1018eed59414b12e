/*
 * Builds up to five analysis rows for a day: its stem and its branch with their elements, its
 * nayin text, and descriptions looked up for its xingXiuStr and jianChuStr. Stem and branch names
 * come from Lunar, using a helper built from the application context. The remaining texts come
 * from string arrays matched by prefix and cut at a "#" separator.
 */
package com.velviria.almanac.feature.almanac.binder

import almanac.binder.TextItemBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.utils.Utils
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData

/**
 * 五行详情的Binder
 */
class AlmanacWuXingBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * Made once per binder instance when the binder is constructed, and reused for every bind.
     */
    private val lunarContext = AlmanacAlgorithmHelper(Utils.getApp())

    private fun bindWuXing(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val items = arrayListOf<TextItemBinder.ItemData>()
        // cyclicalDay % 10 picks one of ten stems and cyclicalDay % 12 picks one of twelve
        // branches. For cyclicalDay 23 these are indices 3 and 11.
        val wuxingday = Lunar.getTianGanString(data.cyclicalDay % 10, lunarContext)
        // 地支
        val diZhi = Lunar.getDiZhiString(data.cyclicalDay%12, lunarContext)
        // Only the part before the first "#" is shown, so "X#Y" becomes "X". Text without "#" is
        // kept whole.
        var nayin = data.nayinwuxingStr
        if (nayin.contains("#")) {
            nayin = nayin.substring(0, nayin.indexOf("#"))
        }
        // The title array must hold at least three entries, one for each fixed row below.
        val title = ToastUtils.getStringArray(R.array.almanac_wuxing_analysis_title)
        val belong = ToastUtils.getResString(R.string.alc_hl_home_wuxing_analysis_belong)
        items.add(TextItemBinder.ItemData(title[0], wuxingday + belong + data.tianGanWuXingStr))

        items.add(TextItemBinder.ItemData(title[1], diZhi + belong + data.diZhiWuXingStr))
        items.add(TextItemBinder.ItemData(title[2], nayin))
        val xingxiujx = ToastUtils.getStringArray(R.array.almanac_xingxiu_analysis)
        var xingxiujxbean: String
        var tempsx: String
        // Takes the first entry that starts with xingXiuStr and shows what follows its first "#",
        // or the whole entry if it has no "#". An empty xingXiuStr matches the first entry, and no
        // match adds no row.
        for (s in xingxiujx) {
            tempsx = s
            if (tempsx.startsWith(data.xingXiuStr)) {
                if (tempsx.contains("#")) {
                    tempsx = tempsx.substring(tempsx.indexOf("#") + 1, tempsx.length)
                }
                xingxiujxbean = tempsx
                items.add(TextItemBinder.ItemData(data.xingXiuStr, xingxiujxbean))
                break
            }
        }

        val jianchujx = ToastUtils.getStringArray(R.array.almanac_jianchu_analysis)
        var jianchujxbean: String
        var tempjc: String
        // The same prefix rule applies to jianChuStr, so the list ends with three, four or five
        // rows in this fixed order.
        for (s in jianchujx) {
            tempjc = s
            if (tempjc.startsWith(data.jianChuStr)) {
                if (tempjc.contains("#")) {
                    tempjc = tempjc.substring(tempjc.indexOf("#") + 1, tempjc.length)
                }
                jianchujxbean = tempjc
                items.add(TextItemBinder.ItemData(data.jianChuStr, jianchujxbean))
                break
            }
        }
        binding.setItemList(items)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)
        binding.bannerUrl = item.adContent?.img
        bindWuXing(binding, item.data)
        binding.ivBanner.setMultipleClick { view ->
            item.adContent?.let {
                val eventHandler = PushMessageHandler()
                eventHandler.handleEvent(view.context, it.contentType, it.content)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val viewBinding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)

        val adapter = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java, TextItemBinder())
        viewBinding.adapter = adapter

        return RecyclerHolder(viewBinding)
    }
}
