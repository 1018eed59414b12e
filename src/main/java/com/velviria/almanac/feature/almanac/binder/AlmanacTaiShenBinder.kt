/*
 * Builds the single detail row for one almanac field by splitting data.taishen into pieces and
 * looking up each piece in a pair of index-aligned key/value string arrays. onCreateViewHolder
 * sets up a nested adapter once per holder, and onBindViewHolder then fills the title, banner and
 * row list on every bind.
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
import com.velviria.almanac.util.res.ResourceUtils
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData

/**
 * 胎神
 */
class AlmanacTaiShenBinder :
    ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * data.taishen must have at least three characters or the split throws, and index 3 is never
     * read. For "ABCDEF" the pieces are "AB", "C" and "EF".
     */
    private fun bindTaiShen(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val taiShenDesc = ToastUtils.getStringArray(R.array.almanac_taishen_key)
        val taiShenDescResult = ToastUtils.getStringArray(R.array.almanac_taishen_value)
        val substring0_2 = data.taishen.substring(0, 2)
        val substring2_3 = data.taishen[2].toString()
        val substring4 = data.taishen.substring(4)

        var taishenSub0_2 = ""
        var taishenSub2_3 = ""
        // Only the first ten keys are matched against the two-character prefix. The value array
        // must be at least as long as the key array, since a result is read at the same index as
        // its key.
        for (i in 0..9) {
            if (taiShenDesc[i].startsWith(substring0_2)) {
                taishenSub0_2 = taiShenDescResult[i]
                break
            }
        }
        // Keys from index 10 on are matched against the single third character. If nothing
        // matches, that part stays empty.
        for (i in 10 until taiShenDesc.size) {
            if (taiShenDesc[i].startsWith(substring2_3)) {
                taishenSub2_3 = taiShenDescResult[i]
                break
            }
        }
        val analysisTitle = ResourceUtils.getString(R.string.almanac_taishen_today_position) + data.taishen
        // When the prefix lookup finds nothing, the content is just the third-character result,
        // with no "和" joiner.
        val analysisContent = if (taishenSub0_2.isNotEmpty()) {
            taishenSub0_2 + "和" + taishenSub2_3
        } else {
            taishenSub2_3
        }

        val analysisResult = ResourceUtils.getString(R.string.almanac_taishen_analysis, analysisContent, substring4)

        val items = mutableListOf(TextItemBinder.ItemData(analysisTitle, analysisResult))
        binding.setItemList(items)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)
        binding.bannerUrl = item.adContent?.img
        bindTaiShen(binding, item.data)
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
