/*
 * Binds an almanac tab item into a details card with a single row that explains the day's jianchu
 * value. The row text is picked from a string array at the index held in AlmanacData.jianchu and
 * shown under data.jianChuStr. onCreateViewHolder attaches a nested TextItemBinder adapter, and
 * the banner click passes the item's ad content to PushMessageHandler.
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

class JianChuBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        with(holder.binding as AlmanacBinderDetailsBinding) {
            title = item.tabText
            bannerUrl = item.adContent?.img
            buildJianChuItems(this, item.data)
            ViewClickUtils.setMultipleClick(ivBanner) { v -> onAdClick(item, v) }
        }
    }

    private fun buildJianChuItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val items = mutableListOf<TextItemBinder.ItemData>()

        // 取当日建除对应的解析，“#”之前的部分不显示
        for ((index, analysis) in ToastUtils.getStringArray(R.array.almanac_jianchu_analysis).withIndex()) {
            if (index == data.jianchu) {
                // Keeps the text after the first '#', so "x#y#z" becomes "y#z"; text without a '#'
                // is shown whole.
                val content = if (analysis.contains("#")) analysis.substring(analysis.indexOf("#") + 1, analysis.length) else analysis
                items.add(TextItemBinder.ItemData(data.jianChuStr, content))
                break
            }
        }
        binding.itemList = items
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding: AlmanacBinderDetailsBinding =
            AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(TextItemBinder.ItemData::class.java, TextItemBinder())
        }
        return RecyclerHolder(binding)
    }


    /**
     * Does nothing when the item has no ad content; otherwise it opens the content through a new
     * PushMessageHandler.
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
