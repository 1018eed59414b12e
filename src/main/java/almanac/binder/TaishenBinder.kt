/*
 * Binds an almanac tab item into a details card with one row about the day's taishen value.
 * buildTaishenItems splits data.taishen into a two-character prefix, a single character and a
 * trailing direction. It looks up each part in the parallel key and value string arrays and
 * formats the matches into the row text. The banner click passes the item's ad content to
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
import com.velviria.almanac.util.res.ResourceUtils

class TaishenBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        with(holder.binding as AlmanacBinderDetailsBinding) {
            title = item.tabText
            bannerUrl = item.adContent?.img
            buildTaishenItems(this, item.data)
            ViewClickUtils.setMultipleClick(ivBanner) { v -> onAdClick(item, v) }
        }
    }

    private fun buildTaishenItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val taishenKey = ToastUtils.getStringArray(R.array.almanac_taishen_key)
        val taishenValue = ToastUtils.getStringArray(R.array.almanac_taishen_value)
        val items = mutableListOf<TextItemBinder.ItemData>()

        // 前两位用于匹配前10项，第3位用于匹配其余各项，第5位起为方位
        val tianTol = data.taishen.substring(0, 2)
        val yaoTol = data.taishen[2].toString()
        val direction = data.taishen.substring(4)
        var tian = ""
        var yaoStr = ""
        // taishenKey needs at least ten entries, and taishenValue at least as many as taishenKey,
        // because each value is read at the index of its matching key.
        for (index in 0 until 10) {
            if (taishenKey[index].startsWith(tianTol)) {
                tian = taishenValue[index]
                break
            }
        }
        for (index in 10 until taishenKey.size) {
            if (taishenKey[index].startsWith(yaoTol)) {
                yaoStr = taishenValue[index]
                break
            }
        }
        // The title is the resource string followed by the full raw taishen value, including the
        // part also used as the direction.
        val title = ResourceUtils.getString(R.string.almanac_taishen_today_position) + data.taishen
        // When both parts match they are joined by 和, and when only the second matches it stands
        // alone. If the second part finds no key, yaoStr stays empty.
        val yao = if (tian.isNotEmpty()) {
            "${tian}和$yaoStr"
        } else {
            yaoStr
        }
        val content = ResourceUtils.getString(R.string.almanac_taishen_analysis, yao, direction)

        items.add(TextItemBinder.ItemData(title, content))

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
