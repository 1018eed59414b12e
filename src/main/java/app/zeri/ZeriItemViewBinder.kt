/*
 * Fills one result row's views from a ResultData.Item, choosing which description blocks, which
 * rating text and which buttons show according to the binder's ZeriType. A caller builds one
 * binder per type and may set the date info, ad block and page callback. It then calls
 * updateItemView for each row, and those fields are read both at bind time and at click time.
 * Clicks on the row, its detail button and its collect button all go through one listener, which
 * either launches a screen or writes to ZeriDatabase. The collect button's label comes from a
 * database query made at bind time, and the collected flag turns that button into a delete action
 * reported through CollectionCallback.
 */
package app.zeri

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import almanac.calendar.DateUtils
import almanac.festival2.AlmanacLauncher
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.database.ZeriDatabase
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class ZeriItemViewBinder @JvmOverloads constructor(
    private val context: Context,
    val mZeriType: ZeriType,
    private val collected: Boolean = false,
    private val marryCallback: MarryCallback? = null
) {

    /**
     * Both dates stay 0 until setDateInfo is called and are used only when launching the date
     * detail screen.
     */
    private var maleDate: Long = 0L
    private var femaleDate: Long = 0L
    var pageActionCallback: PageActionCallback? = null
    /**
     * Must be set before updateItemView for the ad button to show, because it is read when the row
     * is bound.
     */
    var adBlockModel: AdBlockModel? = null

    interface MarryCallback {
        fun submitMarryData(item: ResultData.Item?)
    }

    interface PageActionCallback {
        fun onSourceClick(adBlockModel: AdBlockModel?, adItem: AdContentModel?)
    }

    /**
     * The collect button's click listener calls this with the row's position and item.
     */
    interface CollectionCallback {
        fun delCollection(position: Int, zeriItem: ResultData.Item)
    }

    fun setDateInfo(maleDate: Long, femaleDate: Long) {
        this.maleDate = maleDate
        this.femaleDate = femaleDate
    }

    /**
     * Lets callers pass a marry callback without giving the collected flag, which then defaults to
     * false.
     */
    constructor(context: Context, zeriType: ZeriType, marryCallback: MarryCallback?) : this(
        context,
        zeriType,
        false,
        marryCallback
    )

    /**
     * The same-day check runs first, so today is labelled before diff is looked at. Otherwise a
     * diff of 0 gives 明天, a diff of 3 gives "3天后", and a negative diff gives an empty label.
     */
    private fun formatDayLabel(data: ResultData.Item): String {
        val timeStamp = data.timeStamp
        val diff = DateUtils.offsetDays(timeStamp)
        val isToday = DateUtils.isSameDay(timeStamp)
        return when {
            isToday -> "今天"
            diff == 0L -> "明天"
            diff > 0L -> "${diff}天后"
            else -> ""
        }
    }

    /**
     * Spreads the arguments into the string resource's format placeholders.
     */
    private fun getFormattedString(resId: Int, vararg args: Any?): String {
        return context.getString(resId, *args)
    }

    private fun hideViews(vararg views: View) {
        views.forEach { it.visibility = View.GONE }
    }

    /**
     * 设置内容
     * @param position 索引
     * @param view 条目布局内容的根View
     * @param data 数据
     * @param callback 收藏操作回调
     */
    fun updateItemView(
        view: View?,
        position: Int,
        data: ResultData.Item,
        callback: CollectionCallback?,
        showCollect: Boolean
    ) {
        val zeriItem = data
        // A null view returns at once, so nothing is bound and no listeners are set.
        val v = view ?: return


        val tvSolar: TextView = view.findViewById(R.id.tvSolar)
        val tvLunar: TextView = view.findViewById(R.id.tvLunar)
        val tvSolarDay: TextView = view.findViewById(R.id.tvSolarDay)
        val tvWeek: TextView = view.findViewById(R.id.tvWeek)
        val tvGanZhi: TextView = view.findViewById(R.id.tvGanZhi)
        val tvDays: TextView = view.findViewById(R.id.tvDays)
        val tvXingShen: TextView = view.findViewById(R.id.tvXingShen)
        val tvShiEr: TextView = view.findViewById(R.id.tvShiEr)
        val tvXingXiu: TextView = view.findViewById(R.id.tvXingXiu)
        val tvXiangChong: TextView = view.findViewById(R.id.tvXiangChong)
        val alc_zeri_result_item_huibi: TextView = view.findViewById(R.id.alc_zeri_result_item_huibi)
        val huibi_desc: TextView = view.findViewById(R.id.alc_zeri_result_item_huibi_desc)
        val about_month: TextView = view.findViewById(R.id.alc_zeri_result_item_about_month)
        val about_month_desc: TextView = view.findViewById(R.id.alc_zeri_result_item_about_month_desc)
        val ji: TextView = view.findViewById(R.id.alc_zeri_result_item_ji)
        val ji_desc: TextView = view.findViewById(R.id.alc_zeri_result_item_ji_desc)
        val mViewDetail: Button = view.findViewById(R.id.almanac_zeri_item_details)
        val mViewCollect: Button = view.findViewById(R.id.almanac_zeri_item_commit)
        val mViewMarry: Button = view.findViewById(R.id.almanac_zeri_item_marryask)
        // Only the first ad of a non-empty list is used; a null or empty list leaves the button
        // hidden.
        val adBannerAdModel =
            adBlockModel?.adList?.takeIf { !it.isNullOrEmpty() }?.first()
        val visibility = if (adBannerAdModel != null) View.VISIBLE else View.GONE
        mViewMarry.visibility = visibility
        if (adBannerAdModel != null) {
            mViewMarry.text = adBannerAdModel.title
            mViewMarry.setOnClickListener {
                pageActionCallback?.onSourceClick(adBlockModel, adBannerAdModel)
            }
        } else {
            // Clearing the listener stops a row that was bound earlier with an ad from still
            // firing the old ad click.
            mViewMarry.setOnClickListener(null)
        }

        val bottom_line = view.findViewById<View>(R.id.bottom_line)
        val divider: View = view.findViewById(R.id.divider)
        val layout_desc01 = alc_zeri_result_item_huibi.parent as View
        val layout_desc02 = about_month.parent as View
        val layout_desc03 = ji_desc.parent as View
        // All three description blocks start hidden, and the detail loop and the isYi block below
        // show only the ones that apply.
        hideViews(layout_desc01, layout_desc02, layout_desc03)

        //显示不适合等信息
        zeriItem.detail?.forEach {
            if (!TextUtils.isEmpty(it.title)) {
                // Only 宜 types use these. A title containing 月 is checked before 回避/迴避, so it
                // never reaches the second branch. An empty description clears the recycled text.
                if (mZeriType.isYi && it.title.contains("月")) {
                    about_month.text = it.title
                    about_month_desc.text = it.description
                    layout_desc02.visibility = View.VISIBLE //显示“不适合”的提示
                } else if (mZeriType.isYi && (it.title.contains("回避") || it.title.contains("迴避"))) {
                    alc_zeri_result_item_huibi.text = it.title
                    huibi_desc.text = it.description
                    layout_desc01.visibility = View.VISIBLE
                }
            }
        }
        if (mZeriType.isYi) {
            layout_desc03.visibility = View.VISIBLE
            val score = zeriItem.score
            val word = if (score >= 30) {
                "上吉"
            } else {
                // && binds tighter than ||, so score 25 gives 平吉 when isNormal is true and 中吉 when
                // it is false. Any score below 10 gives 平吉.
                if (zeriItem.isNormal && score >= 20 || score < 10) {
                    "平吉"
                } else {
                    "中吉"
                }
            }
            ji_desc.text = word
        }

        // The divider shows when either the collect button is requested or the type is a 宜 type.
        if (showCollect || mZeriType.isYi) {
            divider.visibility = View.VISIBLE
        } else {
            divider.visibility = View.GONE
        }
        val type = mZeriType
        val isYJ = type.isYi
        val isZeri = type.isDouble

        // Writes the binder's type onto the item, so a later insert or detail launch sees it.
        zeriItem.zeriType = type
        val use = !TextUtils.isEmpty(zeriItem.week)
        var isWeekEnd = false
        if (use) {
            // A week text containing 六 or 日 counts as a weekend and changes the day number's
            // colour below.
            isWeekEnd = zeriItem.week.contains("六") || zeriItem.week.contains("日")
        }
        //公历年月
        tvSolar.text =
            DateFormatUtils.calendarFormat(zeriItem.solarCalendar, "yyyy年MM月")
        tvXingShen.text = getFormattedString(R.string.alc_zeri_xingshen, zeriItem.xing_chen)
        tvXingXiu.text = getFormattedString(R.string.alc_zeri_xingxiu, zeriItem.xing_xiu)
        tvShiEr.text = getFormattedString(R.string.alc_zeri_jianchu, zeriItem.jian_chu)
        tvSolarDay.text = zeriItem.day.toString() + ""
        tvSolarDay.setTextColor(if (isWeekEnd) Color.parseColor("#B0230F") else Color.parseColor("#4ECF50"))
        tvLunar.text = getFormattedString(R.string.almanac_lunar_str, zeriItem.lunar)
        tvWeek.text = zeriItem.week
        tvXiangChong.text =
            getFormattedString(R.string.alc_almanac_zeri_item_no_animal, zeriItem.noAnaimal)
        tvGanZhi.text = zeriItem.jia_zi
        //前多少天
        tvDays.text = formatDayLabel(zeriItem)

        var list: List<ResultData.Item>? = null
        val database = ZeriDatabase.getInstance(context)
        // The lookup runs on every bind, so each row shows the database state as it was when it
        // was bound.
        list = database.select(zeriItem)

        var exist = false
        if (list != null && list.size > 0) {
            for (item in list) {
                val zt = item.zeriType
                try {
                    // A stored match counts as already collected only when its isYi equals this
                    // binder's. An exception while reading an entry's type is swallowed, and that
                    // entry is simply not counted.
                    if (isYJ == zt.isYi) {
                        exist = true
                    }
                } catch (_: Exception) {
                }
            }
        }

        // The label is chosen in priority order: delete in collected mode, then already collected,
        // then collect.
        mViewCollect.setText(
            if (collected) { //delete collect
                R.string.alc_zeri_result_del
            } else if (exist) {
                R.string.alc_zeri_result_collect_already
            } else {
                R.string.alc_almanac_zeri_item_collect_ok
            }
        )


        // One listener serves both the row and the collect button, and it branches on which view
        // was clicked. A row click opens the date detail for 宜 plus 择日 types, the special module
        // for other 宜 types, and the almanac day otherwise.
        val vc = View.OnClickListener { clickView ->
            if (clickView === v) { //宜或忌
                if (mZeriType.isYi) { //宜
                    if (mZeriType.isZeri) { //择日
                        // maleDate and femaleDate are passed as they are, so they are 0 if
                        // setDateInfo was never called.
                        AlmanacLauncher.launchZeriDetail(
                            context,
                            zeriItem,
                            maleDate,
                            femaleDate
                        )
                    } else { //特殊模块
                        AlmanacLauncher.launchZeriSpecial(
                            context,
                            mZeriType,
                            zeriItem.timeStamp
                        )
                    }
                } else { //忌
                    AlmanacLauncher.launchHuangli(context, zeriItem.timeStamp)
                }
            } else if (clickView === mViewCollect) {
                if (collected) { //delete
                    // Only the callback is told here; this branch does not touch the database
                    // itself.
                    callback?.delCollection(position, zeriItem)
                    Toast.makeText(
                        context,
                        R.string.alc_zeri_collect_del_success_text,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // exist starts as the value looked up at bind time and is set after an insert, not a fresh query.
                    if (!exist) {
                        ZeriDatabase.getInstance(context).insert(zeriItem, mZeriType)
                        exist = true
                        callback?.delCollection(position, zeriItem)
                        Toast.makeText(
                            context,
                            R.string.alc_zeri_result_collect_success_text,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        Toast.makeText(
                            context,
                            R.string.alc_zeri_result_collect_success_text_already,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }

        // Set even when the button is hidden below, so the listener is ready if the view is shown
        // again elsewhere.
        mViewCollect.setOnClickListener(vc)


        if (!showCollect) {
            mViewCollect.visibility = View.GONE
        }

        v.setOnClickListener(vc)
        // The detail button replays the row's own click, so it follows the same routing as a click
        // on the row.
        mViewDetail.setOnClickListener { v.callOnClick() }

    }
}
