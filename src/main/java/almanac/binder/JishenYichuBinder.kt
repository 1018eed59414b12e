/*
 * Builds a detail card that lists each code in data.jishen and pairs it with a description from a
 * key/value resource table, under a fixed analysis text. The banner image and banner taps come
 * from adContent. A lookup goes from the code, to its position in almanac_jishen_yichu_key, to the
 * same position in almanac_jishen_yichu_value, so both arrays must stay aligned.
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
import com.velviria.almanac.util.res.AlmanacStringUtils

/**
 * @des：吉神宜趋
 */
class JishenYichuBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    private fun bindJishenYichu(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val yicutKey = ToastUtils.getStringArray(R.array.almanac_jishen_yichu_key)
        val yicutValue = ToastUtils.getStringArray(R.array.almanac_jishen_yichu_value)

        val items = mutableListOf<ItemData>()
        // A null or empty jishen leaves the row list empty, but the analysis description is still
        // set below.
        if (!data.jishen.isNullOrEmpty()) {
            val jsCodes = AlmanacStringUtils.spiltString(data.jishen)
            // 指定宜趋
            jsCodes.forEach {
                // indexOf returns the first matching position, so a repeated key always uses its
                // first value, and repeated codes in the input give repeated rows. For example, a
                // code found at position 3 shows yicutValue[3]. A code missing from the keys still
                // gets a row, with an empty description.
                val index = yicutKey.indexOf(it)
                if (index == -1) {
                    items.add(ItemData(it, ""))
                } else {
                    items.add(ItemData(it, yicutValue[index]))
                }
            }
        }
        binding.apply {
            description = ToastUtils.getResString(R.string.almanac_jishen_yichu_analysis)
            itemList = items
        }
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
        binding.description = ToastUtils.getResString(R.string.almanac_jishen_yichu_analysis)
        bindJishenYichu(binding, item.data)
        ViewClickUtils.setMultipleClick(binding.ivBanner) { handleAdClick(item, it) }
    }

    /**
     * The view is inflated with attachToRoot false because the RecyclerView adds the item view
     * itself. The nested adapter registered below draws the ItemData rows.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(ItemData::class.java, TextItemBinder())
        }
        return RecyclerHolder(binding)
    }
}
