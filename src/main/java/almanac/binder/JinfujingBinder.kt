/*
 * Fills the shared detail card with a title, a banner image and exactly one text row chosen by
 * data.jinfujing, and sends banner taps to handleAdClick. onCreateViewHolder sets up the layout
 * and the nested ItemData adapter once per holder. Each bind then replaces only the bound values.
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

class JinfujingBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    private fun bindJinfujing(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        // Titles and descriptions are read at the same position, so both arrays must list their
        // entries in the same order and be long enough. For example, jinfujing = 3 gives titles[3]
        // with descriptions[3].
        val titles = ToastUtils.getStringArray(R.array.alc_data_jinfujing)
        val descriptions = ToastUtils.getStringArray(R.array.alc_data_jinfujing_desc)
        val items = mutableListOf(
            ItemData(
                titles[data.jinfujing],
                descriptions[data.jinfujing]
            )
        )
        binding.itemList = items
    }

    private fun handleAdClick(item: AlmanacTabData, view: View) {
        // Without adContent a tap does nothing. Otherwise a new PushMessageHandler gets the
        // content type and content, with the clicked view's context.
        item.adContent?.let {
            PushMessageHandler().handleEvent(view.context, it.contentType, it.content)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.title = item.tabText
        binding.bannerUrl = item.adContent?.img
        bindJinfujing(binding, item.data)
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
