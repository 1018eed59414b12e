/*
 * Fills the detail card with exactly three rows taken straight from the label and description
 * fields of AlmanacData, with no resource lookup, and clears the description text. Holders are
 * built once with a nested ItemData adapter. Each bind resets the title, banner, rows and banner
 * click handler.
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
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

/**
 * @des：彭祖百忌
 */
class PengzuBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    private fun bindPengzu(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        // A fresh list is made on each bind, in the order pzGan, pzZhi, pzJianchu. The row count
        // never depends on the field values.
        binding.itemList = mutableListOf(
            ItemData(data.pzGanLabel, data.pzGanDesc),
            ItemData(data.pzZhiLabel, data.pzZhiDesc),
            ItemData(data.pzJianchuLabel, data.pzJianchuDesc)
        )
    }

    private fun handleAdClick(item: AlmanacTabData, view: View) {
        // Nothing happens when adContent is null. Otherwise the event goes to a new
        // PushMessageHandler, with the tapped view's context.
        item.adContent?.let {
            PushMessageHandler().handleEvent(view.context, it.contentType, it.content)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.title = item.tabText
        binding.bannerUrl = item.adContent?.img
        binding.description = null
        bindPengzu(binding, item.data)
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
