/*
 * Binds a card that lists four rows: the cyclical year, month and day strings from AlmanacData,
 * plus a fourth string computed from the solar date. fillSiZhuItems converts solarYear, solarMonth
 * and solarDay to a lunar calendar object. It then asks Lunar.getCyclicalString for the string of
 * that object's cyclicalTime, using the binder's single AlmanacAlgorithmHelper. onBindViewHolder
 * also sets a fixed description resource, and onCreateViewHolder prepares the nested adapter that
 * shows the rows.
 */
package com.velviria.almanac.feature.almanac.binder

import almanac.binder.TextItemBinder
import android.view.LayoutInflater
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.velviria.alg.lunar.LunarCalendarUtil
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacBinderDetailsBinding
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.utils.Utils
import almanac.router.PushMessageHandler
import almanac.tabdata.AlmanacTabData

import java.util.Calendar

/**
 * 四柱八字 卡片
 */
class AlmanacSiZhuBinder : ItemViewBinder<AlmanacTabData, RecyclerHolder>() {

    /**
     * Created once per binder instance from the application context and reused on every bind.
     */
    private val algorithm: AlmanacAlgorithmHelper = AlmanacAlgorithmHelper(Utils.getApp())

    /**
     * 填充 四柱八字 卡片内容
     */
    private fun fillSiZhuItems(binding: AlmanacBinderDetailsBinding, data: AlmanacData) {
        val year = AlmanacStringUtils.optString(data.cyclicalYearStr)
        val month = AlmanacStringUtils.optString(data.cyclicalMonthStr)
        val day = AlmanacStringUtils.optStringWithSpace(data.cyclicalDayStr)
        // The titles for the four rows are taken by position, so the array needs at least four
        // entries, in the order year, month, day, fourth row.
        val ary = ToastUtils.getStringArray(R.array.almanac_bazi_analysis_title)
        // Calendar.set reads its month argument as zero-based (0 = January), so solarMonth is
        // taken under that convention. The time of day from getInstance is left as it was.
        val cal = Calendar.getInstance()
        cal.set(data.solarYear, data.solarMonth, data.solarDay)
        val mLunarCalendar = LunarCalendarUtil.solarToLundar(cal)
        val mSiZhu = Lunar.getCyclicalString(mLunarCalendar.cyclicalTime, algorithm)
        // The row order matches the title array: ary[0] with the year, ary[1] with the month,
        // ary[2] with the day, and ary[3] with the computed string.
        val mItems: ArrayList<TextItemBinder.ItemData> = arrayListOf(
            TextItemBinder.ItemData(ary[0],year),
            TextItemBinder.ItemData(ary[1],month),
            TextItemBinder.ItemData(ary[2],day),
            TextItemBinder.ItemData(ary[3], mSiZhu),
        )
        binding.setItemList(mItems)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacTabData) {
        val binding = holder.binding as AlmanacBinderDetailsBinding
        binding.setTitle(item.tabText)
        binding.setBannerUrl(item.adContent?.img)
        // Unlike the rows, the description is a fixed string resource and is the same for every
        // date.
        binding.setDescription(ToastUtils.getResString(R.string.almanac_bazi_jiexi))
        //四柱八字赋值
        fillSiZhuItems(binding, item.data)
        binding.ivBanner.setMultipleClick {
            val ad = item.adContent ?: return@setMultipleClick
            PushMessageHandler().handleEvent(it.context, ad.contentType, ad.content)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderDetailsBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(TextItemBinder.ItemData::class.java, TextItemBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }
}
