/*
 * Builds an almanac detail card that shows the analysis entry for the day's xingshenStr, found by
 * prefix in a string array resource, above a tappable banner. onCreateViewHolder attaches a nested
 * TextItemBinder adapter to each holder. onBindViewHolder sets the title, the banner URL and the
 * one-entry list on each bind.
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

class ZhiRiXingShenBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {
    private fun buildZhiRiXingShenList(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {

        val zhirixingshen = getStringArray(R.array.almanac_zhirixingshen_analysis)

        val items = ArrayList<TextItemBinder.ItemData>()
        for (text in zhirixingshen) {
            // Only the first entry that starts with xingshenStr is used. Unlike the xingxiu
            // lookup, the full entry text, prefix included, becomes the description.
            if (text.startsWith(data.xingshenStr)) {
                items.add(TextItemBinder.ItemData(data.xingshenStr, text))
                break
            }
        }
        // With no match the list is empty, which still replaces the rows from a previous bind.
        binding.setItemList(items)
    }

    /**
     * Does nothing when the tab has no ad content.
     */
    private fun onAdClick(item: AlmanacTabData, view: View) {
        val adContent = item.adContent
        if (adContent != null) {
            PushMessageHandler().handleEvent(view.context, adContent.contentType, adContent.content)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)

        binding.setBannerUrl(item.adContent?.img)
        buildZhiRiXingShenList(binding, item.data)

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
