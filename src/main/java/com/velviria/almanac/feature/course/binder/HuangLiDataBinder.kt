/*
 * Shows a grid of books inside one list item and routes a tap on a book to one of several screens
 * by its identifier. BookListData holds the books and derives tabs for four identifiers. On bind,
 * the inner HandBookAdapter receives those tabs and then the list, and each cell's click hands the
 * book and the tabs to jumpToDetail. Cell backgrounds cycle through eight colour slots by
 * position. jumpToDetail tries three fixed identifiers first, then the tab groups, and otherwise
 * falls back to a generic detail screen.
 */
package com.velviria.almanac.feature.course.binder

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.activity.HuangLiDataDetailActivity
import com.velviria.almanac.feature.course.activity.HuangLiTabExplainActivity
import com.velviria.almanac.feature.course.activity.ShenShaExplainActivity
import com.velviria.almanac.feature.course.activity.SixtyJiaZiActivity
import com.velviria.almanac.feature.course.bean.HuangLiBook
import com.velviria.almanac.feature.course.bean.HuangLiExplainTab
import com.velviria.almanac.feature.databinding.CourseAdapterBookBinding
import com.velviria.almanac.feature.databinding.CourseBinderHuangliDataBinding
import ui.binding.adapter.ViewBindingItemBinderBase

class HuangLiDataBinder : ViewBindingItemBinderBase<HuangLiDataBinder.BookListData,
        CourseBinderHuangliDataBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): CourseBinderHuangliDataBinding {
        // The adapter and the decoration are attached once per inflated binding. Adding the
        // decoration during bind would stack another spacing each time a holder is rebound.
        return CourseBinderHuangliDataBinding.inflate(inflater, parent, false).apply {
            rvList.adapter = HandBookAdapter()
            rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        }
    }

    /**
     * tabs is a computed getter, so every bind rebuilds the tab list from item.list. The nullable
     * cast means that if no adapter is attached, both calls are skipped.
     */
    override fun onBindViewHolder(
        binding: CourseBinderHuangliDataBinding,
        item: BookListData,
        holder: RecyclerHolder,
    ) {
        (binding.rvList.adapter as HandBookAdapter?)?.tabList = item.tabs
        (binding.rvList.adapter as HandBookAdapter?)?.resetNotify(item.list)
    }

    /**
     * list defaults to null, and in that case tabs is an empty list.
     */
    class BookListData(val list: List<HuangLiBook>? = null) {
        val tabs: ArrayList<HuangLiExplainTab>
            get() {
                val tabs = ArrayList<HuangLiExplainTab>()
                list?.forEach {
                    // Only these four identifiers produce tabs, and each matching book adds one,
                    // so duplicates give duplicate tabs. For example, books in the order
                    // ri_jia_ji, nian_yue_xiong, nian_yue_ji give tabs nian_yue_ji, ri_jia_ji,
                    // nian_yue_xiong. The yearly ji-shen entry is inserted at index 0, while the
                    // others are appended in list order.
                    if (it.identifier == "nian_yue_ji_shen_zhu_shi") {
                        tabs.add(0, HuangLiExplainTab(it.name, it.identifier))
                    }
                    if (it.identifier == "nian_yue_xiong_shen_zhu_shi") {
                        tabs.add(HuangLiExplainTab(it.name, it.identifier))
                    }
                    if (it.identifier == "ri_jia_ji_shen_zhu_shi") {
                        tabs.add(HuangLiExplainTab(it.name, it.identifier))
                    }
                    if (it.identifier == "ri_jia_xiong_shen_zhu_shi") {
                        tabs.add(HuangLiExplainTab(it.name, it.identifier))
                    }
                }
                return tabs
            }
    }

    inner class HandBookAdapter : BaseBindingAdapter<HuangLiBook,
            CourseAdapterBookBinding>() {
        /**
         * The click lambda reads this when a cell is tapped, not when it is bound, so it sees the
         * latest value set by the outer bind.
         */
        var tabList: ArrayList<HuangLiExplainTab>? = null

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBinding = CourseAdapterBookBinding.inflate(
            ViewClickUtils.getLayoutInflater(parent), parent, false
        )

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: CourseAdapterBookBinding,
            data: HuangLiBook,
        ) {


            binding.ivBg.setImageResource(R.drawable.alc_bg_book)
            // The colour follows layoutPosition, so it belongs to the cell's slot in the grid
            // rather than to the book shown there.
            binding.ivBg.setColor(Color.TRANSPARENT, getBgColor(holder.layoutPosition))
            binding.tvName.text = data.name
            // Names longer than four characters drop to 12sp. A null name counts as length 0 and
            // gets 14sp.
            binding.tvName.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if ((data.name?.length ?: 0) > 4) 12f else 14f
            )

            ViewClickUtils.setMultipleClick(binding.root) {
                // holder.context is read at click time, inside the lambda, rather than captured
                // during bind.
                val context = holder.context
                jumpToDetail(context, data, tabList)
            }
        }
    }

    /**
     * Positions cycle every eight. Position 9 gives 9 % 8 = 1, the second colour, and a position
     * of -1 gives -1 and falls to the else colour. Slots 3 and 4 share the same colour string.
     */
    private fun getBgColor(position: Int): Int = when (position % 8) {
        0 -> Color.parseColor("#D87802")
        1 -> Color.parseColor("#9A4E0F")
        2 -> Color.parseColor("#9A370F")
        3 -> Color.parseColor("#6F2502")
        4 -> Color.parseColor("#6F2502")
        5 -> Color.parseColor("#FFDDC1")
        6 -> Color.parseColor("#335D33")
        else -> Color.parseColor("#B58761")
    }

    private fun jumpToDetail(
        context: Context,
        book: HuangLiBook,
        tabList: ArrayList<HuangLiExplainTab>?,
    ) {
        // These three identifiers are checked first and return early, so they never reach the tab
        // logic. shishen and shensha open the same activity, with shensha adding the argument 1.
        if (book.identifier == "sixty_jiazi_yiji") {
            SixtyJiaZiActivity.start(context)
            return
        }
        if (book.identifier == "shishen") {
            ShenShaExplainActivity.start(context)
            return
        }
        if (book.identifier == "shensha") {
            ShenShaExplainActivity.start(context, 1)
            return
        }

        // Tab routing only runs when tabList is non-empty. Otherwise every book falls through to
        // HuangLiDataDetailActivity.
        tabList?.let {
            if (it.isNotEmpty()) {
                // Only the two nian_yue tabs are collected, and they keep their order from tabs,
                // where the ji-shen tab comes first if it is present.
                val tabList1 = ArrayList<HuangLiExplainTab>()
                for (tab in it) {
                    if (tab.bookId == "nian_yue_ji_shen_zhu_shi" ||
                        tab.bookId == "nian_yue_xiong_shen_zhu_shi"
                    ) {
                        tabList1.add(tab)
                    }
                }
                if (book.identifier == "nian_yue_ji_shen_zhu_shi") {
                    // The index passed is 0 for the ji-shen book and 1 for the xiong-shen book.
                    HuangLiTabExplainActivity.start(context, 0, tabList1)
                    return
                } else if (book.identifier == "nian_yue_xiong_shen_zhu_shi") {
                    HuangLiTabExplainActivity.start(context, 1, tabList1)
                    return
                }

                // This is reached only when the book is neither nian_yue identifier. It collects
                // the two ri_jia tabs the same way, keeping their order from tabs.
                val tabList2 = ArrayList<HuangLiExplainTab>()
                for (tab in it) {
                    if (tab.bookId == "ri_jia_ji_shen_zhu_shi" ||
                        tab.bookId == "ri_jia_xiong_shen_zhu_shi"
                    ) {
                        tabList2.add(tab)
                    }
                }
                if (book.identifier == "ri_jia_ji_shen_zhu_shi") {
                    // As in the nian_yue case, the ji-shen book passes 0 and the xiong-shen book
                    // passes 1.
                    HuangLiTabExplainActivity.start(context, 0, tabList2)
                    return
                } else if (book.identifier == "ri_jia_xiong_shen_zhu_shi") {
                    HuangLiTabExplainActivity.start(context, 1, tabList2)
                    return
                }
            }
        }


        // This is reached by every other identifier, and also by the four tab identifiers when
        // tabList is null or empty.
        HuangLiDataDetailActivity.start(context, book.identifier, book.name)
    }

}
