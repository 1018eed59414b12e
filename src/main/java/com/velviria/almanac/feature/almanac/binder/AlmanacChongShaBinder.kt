/*
 * Renders the almanac's clash-and-sha section as a multitype item binder. onCreateViewHolder
 * inflates the shared details layout with an inner adapter, and onBindViewHolder fills the title
 * and banner and builds one text item. That item's text comes from formatting string resources
 * with animal and branch names that Lunar resolves through lunarHelper. Banner taps pass the ad's
 * type and content to PushMessageHandler.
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
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData

/**
 * 描述: 冲煞模块绑定
 *
 */
class AlmanacChongShaBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * Created once for each binder instance and reused by the four Lunar lookups in every bind.
     */
    private val lunarHelper = AlmanacAlgorithmHelper(Utils.getApp())

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        // Each holder owns its own inner adapter, and it accepts only ItemData, so binding the
        // content is just assigning a list.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java, TextItemBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.title = item.tabText
        binding.bannerUrl = item.adContent?.img
        bindChongShaItems(binding, item.data)
        // The lambda captures this bind's item, and with a null adContent a tap does nothing.
        binding.ivBanner.setMultipleClick { view ->
            item.adContent?.let {
                PushMessageHandler().handleEvent(view.context, it.contentType, it.content)
            }
        }
    }


    /**
     * 重绑冲煞模块
     */
    private fun bindChongShaItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val li = Lunar.getAnimal(data.animal, lunarHelper)
        val diZhi = Lunar.getDiZhiString(data.animal, lunarHelper)
        val zc = Lunar.getAnimal(data.animalzc, lunarHelper)
        val zcDiZhi = Lunar.getDiZhiString(data.animalzc, lunarHelper)
        // data.animalfw indexes the direction array directly, so it must lie between 0 and the
        // array size minus one; a value of 2 picks the third entry.
        val chongshaFw = ResourceUtils.getStringArray(R.array.almanac_chongsha_fanwei)[data.animalfw]
        // The title format takes six arguments in this order: both animal names, both branch
        // strings, the direction and animalns. The content format below takes only the first four.
        val title = ResourceUtils.getString(R.string.almanac_zhengchong_analysis_title, li, zc, diZhi, zcDiZhi, chongshaFw, data.animalns)
        val content = ResourceUtils.getString(R.string.almanac_zhengchong_analysis, li, zc, diZhi, zcDiZhi)
        // Always a single-item list, which replaces whatever the holder showed before.
        binding.itemList = arrayListOf(TextItemBinder.ItemData(title, content))
    }

}
