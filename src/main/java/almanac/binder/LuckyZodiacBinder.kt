/*
 * Builds a two-row detail card from data.luckyzodiac. The first row is for the single best zodiac
 * and the second is for a pair, and each row has a title prefix and a description filled from the
 * oms_mmc_animals and oms_mmc_di_zhi arrays. Banner, title and click handling work as in the other
 * detail binders. The description text is cleared on each bind.
 */
package almanac.binder

import almanac.binder.TextItemBinder.ItemData
import almanac.tabdata.AlmanacTabData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import almanac.router.PushMessageHandler
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils

/**
 * @des：幸运生肖
 */
class LuckyZodiacBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    private fun handleAdClick(item: AlmanacTabData, view: View) {
        item.adContent?.let {
            PushMessageHandler().handleEvent(view.context, it.contentType, it.content)
        }
    }

    private fun bindLuckyZodiac(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val luckyZodiac = data.luckyzodiac
        val animals: Array<String> = ToastUtils.getStringArray(R.array.oms_mmc_animals)
        val ganzhi: Array<String> = ToastUtils.getStringArray(R.array.oms_mmc_di_zhi)

        // Only positions 0, 1 and 2 of luckyzodiac are read, so it needs at least three entries.
        // Each value indexes animals and ganzhi at the same position, which relies on the two
        // arrays being aligned.
        val bestZodiac = animals[luckyZodiac[0]]
        val bestZodiacTitle = ToastUtils.getResString(R.string.almanac_luck_shengxiao_six) + bestZodiac
        val bestZodiacType = ResourceUtils.getString(
            R.string.almanac_lucky_zodiac_lh,
            bestZodiac, ganzhi[luckyZodiac[0]]
        )
        // For example, luckyzodiac = [0, 4, 8] gives a first title of the six-prefix string plus
        // animals[0]. The second title is the three-prefix string plus animals[4] + "、" +
        // animals[8]. Entries after index 2 are ignored.
        val best3Zodiac = animals[luckyZodiac[1]] + "、" + animals[luckyZodiac[2]]
        val best3ZodiacTitle = ToastUtils.getResString(R.string.almanac_luck_shengxiao_three) + best3Zodiac
        val best3ZodiacType = ResourceUtils.getString(
            R.string.almanac_lucky_zodiac_sh,
            animals[luckyZodiac[1]],
            ganzhi[luckyZodiac[1]],
            animals[luckyZodiac[2]],
            ganzhi[luckyZodiac[2]]
        )

        val items = mutableListOf(
            ItemData(bestZodiacTitle, bestZodiacType),
            ItemData(best3ZodiacTitle, best3ZodiacType)
        )
        binding.itemList = items
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.title = item.tabText
        binding.bannerUrl = item.adContent?.img
        // Cleared so that this card shows no description text.
        binding.description = null
        bindLuckyZodiac(binding, item.data)
        ViewClickUtils.setMultipleClick(binding.ivBanner) { handleAdClick(item, it) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(ItemData::class.java, TextItemBinder())
        }
        return RecyclerHolder(binding)
    }
}
