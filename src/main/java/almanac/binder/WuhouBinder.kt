/*
 * Binds an almanac tab item into a details card with a single wuhou row. The row's title and
 * description come from two string arrays read at the same index, data.wuhou. The nested adapter
 * renders the row through TextItemBinder, and the banner click passes the item's ad content to
 * PushMessageHandler.
 */
package almanac.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

class WuhouBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        with(holder.binding as AlmanacBinderDetailsBinding) {
            title = item.tabText
            bannerUrl = item.adContent?.img
            buildWuhouItems(this, item.data)
            ViewClickUtils.setMultipleClick(ivBanner) { v -> onAdClick(item, v) }
        }
    }

    private fun buildWuhouItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val wuhouContentList = ToastUtils.getStringArray(R.array.alc_data_wuhou)
        val wuhouDescList = ToastUtils.getStringArray(R.array.alc_data_wuhou_desc)
        val items = mutableListOf<TextItemBinder.ItemData>()

        // The two arrays are read in parallel. data.wuhou must be a valid index in both, or the
        // lookup throws during binding.
        val title = wuhouContentList[data.wuhou]
        val content = wuhouDescList[data.wuhou]

        items.add(TextItemBinder.ItemData(title, content))

        binding.itemList = items
    }

    /**
     * The layout is inflated without attaching to the parent, and the adapter is created once per
     * holder and kept when the holder is rebound.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding: AlmanacBinderDetailsBinding =
            AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(TextItemBinder.ItemData::class.java, TextItemBinder())
        }
        return RecyclerHolder(binding)
    }

    /**
     * Nothing happens when adContent is null.
     */
    private fun onAdClick(item: AlmanacTabData, view: View) {
        item.adContent?.let { content ->
            PushMessageHandler().handleEvent(
                view.context,
                content.contentType,
                content.content
            )
        }
    }
}
