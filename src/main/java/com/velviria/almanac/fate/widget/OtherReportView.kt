/*
 * A LinearLayout that shows nine fortune-report entries in a RecyclerView and opens the matching
 * activity when a row is tapped. The constructor reads the needToRemove attribute and builds the
 * entries with ids 0 to 8. If the attribute is set, it drops one entry by list index and gives the
 * rest to OtherReportAdapter. The adapter binds each row's title, subtitle, icon and a coloured
 * tag whose text depends on the default user's paid_status. Later, removeReport removes an entry
 * by id from the adapter's current list, so earlier removals that shifted positions do not change
 * which entry goes.
 */
package com.velviria.almanac.fate.widget

import app.util.StringUtils
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.almanac.base.adapter.BaseRvAdapter
import app.util.sendToActivity
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaZiHealthActivity
import com.velviria.almanac.fate.activity.BaZiMingGeActivity
import com.velviria.almanac.fate.activity.BaZiWealthActivity
import com.velviria.almanac.fate.activity.BaZiYinYuanActivity
import com.velviria.almanac.fate.activity.BusinessActivity
import com.velviria.almanac.fate.activity.DaYunActivity
import com.velviria.almanac.fate.activity.MonthFateActivity
import com.velviria.almanac.fate.activity.ParentActivity
import com.velviria.almanac.fate.activity.TodayFateActivity
import com.velviria.almanac.fate.bean.FateEntryBean
import com.velviria.almanac.fate.databinding.FateViewOtherReportBinding
import com.velviria.almanac.util.GlideUtil
import userfile.UserFileManager
import java.util.HashMap

class OtherReportView : LinearLayout {

    /**
     * One adapter instance lives for the whole view; it is created during field initialisation,
     * before the constructor body fills and attaches it.
     */
    private val adapter = OtherReportAdapter()
    /**
     * -1 means nothing is removed at construction; any other value is used as a list index, so it
     * must be 0..8 or removeAt throws IndexOutOfBoundsException.
     */
    private var removeIndex: Int = -1
    private lateinit var binding: FateViewOtherReportBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Must run before the list is built, because removeIndex is only read further down in this
        // constructor.
        loadAttributes(attrs, defStyleAttr)
        binding = FateViewOtherReportBinding.inflate(LayoutInflater.from(context), this, true)

        val datas = mutableListOf<FateEntryBean>()

        // The last argument is the entry id, which both the click handler and removeItemForId
        // match on; ids here follow list order, so before any removal index n holds id n.
        datas.add(FateEntryBean(context.getString(R.string.fateMainDayTitle), context.getString(R.string.fateMainDaySubtitle), R.drawable.fate_day, 0))
        datas.add(FateEntryBean(context.getString(R.string.fateMainMonthTitle), context.getString(R.string.fateMainMonthSubtitle), R.drawable.fate_month, 1))
        datas.add(FateEntryBean(context.getString(R.string.fateMainMingPanTitle), context.getString(R.string.fateMainMingPanSubtitle), R.drawable.fate_mingpan, 2))
        datas.add(FateEntryBean(context.getString(R.string.fateMainTenYearTitle), context.getString(R.string.fateMainTenYearSubtitle), R.drawable.fate_ten_year, 3))
        datas.add(FateEntryBean(context.getString(R.string.fateMainEmotionTitle), context.getString(R.string.fateMainEmotionSubtitle), R.drawable.fate_emtion, 4))
        datas.add(FateEntryBean(context.getString(R.string.fateMainWealthTitle), context.getString(R.string.fateMainWealthSubtitle), R.drawable.fate_wealth, 5))
        datas.add(FateEntryBean(context.getString(R.string.fateMainBusinessTitle), context.getString(R.string.fateMainBusinessSubtitle), R.drawable.fate_business, 6))
        datas.add(FateEntryBean(context.getString(R.string.fateMainHealthTitle), context.getString(R.string.fateMainHealthSubtitle), R.drawable.fate_health, 7))
        datas.add(FateEntryBean(context.getString(R.string.fateMainParentTitle), context.getString(R.string.fateMainParentSubtitle), R.drawable.fate_parent_child, 8))

        // Removal here is by index, but since the list is fresh, index equals id: needToRemove=4
        // drops the emotion entry (id 4) and leaves eight rows.
        if (removeIndex != -1) {
            // 这里特别移除指定的界面
            datas.removeAt(removeIndex)
        }

        // The full list is handed to the adapter before it is attached to vRvOtherReport.
        adapter.addItemIfEmpty(datas)
        binding.vRvOtherReport.adapter = adapter
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.OtherReportView, defStyleAttr, 0)
        // Falls back to -1 when the attribute is not set in XML or style.
        removeIndex = array.getInt(R.styleable.OtherReportView_needToRemove, -1)
        // The TypedArray is returned to the pool here and must not be read after this call.
        array.recycle()
    }

    /**
     * Uses one row layout for every item; addTypeMap registers no extra view types.
     */
    class OtherReportAdapter : BaseRvAdapter<FateEntryBean>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_holder_quatator
        }

        /**
         * A fresh click listener is set on every bind, replacing the one from a recycled row.
         * Dispatch is by entry id, not position, so removing rows never changes where a tap leads.
         */
        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: FateEntryBean) {
            holder.itemView.setOnClickListener {
                when (any.id) {
                    0 -> {

                        StringUtils.sendToActivity(it.context, TodayFateActivity::class.java).go()
                    }

                    1 -> {

                        StringUtils.sendToActivity(it.context, MonthFateActivity::class.java).go()
                    }

                    2 -> {

                        StringUtils.sendToActivity(it.context, BaZiMingGeActivity::class.java).go()
                    }

                    3 -> {

                        StringUtils.sendToActivity(it.context, DaYunActivity::class.java).go()
                    }

                    4 -> {

                        StringUtils.sendToActivity(it.context, BaZiYinYuanActivity::class.java).go()
                    }
                    5 -> {

                        StringUtils.sendToActivity(it.context, BaZiWealthActivity::class.java).go()
                    }
                    6 -> {

                        StringUtils.sendToActivity(it.context, BusinessActivity::class.java).go()
                    }

                    7 -> {

                        StringUtils.sendToActivity(it.context, BaZiHealthActivity::class.java).go()
                    }
                    8 -> {

                        StringUtils.sendToActivity(it.context, ParentActivity::class.java).go()
                    }
                }
            }
            holder.getTextView(R.id.vTvTitle).text = any.title
            holder.getTextView(R.id.vTvSubtitle).text = any.subtitle
            // This text is a placeholder: every branch below sets the tag text again.
            holder.getTextView(R.id.vTvTag).text = "FREE"
            GlideUtil.loadImage(any.icon, holder.getView<ImageView>(R.id.vImageCover))
            // 判断是否开通
            if (position == 0) {
                if (any.id == 0) {
                    val drawable = holder.getView<TextView>(R.id.vTvTag).background as GradientDrawable
                    drawable.mutate()//如果将产生preState的StateListDrawable设置给多个视图，那么修改一个会起作用所有都会改变，所以要　mutate
                    drawable.setColor(Color.parseColor("#509867"))
                    holder.getView<TextView>(R.id.vTvTag).text = "FREE"
                } else {
                    // paid_status 0 gives the brown partial-unlock tag; any other value gives the
                    // blue full-unlock tag.
                    val user = UserFileManager.getDefaultUserFile()
                    when (user.paid_status) {
                        0 -> {
                            val drawable = holder.getView<TextView>(R.id.vTvTag).background as GradientDrawable
                            drawable.mutate()//如果将产生preState的StateListDrawable设置给多个视图，那么修改一个会起作用所有都会改变，所以要　mutate
                            drawable.setColor(Color.parseColor("#9A601F"))
                            holder.getView<TextView>(R.id.vTvTag).text = holder.itemView.context.getString(R.string.fateMainPartUnlock)
                        }
                        else -> {
                            val drawable = holder.getView<TextView>(R.id.vTvTag).background as GradientDrawable
                            drawable.mutate()//如果将产生preState的StateListDrawable设置给多个视图，那么修改一个会起作用所有都会改变，所以要　mutate
                            drawable.setColor(Color.parseColor("#5471CE"))
                            holder.getView<TextView>(R.id.vTvTag).text = holder.itemView.context.getString(R.string.fateMainAllUnlock)
                        }
                    }
                }
            } else {
                // Same rule as the position-0 branch. The user file is fetched again on each bind,
                // so a rebind picks up a changed paid_status.
                val user = UserFileManager.getDefaultUserFile()
                when (user.paid_status) {
                    0 -> {
                        val drawable = holder.getView<TextView>(R.id.vTvTag).background as GradientDrawable
                        drawable.mutate()//如果将产生preState的StateListDrawable设置给多个视图，那么修改一个会起作用所有都会改变，所以要　mutate
                        drawable.setColor(Color.parseColor("#9A601F"))
                        holder.getView<TextView>(R.id.vTvTag).text = holder.itemView.context.getString(R.string.fateMainPartUnlock)
                    }
                    else -> {
                        val drawable = holder.getView<TextView>(R.id.vTvTag).background as GradientDrawable
                        drawable.mutate()//如果将产生preState的StateListDrawable设置给多个视图，那么修改一个会起作用所有都会改变，所以要　mutate
                        drawable.setColor(Color.parseColor("#5471CE"))
                        holder.getView<TextView>(R.id.vTvTag).text = holder.itemView.context.getString(R.string.fateMainAllUnlock)
                    }
                }
            }
        }


    }

    /**
     * Removes by entry id, looking up the entry's current adapter position. An entry that is no
     * longer shown is left alone.
     */
    fun removeReport(needToRemove: OtherReportType) {
        // Each type maps explicitly to an id; NONE leaves the list unchanged.
        when (needToRemove) {
            OtherReportType.DAY -> removeItemForId(0)
            OtherReportType.MONTH -> removeItemForId(1)
            OtherReportType.MING_PAN -> removeItemForId(2)
            OtherReportType.TEN_YEAR -> removeItemForId(3)
            OtherReportType.MARRIAGE -> removeItemForId(4)
            OtherReportType.WEALTH -> removeItemForId(5)
            OtherReportType.BUSINESS -> removeItemForId(6)
            OtherReportType.HEALTH -> removeItemForId(7)
            OtherReportType.PARENT -> removeItemForId(8)
            OtherReportType.NONE -> {
            }
        }
    }

    /**
     * The id is turned into the current position because the adapter removes by position. Example:
     * after id 4 is gone, id 5 sits at index 4, and removeItemForId(5) passes 4.
     */
    private fun removeItemForId(id: Int) {
        val position = adapter.list.indexOfFirst { it.id == id }
        if (position == -1) return
        adapter.removeItemForPosition(position)
    }

    /**
     * DAY..PARENT map to entry ids 0..8 in the constructor's order. NONE removes nothing.
     */
    enum class OtherReportType {
        /**
         * The mapping to ids comes from the when in removeReport, not from ordinal, so reordering
         * these constants does not change which entry is removed.
         */
        DAY, MONTH, MING_PAN, TEN_YEAR,

        MARRIAGE, WEALTH, BUSINESS, HEALTH, PARENT,
        NONE,
    }
}
