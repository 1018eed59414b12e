/*
 * Builds an almanac detail card whose list holds at most one entry for the day's xingXiuStr,
 * looked up in a string array resource, above a tappable banner. Each holder gets its own nested
 * adapter in onCreateViewHolder. onBindViewHolder then feeds that adapter a fresh item list, along
 * with the title and banner URL.
 */
package almanac.binder

import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getStringArray
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

class XingXiuBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * Does nothing when the tab has no ad content; otherwise it hands the content type and content
     * to a new PushMessageHandler, using the banner's context.
     */
    private fun onAdClick(item: AlmanacTabData, view: View) {
        val adContent = item.adContent
        if (adContent != null) {
            PushMessageHandler().handleEvent(view.context, adContent.contentType, adContent.content)
        }
    }

    private fun buildXingXiuList(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val items = ArrayList<TextItemBinder.ItemData>()
        val xingxius = getStringArray(R.array.almanac_xingxiu_analysis)
        for (text in xingxius) {
            // Entries are matched by prefix and the loop stops at the first hit, so earlier array
            // entries win.
            if (text.startsWith(data.xingXiuStr)) {
                var itemStr = text
                // Keeps only the text after the first #, so an entry "key#note" yields "note";
                // entries without # are shown whole.
                if (text.contains("#")) {
                    itemStr = text.substring(text.indexOf("#") + 1, text.length)
                }
                items.add(
                    TextItemBinder.ItemData(data.xingXiuStr, itemStr)
                )
                break
            }
        }
        // The list is set even when empty, so a recycled holder drops the rows from its previous
        // item.
        binding.setItemList(items)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)

        binding.setBannerUrl(item.adContent?.img)
        buildXingXiuList(binding, item.data)

        binding.ivBanner.setMultipleClick {
            onAdClick(item, it)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter().apply {
            register(TextItemBinder.ItemData::class.java, TextItemBinder())
        }
        binding.setAdapter(adapter)
        return RecyclerHolder(binding)
    }
}
