/*
 * Builds an almanac detail card that lists each name in data.xiongshen with its matching analysis
 * text, under a fixed description string and above a tappable banner. Names are resolved through
 * two parallel string array resources, a key array and a value array, where the key's position
 * selects the value. onCreateViewHolder registers the nested TextItemBinder adapter once per
 * holder, and onBindViewHolder rebuilds the list on every bind.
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
import com.velviria.almanac.expansion.getResString
import com.velviria.almanac.expansion.getStringArray
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.AlmanacStringUtils

class XiongShenBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * Skips the click when no ad content is attached.
     */
    private fun onAdClick(item: AlmanacTabData, view: View) {
        val adContent = item.adContent
        if (adContent != null) {
            PushMessageHandler().handleEvent(view.context, adContent.contentType, adContent.content)
        }
    }

    private fun buildXiongShenList(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        // Values are read at the key's index, so the value array must keep the same order as the
        // key array.
        val xiongshenKeys = getStringArray(R.array.almanac_xiongshen_yiji_key)
        val xiongshenValues = getStringArray(R.array.almanac_xiongshen_yiji_value)
        val items = ArrayList<TextItemBinder.ItemData>()
        // A null or empty string still yields an empty list below, which clears rows left over in
        // a recycled holder.
        if (!data.xiongshen.isNullOrEmpty()) {
            val xiongshenList = AlmanacStringUtils.spiltString(data.xiongshen)
            for (name in xiongshenList) {
                val keyIndex = xiongshenKeys.indexOf(name)
                // A name missing from the key array is listed with an empty description instead of
                // being dropped.
                if (keyIndex == -1) {
                    items.add(TextItemBinder.ItemData(name, ""))
                } else {
                    items.add(TextItemBinder.ItemData(name, xiongshenValues[keyIndex]))
                }
            }
        }
        binding.setItemList(items)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)
        binding.setBannerUrl(item.adContent?.img)
        binding.setDescription(getResString(R.string.almanac_xiongshen_yiji_analysis))
        buildXiongShenList(binding, item.data)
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
