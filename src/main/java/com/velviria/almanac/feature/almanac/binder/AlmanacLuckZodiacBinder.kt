/*
 * Binds an almanac detail card with two text rows built from AlmanacData.luckyzodiac: one row for
 * the first index, and one row that combines the second and third indexes. onCreateViewHolder
 * gives each holder its own nested adapter, which renders TextItemBinder.ItemData rows.
 * onBindViewHolder sets the title and banner, passes null as the description, fills that nested
 * list and wires the banner click to PushMessageHandler. Holders must come from
 * onCreateViewHolder, because the bind step casts holder.binding to AlmanacBinderDetailsBinding.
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
 * 吉祥生肖 卡片
 */
class AlmanacLuckZodiacBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * 填充 吉祥生肖 卡片内容
     */
    private fun fillLuckZodiacItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        // Each of the first three entries is an index into both the animal array and the di zhi
        // array. So luckyzodiac needs at least three entries, and the two arrays must list their
        // items in matching order.
        val luckyzodiac = data.luckyzodiac
        val mAnimal = ToastUtils.getStringArray(R.array.oms_mmc_animals)
        val mDiZhi = ToastUtils.getStringArray(R.array.oms_mmc_di_zhi)
        val sixAnimal = mAnimal[luckyzodiac[0]]
        val sixTitle = ToastUtils.getResString(R.string.almanac_luck_shengxiao_six) + sixAnimal
        val sixDesc = ResourceUtils.getString(
            R.string.almanac_lucky_zodiac_lh,
            sixAnimal,
            mDiZhi[luckyzodiac[0]]
        )
        // Example: luckyzodiac = [0, 4, 8] gives the three-title prefix followed by mAnimal[4] +
        // "、" + mAnimal[8]. threeDesc then formats those same two animals with mDiZhi[4] and
        // mDiZhi[8].
        val threeTitle =
            ToastUtils.getResString(R.string.almanac_luck_shengxiao_three) + mAnimal[luckyzodiac[1]] + "、" + mAnimal[luckyzodiac[2]]
        val threeDesc = ResourceUtils.getString(
            R.string.almanac_lucky_zodiac_sh,
            mAnimal[luckyzodiac[1]],
            mDiZhi[luckyzodiac[1]],
            mAnimal[luckyzodiac[2]],
            mDiZhi[luckyzodiac[2]]
        )

        // The row order is fixed: the row for the first index comes first, then the combined row.
        val mItems = ArrayList<TextItemBinder.ItemData>()
        mItems.add(TextItemBinder.ItemData(sixTitle, sixDesc))
        mItems.add(TextItemBinder.ItemData(threeTitle, threeDesc))
        binding.setItemList(mItems)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding: AlmanacBinderDetailsBinding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)
        binding.setBannerUrl(item.adContent?.img)
        // Null is passed on every bind, so a recycled holder keeps no description from an earlier
        // bind.
        binding.setDescription(null)
        //吉祥生肖赋值
        fillLuckZodiacItems(binding, item.data)
        binding.ivBanner.setMultipleClick {
            // adContent is read when the click happens, not at bind time; a null adContent makes
            // the click do nothing.
            val ad = item.adContent ?: return@setMultipleClick
            PushMessageHandler().handleEvent(it.context, ad.contentType, ad.content)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        // Each holder gets its own adapter; setItemList in fillLuckZodiacItems later supplies its
        // rows.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java, TextItemBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }
}
