/*
 * Renders one almanac detail card with a title and banner image from the tab data, plus a nested
 * list of at most two text rows built from data.luHu and data.luJin. onCreateViewHolder inflates
 * the card once and gives it a nested adapter that draws ItemData rows. onBindViewHolder then sets
 * the title and banner, builds the rows and connects banner taps to handleAdClick. The row list is
 * rebuilt on every bind, so a recycled holder does not keep old rows.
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
 * @des：飞星
 */
class FeixingBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    private fun bindFeixing(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val items = mutableListOf<ItemData>()
        // -1 marks a missing value and drops this row. Any other value must be a valid index into
        // the oms_mmc_di_zhi array, or the lookup throws.
        if (-1 != data.luHu) {
            val ganzhi: Array<String> = ToastUtils.getStringArray(R.array.oms_mmc_di_zhi)
            items.add(
                ItemData(
                    ResourceUtils.getString(R.string.alc_card_feixing_hulu, ganzhi[data.luHu]),
                    ""
                )
            )
        }
        // The same rule applies to luJin against oms_mmc_tian_gan. For example, luHu = -1 and
        // luJin = 2 leave a single row built from tiangans[2], and both at -1 leave an empty list.
        if (-1 != data.luJin) {
            val tiangans: Array<String> = ToastUtils.getStringArray(R.array.oms_mmc_tian_gan)
            items.add(
                ItemData(
                    ResourceUtils.getString(R.string.alc_card_feixing_jinlu, tiangans[data.luJin]),
                    ResourceUtils.getString(R.string.alc_card_feixing_jinlu_desc, tiangans[data.luJin])
                )
            )
        }
        binding.itemList = items
    }

    private fun handleAdClick(item: AlmanacTabData, view: View) {
        item.adContent?.let {
            // A new PushMessageHandler is made for each tap and gets the ad's content type and
            // content, with the tapped view's context.
            PushMessageHandler().handleEvent(view.context, it.contentType, it.content)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.title = item.tabText
        binding.bannerUrl = item.adContent?.img
        bindFeixing(binding, item.data)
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
