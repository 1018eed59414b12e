/*
 * Binds one lunar-day card in a RecyclerView list: it fills in the lunar date, the week, the
 * ganzhi text, the yi/ji lists and the solar-term line, then picks the side block (info, weather,
 * or Buddhist/Taoist year) from the item's CalendarMode, and shows an optional ad image. Inside
 * the card, a five-page pager gets a MultiTypePagerAdapter whose pages all receive the same
 * CalendarItem and the weather lookup passed to the binder. UnderLineListener builds the tab
 * titles from a string array indexed by position. Click handlers open other screens, and a card
 * click passes the pager's current page index and the day's time to CalendarDetailActivity.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.provider.ModuleProviders
import app.analytics2.EventTracker
import almanac.router.ModuleRouter
import almanac.router.PushMessageHandler
import almanac.calendar.DateUtils
import city.WeatherRouter
import com.google.android.material.tabs.TabLayout
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.helper.DaoFestivalUtil
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.base.helper.FoDayHelper
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.expansion.TabLayoutListener
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherDaliy
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.activity.CalendarDetailActivity
import com.velviria.almanac.perpetualcalendar.binder.view.FeiXingView
import com.velviria.almanac.perpetualcalendar.binder.view.TongShengView
import com.velviria.almanac.perpetualcalendar.binder.view.TotalView
import com.velviria.almanac.perpetualcalendar.binder.view.WuTuView
import com.velviria.almanac.perpetualcalendar.binder.view.XingXiuView
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockLunarDayBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarTabItemBinding
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.utils.getDp
import image.loader.loadUrl
import oms.mmc.repository.dto.model.AdContentModel
import ui.binding.adapter.ViewBindingItemBinderBase
import java.util.Calendar

/**
 * 农历日View 的 ViewBinder
 *
 */
class LunarDayBinder(private val getWeatherData: (AlmanacData) -> WeatherDaliy?) :
    ViewBindingItemBinderBase<LunarDayBinder.CalendarItem, CalendarBlockLunarDayBinding>() {

    companion object {}

    /**
     * Runs on every bind, so it builds a new pager adapter and re-attaches the tabs each time. It
     * also resets block visibility before the mode switch, because a recycled binding can still
     * hold the visibility set for an earlier item's mode.
     */
    override fun onBindViewHolder(binding: CalendarBlockLunarDayBinding, data: CalendarItem, holder: RecyclerHolder) {
        val item = data.data

        //初始化VP
        val context = holder.context
        // UnderLineListener indexes this array by tab position, so it needs an entry for each of
        // the adapter's five pages.
        val tabName = context.resources.getStringArray(R.array.alc_calendar_lunar_tabs)

        // The adapter keeps this CalendarItem, and every page binds from it.
        binding.viewPager.adapter = MultiTypePagerAdapter(data)
        // The ripple is cleared both through the resource call and by nulling tabRippleColor on
        // the next line.
        binding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        binding.tabLayout.tabRippleColor = null
        binding.tabLayout.attachToPager(binding.viewPager, autoRefresh = false, UnderLineListener(binding, tabName))

        //整体的点击事件
        binding.root.setMultipleClick{
            // onCardClick reads viewPager.currentItem when the click happens, so the page the user
            // is viewing at that moment is what gets tracked and opened.
            onCardClick(holder,binding,item,it)

        }

        //农历日
        val maxLunarDays = if (item.maxLunarDays == 30) "大" else "小"
        val lunarTimeStr = item.lunarMonthStr + "($maxLunarDays)" + item.lunarDayStr
        binding.tvDate.text = lunarTimeStr

        //后续日期
        val weekStr = context.getString(R.string.alc_card_week_in_year, item.solar.get(Calendar.WEEK_OF_YEAR))
        // Fills four slots: cyclical year, cyclical month, cyclical day (passed through
        // optStringWithSpace), and the hour made from shichen gan plus zhi.
        val gzTime = context.getString(
            R.string.alc_yueli_gz2,
            item.cyclicalYearStr,
            item.cyclicalMonthStr,
            AlmanacStringUtils.optStringWithSpace(item.cyclicalDayStr),
            item.shichenGan + item.shichenZhi
        )
        binding.tvLunarDate.text = String.format(weekStr + "\t\t" + item.weekCNStr)
        // The ganzhi part is appended to the week text in gray (#999999).
        binding.tvLunarDate.appendColorText("\t\t" + gzTime, Color.parseColor("#999999"))

        // yi and ji entries are '#'-separated, and each '#' is shown as two spaces.
        binding.tvYi.text = item.yidata.toString().replace("#", "  ")
        binding.tvJi.text = item.jidata.toString().replace("#", "  ")

        // A jieqi of -1 marks a day that is not itself a solar term. In that case the line counts
        // the days to the next term, e.g. 距立春5天. A term day shows its own time string instead.
        if (item.jieqi == -1) {
            // 最近节气
            val offSolarTerms = FestivalHelper.getNextSolarTerms(item, true)

            val jiejietime = Lunar.getJieQiString(offSolarTerms.jieqi)
            // absOffsetDays gives a non-negative day count between the two solar dates.
            val offday = DateUtils.absOffsetDays(item.solar, offSolarTerms.solar)

            binding.tvData1.text = String.format("距%s%s天", jiejietime, offday)
        } else {
            binding.tvData1.text = item.jieQiTimeStr
        }

        // A fu/jiu string, when present, goes on a new line in short form. For example, 7月15日
        // becomes 7.15 after 月 is replaced with '.' and 日 is dropped.
        val fujiu = item.fujiuStr
        if (!fujiu.isNullOrEmpty()) {
            var datajiu = fujiu.toString()
            datajiu = datajiu.replace("月", ".").replace("日", "")

            binding.tvData1.append("\n$datajiu")
        }

        // Default layout: info block and divider shown, weather and fo/dao blocks hidden. The mode
        // branches below only change what differs from this.
        binding.blockInfo.visibility = View.VISIBLE
        binding.blockWeather.visibility = View.GONE
        binding.blockFoDao.visibility = View.GONE
        binding.vLine.visibility = View.VISIBLE


        //判断呈现模式
        when (data.mode) {
            // Buddhist mode swaps the info block for the fo/dao block, which shows the Buddhist
            // year from FoDayHelper for the solar date.
            CalendarMode.FoMode -> {
                //佛历
                //黄历和佛历道历只有展示一个
                binding.vLine.visibility = View.GONE
                binding.blockFoDao.visibility = View.VISIBLE
                binding.blockInfo.visibility = View.GONE
                binding.blockWeather.visibility = View.GONE

                binding.ivFoDao.setImageResource(R.drawable.calendar_icon_foli)
                binding.tvFoDaoYear.text = "${FoDayHelper.getFoYear(item.solar)}年"
                binding.blockFoDao.setMultipleClick {
                    onFoDaoClick(it)
                }
            }
            // Taoist mode uses the same fo/dao block with the Taoist icon and the Taoist year from
            // DaoFestivalUtil.
            CalendarMode.DaoMode -> {
                //道教
                //黄历和佛历道历只有展示一个
                binding.vLine.visibility = View.GONE
                binding.blockFoDao.visibility = View.VISIBLE
                binding.blockInfo.visibility = View.GONE
                binding.blockWeather.visibility = View.GONE

                binding.ivFoDao.setImageResource(R.drawable.calendar_icon_daoli)
                binding.tvFoDaoYear.text = "${DaoFestivalUtil.getDaoYear(item.solar)}年"
                binding.blockFoDao.setMultipleClick {
                    onDaoClick(it)
                }
            }
            // Festival mode keeps the default visibility and only makes the info block open the
            // festival screen.
            CalendarMode.FestivalMode -> {
                //节日
                binding.blockInfo.setMultipleClick {
                    onFestivalClick(it)
                }
            }
            CalendarMode.WeatherMode -> {
                //天气
                var weatherData = getWeatherData.invoke(item)
                // hasWeather is true only when a forecast with a non-empty high exists; then the weather
                // block replaces the info block, otherwise the info block stays and weather is
                // hidden.
                val hasWeather = !weatherData?.high.isNullOrEmpty()

                binding.blockWeather.isGone = hasWeather.not()
                binding.blockInfo.isGone = hasWeather.not().not()
                // If weatherData is non-null but high is empty, the fields below are still filled,
                // but the weather block stays hidden.
                binding.blockFoDao.visibility = View.GONE

                if (weatherData != null) {
                    binding.tvWeather.text = weatherData.text_day
                    binding.tvWeather.append(" 湿度${weatherData.humidity}%")
                    try {
                        // code_day is parsed with toInt, and any Throwable from parsing or the
                        // icon lookup is caught. When that happens the icon keeps whatever image
                        // it already had.
                        val weatherId =
                            ModuleProviders.getInstance().weatherProvider.getWeatherIconId(Utils.getApp(), weatherData.code_day.toInt())
                        binding.ivWeatherIcon.setImageResource(weatherId)


                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // Shows the range as low℃~high℃, e.g. 12℃~20℃.
                    binding.tvTemperatureRange.text = String.format(weatherData.low + "℃~" + weatherData.high + "℃")

                }
                binding.blockWeather.setMultipleClick {
                    onWeatherClick(it)
                }
            }
            else -> {
            }
        }

        //广告
        val needShowAd = !data.adContent?.img.isNullOrEmpty()
        binding.ivAdvert.isVisible = needShowAd

        // Width and height come from the ad model, converted with getDp, and each falls back to
        // wrap_content when missing. The params are assigned back so the new size takes effect.
        binding.ivAdvert.layoutParams.apply {
            width = data.adContent?.width?.getDp() ?: ViewGroup.LayoutParams.WRAP_CONTENT
            height = data.adContent?.height?.getDp() ?: ViewGroup.LayoutParams.WRAP_CONTENT

            binding.ivAdvert.loadUrl(data.adContent?.img)
            binding.ivAdvert.layoutParams = this
        }
        binding.ivAdvert.setMultipleClick {
            onAdClick(holder, data, it)
        }


    }

    /**
     * Passes the ad's contentType and content to PushMessageHandler, which decides what to open.
     * With no ad content, both arguments are null.
     */
    private fun onAdClick(holder: RecyclerHolder, calendarItem: CalendarItem, it: View) {
        PushMessageHandler().handleEvent(
            holder.context, calendarItem.adContent?.contentType, calendarItem.adContent?.content
        )
    }

    /**
     * 天气点击的逻辑
     *
     */
    private fun onWeatherClick(it: View) {
        WeatherRouter.launchWethDetail(it.context)
    }

    /**
     * 节日预览
     *
     * @param it
     */
    private fun onFestivalClick(it: View) {
        ModuleRouter.openFestivalHelper(it.context)
    }


    /**
     * 道历
     *
     */
    private fun onDaoClick(it: View) {
        // Argument 1 selects the Taoist festival list, and onFoDaoClick passes 0 for the Buddhist
        // list.
        ModuleProviders.getInstance().almanacProvider.openFoDaoFestival(it.context, 1)
    }

    /**
     * 佛历
     *
     */
    private fun onFoDaoClick(it: View) {
        ModuleProviders.getInstance().almanacProvider.openFoDaoFestival(it.context, 0)
    }

    /**
     * 整体的点击事件逻辑
     *
     * @param binding
     * @param item
     */
    private fun onCardClick(holder: RecyclerHolder, binding: CalendarBlockLunarDayBinding, item: AlmanacData, it: View) {
        // The event label ends with the current pager page index, so clicks are counted per page.
        EventTracker.onEvent(
            holder.context,
            "V239_home_wnl_card_click", //统计点击事件
            "主页_万年历卡片_点击_${binding.viewPager.currentItem}"
        )
        // Opens the detail screen on the same page index the card's pager was showing, for this
        // day's solar time in milliseconds.
        CalendarDetailActivity.start(holder.context, binding.viewPager.currentItem, item.solar.timeInMillis)


    }


    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockLunarDayBinding {

        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return CalendarBlockLunarDayBinding.inflate(inflater, parent, false)
    }

    /**
     * mode defaults to TraditionalMode, which takes the empty else branch in onBindViewHolder and
     * keeps the default info layout. A null adContent hides the ad image.
     */
    class CalendarItem(var data: AlmanacData, var mode: CalendarMode = CalendarMode.TraditionalMode, var adContent: AdContentModel? = null) {


    }

    /**
     * Always has five pages, and each page's view type is its position. Position 0, like any type
     * outside 1 to 4, gets TotalView. Positions 1 to 4 get FeiXingView, WuTuView, XingXiuView and
     * TongShengView.
     */
    inner class MultiTypePagerAdapter(val itemData: CalendarItem) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return 5
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        /** 飞星*/
        inner class FeiXingViewHolder(itemView: FeiXingView) : RecyclerView.ViewHolder(itemView)

        /** 五吐*/
        inner class WuTuViewHolder(itemView: WuTuView) : RecyclerView.ViewHolder(itemView)

        /** 星宿*/
        inner class XingXiuViewHolder(itemView: XingXiuView) : RecyclerView.ViewHolder(itemView)

        /** 同声*/
        inner class TongShengViewHolder(itemView: TongShengView) : RecyclerView.ViewHolder(itemView)

        /**综合*/
        inner class ToTalViewHolder(itemView: TotalView) : RecyclerView.ViewHolder(itemView)

        /**
         * Picks the page view from the holder's class and gives it the shared itemData. The pager
         * position itself is not used here.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ToTalViewHolder -> {
                    (holder.itemView as TotalView).setData(itemData)
                }
                is FeiXingViewHolder -> {
                    (holder.itemView as FeiXingView).setData(itemData)
                }
                is WuTuViewHolder -> {
                    (holder.itemView as WuTuView).setData(itemData)
                }
                is XingXiuViewHolder -> {
                    (holder.itemView as XingXiuView).setData(itemData)
                }
                is TongShengViewHolder -> {
                    (holder.itemView as TongShengView).setData(itemData)
                }
            }
        }

        /**
         * This is an inner class so each page view can receive the enclosing binder's
         * getWeatherData. Every page fills its parent with match_parent in both directions.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                1 -> {
                    val view = FeiXingView(parent.context).apply {
                        this.getWeatherData = this@LunarDayBinder.getWeatherData
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    FeiXingViewHolder(view)
                }
                2 -> {
                    val view = WuTuView(parent.context).apply {
                        this.getWeatherData = this@LunarDayBinder.getWeatherData
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    WuTuViewHolder(view)
                }
                3 -> {
                    val view = XingXiuView(parent.context).apply {
                        this.getWeatherData = this@LunarDayBinder.getWeatherData
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    XingXiuViewHolder(view)
                }
                4 -> {
                    val view = TongShengView(parent.context).apply {
                        this.getWeatherData = this@LunarDayBinder.getWeatherData
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    TongShengViewHolder(view)
                }
                else -> {
                    val view = TotalView(parent.context).apply {
                        this.getWeatherData = this@LunarDayBinder.getWeatherData
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    ToTalViewHolder(view)
                }
            }
        }
    }

    /**
     * desc  : 配置tab的名字
     *
     */
    class UnderLineListener(val binding: CalendarBlockLunarDayBinding, val array: Array<String>) : TabLayoutListener {
        /**
         * Inflates a custom tab view for each tab and titles it from the array entry at that tab's
         * position.
         */
        override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
            val inflate = CalendarTabItemBinding.inflate(binding.root.getLayoutInflater())
            inflate.tvTab.text = array[position]

            tab.customView = inflate.root
        }

        /**
         * Checked-state changes are ignored, so the custom tab views stay the same whether or not
         * their tab is selected.
         */
        override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
        }
    }


}
