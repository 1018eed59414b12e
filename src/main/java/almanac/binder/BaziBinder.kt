/*
 * Binds an almanac tab item into a details card that shows the four pillars. The year, month and
 * day strings come straight from the item's AlmanacData, while the hour string is computed on
 * every bind from the solar date through LunarConverter and Lunar. onCreateViewHolder inflates the
 * card once and gives it a nested adapter of TextItemBinder rows. onBindViewHolder fills the
 * header, replaces the row list and wires the banner click.
 */
package almanac.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData
import com.drakeet.multitype.ItemViewBinder
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.utils.Utils
import java.util.Calendar

class BaziBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * Created once for each binder instance with the application context, and reused for the hour
     * conversion on every bind.
     */
    private val baziCalculator = AlmanacAlgorithmHelper(Utils.getApp())

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        with(holder.binding as AlmanacBinderDetailsBinding) {
            title = item.tabText
            bannerUrl = item.adContent?.img
            description = ToastUtils.getResString(R.string.almanac_bazi_jiexi)
            // Rebuilds the whole row list on each bind, so a recycled holder never keeps rows from
            // an earlier item.
            buildBaziItems(this, item.data)
            ViewClickUtils.setMultipleClick(ivBanner) { v -> onAdClick(item, v) }
        }
    }

    private fun buildBaziItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val yearCyclical = AlmanacStringUtils.optString(data.cyclicalYearStr)
        val monthCyclical = AlmanacStringUtils.optString(data.cyclicalMonthStr)
        val dayCyclical = AlmanacStringUtils.optStringWithSpace(data.cyclicalDayStr)
        // The array needs at least four entries, because indexes 0 to 3 label the year, month, day
        // and hour rows in that order.
        val titleArray = ToastUtils.getStringArray(R.array.almanac_bazi_analysis_title)
        val items = mutableListOf<TextItemBinder.ItemData>()

        // 由公历日期换算农历，得出时柱干支
        val calendar = Calendar.getInstance()
        // set changes only the year, month and day fields, so the hour and minute stay those of
        // the moment getInstance ran. The hour pillar therefore follows the current time of day.
        calendar.set(data.solarYear, data.solarMonth, data.solarDay)
        val lunarTime = LunarConverter.solarToLundar(calendar)
        val hourCyclical = Lunar.getCyclicalString(lunarTime.cyclicalTime, baziCalculator)

        items.add(TextItemBinder.ItemData(titleArray[0], yearCyclical))
        items.add(TextItemBinder.ItemData(titleArray[1], monthCyclical))
        items.add(TextItemBinder.ItemData(titleArray[2], dayCyclical))
        items.add(TextItemBinder.ItemData(titleArray[3], hourCyclical))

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
     * A new PushMessageHandler is made for each tap and receives the ad's type and payload.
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
