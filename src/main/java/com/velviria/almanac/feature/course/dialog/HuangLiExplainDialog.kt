/*
 * Shows a bottom dialog that lists the description entries of one almanac book item. newInstance
 * packs the item and a book id into the arguments. initViews reads them back, keeps the id and the
 * item title in fields, and hands the item's description list to the inner adapter. While binding
 * rows, the adapter reads those two dialog fields. For the "di_mu_jing" book, a row titled "年份"
 * gets a new heading: the years from 1900 to 2100 whose stem and branch match the first two
 * characters of the title.
 */
package com.velviria.almanac.feature.course.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.HuangLiBookDec
import com.velviria.almanac.feature.course.bean.HuangLiBookItem
import com.velviria.almanac.feature.databinding.CourseAdapterExplainDetailItemBinding
import com.velviria.almanac.feature.databinding.CourseDialogExplainBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.utils.ScreenUtils2 as ScreenUtils
import app.util.joinStr

class HuangLiExplainDialog : BaseBindingDialog<CourseDialogExplainBinding>() {
    /**
     * Created once per dialog instance and attached to rvContent in initViews.
     */
    private val adapter = ExplainDetailAdapter()
    /**
     * Both fields are set in initViews and read by the inner adapter during binding, so rows must
     * be bound after initViews runs.
     */
    private var bookId: String? = ""
    private var chapterName: String? = ""
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // The dialog takes 60% of the window height, so a 2000 px window gives a 1200 px
            // dialog.
            height = (ScreenUtils.getWindowHeight(dialog.context) * 0.6f).toInt()
            gravity = Gravity.BOTTOM
            // Assigning the changed attributes back to the window makes it apply the new width,
            // height and bottom gravity.
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: CourseDialogExplainBinding) {
        // The keys must match those written in newInstance. If an argument is absent, detail is
        // null, which leaves the list and the title null.
        val detail = arguments?.getSerializable("detail") as HuangLiBookItem?
        bookId = arguments?.getString("bookId")
        chapterName = detail?.title
        with(binding) {
            rvContent.adapter = adapter
            adapter.resetNotify(detail?.getDecList())
            tvTitle.text = detail?.title
            tvTitle.isSelected = true
            ivClose.setMultipleClick {
                // dismissNow removes the dialog right away instead of scheduling the dismissal.
                dismissNow()
            }
        }
    }

    /**
     * 根据年干和年支计算准确的年份
     * @param gan 年干（天干），如"甲"、"乙"等
     * @param zhi 年支（地支），如"子"、"丑"等
     * @return 包含所有可能年份的字符串，多个年份用、分隔
     */
    private fun calculateYearsAccurate(gan: String, zhi: String): String {
        // 十天干顺序
        val tianGan = listOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
        // 十二地支顺序
        val diZhi = listOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")

        // 检查输入是否有效
        if (!tianGan.contains(gan) || !diZhi.contains(zhi)) {
            return "原文" // 输入无效
        }

        // 获取干支的索引
        val ganIndex = tianGan.indexOf(gan)
        val zhiIndex = diZhi.indexOf(zhi)

        // 确保索引为正数
        val ganIndexPositive = if (ganIndex < 0) ganIndex + 10 else ganIndex
        val zhiIndexPositive = if (zhiIndex < 0) zhiIndex + 12 else zhiIndex

        // 用于存储所有匹配的年份
        val matchingYears = mutableListOf<Int>()

        // 循环查找特定年份
        for (year in 1900..2100) {
            // 1924 is the 甲子 year, so the year difference mod 10 gives the stem index and mod 12
            // the branch index. floorMod keeps earlier years non-negative: for 1900 the difference
            // is −24, giving 6 (庚) and 0 (子).
            val baseYear = 1924  // 甲子年
            val yearDiff = year - baseYear

            // 计算天干和地支的索引（基准年之前的年份差为负数，取非负余数）
            val yearGanIndex = Math.floorMod(yearDiff, 10)
            val yearZhiIndex = Math.floorMod(yearDiff, 12)

            // 检查是否匹配输入的干支
            if (yearGanIndex == ganIndexPositive && yearZhiIndex == zhiIndexPositive) {
                // For 乙丑 (indices 1 and 1), the matches are 1925, 1985 and 2045, giving
                // "年份：1925、1985、2045". Because 10 and 12 are both even, pairs whose indices differ
                // in parity (such as 甲丑) never match, and "原文" is returned.
                matchingYears.add(year)
            }
        }

        // 如果有匹配的年份，返回所有年份，用、分隔
        if (matchingYears.isNotEmpty()) {
            return "年份：${matchingYears.joinToString("、")}"
        }

        // 如果没有匹配的年份，返回原文
        return "原文"
    }

    inner class ExplainDetailAdapter :
        BaseBindingAdapter<HuangLiBookDec, CourseAdapterExplainDetailItemBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup, viewType: Int
        ): ViewBinding {
            return CourseAdapterExplainDetailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: CourseAdapterExplainDetailItemBinding,
            data: HuangLiBookDec
        ) {
            // Only this book's "年份" rows are rewritten; every other row shows its own title
            // unchanged.
            if (bookId == "di_mu_jing" && data.title == "年份") {
                val gan = chapterName?.substring(0, 1) ?: ""
                val zhi = chapterName?.substring(1, 2) ?: ""
                val years = calculateYearsAccurate(gan, zhi)
                binding.tvTitle.text = years
            } else {
                binding.tvTitle.text = data.title
            }
            // Each string in dec becomes one line of the content text.
            binding.tvContent.text = data.dec?.joinStr("\n")
        }

    }

    companion object {
        /**
         * The two keys written here are the ones initViews reads back.
         */
        fun newInstance(detail: HuangLiBookItem?, bookId: String? = ""): HuangLiExplainDialog {
            val dialog = HuangLiExplainDialog()
            val bundle = Bundle()
            bundle.putString("bookId", bookId)
            bundle.putSerializable("detail", detail)
            dialog.arguments = bundle
            return dialog
        }
    }

}
