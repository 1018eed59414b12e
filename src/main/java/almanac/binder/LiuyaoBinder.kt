/*
 * Shows a single-row detail card whose title and description are picked by data.liuyao from two
 * string arrays, plus a title and banner from the tab data. onCreateViewHolder builds the layout
 * and the nested ItemData adapter once per holder. onBindViewHolder sets the title and banner,
 * calls bindLiuyao for the row and connects banner taps to handleAdClick.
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

/**
 * 六曜
 */
class LiuyaoBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    private fun bindLiuyao(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val titles: Array<String> = ToastUtils.getStringArray(R.array.alc_data_liuyao)
        val descriptions: Array<String> = ToastUtils.getStringArray(R.array.alc_data_liuyao_desc)
        // Both arrays are read at data.liuyao, which must be in range for each of them, and the
        // two arrays must stay aligned. For example, liuyao = 0 shows titles[0] with
        // descriptions[0].
        val items = mutableListOf(
            ItemData(
                titles[data.liuyao],
                descriptions[data.liuyao]
            )
        )
        binding.itemList = items
    }

    private fun handleAdClick(item: AlmanacTabData, view: View) {
        item.adContent?.let {
            PushMessageHandler().handleEvent(view.context, it.contentType, it.content)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.title = item.tabText
        binding.bannerUrl = item.adContent?.img
        bindLiuyao(binding, item.data)
        // The lambda captures the item from this bind, so a tap uses that item's adContent.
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
