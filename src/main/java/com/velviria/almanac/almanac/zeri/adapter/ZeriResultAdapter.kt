/*
 * Shows selection results as groups. Each group is a header with its date, type and day count,
 * above a nested list of that group's days. convert styles the header and wires the header row to
 * open and close the nested list. It then builds a new ZeriResultItemAdapter for the group and
 * sets the list's starting visibility from isExpand. Each inner row is drawn by the shared
 * ZeriItemViewBinder, with a callback that refreshes the row when a record is deleted.
 */
package com.velviria.almanac.almanac.zeri.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.bean.ZeriResultGroup
import com.velviria.almanac.expansion.ViewClickUtils
import app.zeri.ZeriItemViewBinder

/**
 * 宜忌主adapter
 */
class ZeriResultAdapter(
    layoutResId: Int,
    var zeriResultItemBuilder: ZeriItemViewBinder
) :
    BaseQuickAdapter<ZeriResultGroup, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: ZeriResultGroup?) {
        // A null group or a null list counts as 0 days.
        val dayCount = item?.list?.size ?: 0
        val dayCountStr = dayCount.toString()
        val text = "${item?.date}${item?.zeriType}共${dayCountStr}天"
        val attachSpannableString = SpannableString(text)
        // The span covers only the count digits. For 12 days the text ends in "共12天", so the range
        // runs from length-3 to length-1 and skips the final 天.
        attachSpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#B0230F")),
            text.length - dayCountStr.length - 1,
            text.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The same range is enlarged to 16, and true makes that size dp.
        attachSpannableString.setSpan(
            AbsoluteSizeSpan(16, true),
            text.length - dayCountStr.length - 1,
            text.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        helper?.setText(R.id.tvDate, attachSpannableString)
        val rv_list = helper?.getView<RecyclerView>(R.id.rvList)
        val tv_detail = helper?.getView<TextView>(R.id.tvDetail)
        val divider = helper?.getView<View>(R.id.divider)

        // 展开和收起宜忌列表
        helper?.apply {
            helper.getView<LinearLayout>(R.id.llGroup)?.let {
                ViewClickUtils.setMultipleClick(it) {
                    // Toggling does nothing when the group has no days. It changes only the views;
                    // item.isExpand keeps its value, so a later rebind restores whatever state it
                    // holds.
                    if (!item?.list.isNullOrEmpty()) {
                        rv_list?.run {
                            visibility =
                                if (rv_list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        }

                        if (rv_list?.visibility == View.VISIBLE) {
                            divider?.visibility = View.GONE
                            tv_detail?.text = "收起"
                            tv_detail?.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.alc_icon_drop_up_red,
                                0
                            )
                        } else {
                            tv_detail?.text = mContext.getString(R.string.almanac_zeri_detail)
                            // While collapsed, the divider shows under every group except the
                            // last.
                            divider?.visibility =
                                if (helper.adapterPosition == itemCount - 1) View.GONE else View.VISIBLE
                            tv_detail?.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.alc_icon_drop_down_red,
                                0
                            )
                        }
                    }

                }
            }
        }


        // A new inner adapter is made on every bind, so the nested list always holds the days of
        // the group being bound.
        val zeriResultItemAdapter =
            ZeriResultItemAdapter(R.layout.alc_zeri_result_item_base, zeriResultItemBuilder)
        rv_list?.adapter = zeriResultItemAdapter
        zeriResultItemAdapter.setNewData(item?.list)
        // isExpand decides whether the list starts open or closed.
        rv_list?.visibility = if (item?.isExpand == true) View.VISIBLE else View.GONE
        // The starting state uses the same divider and arrow rules as the toggle above.
        if (rv_list?.visibility == View.VISIBLE) {
            divider?.visibility = View.GONE
            tv_detail?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.alc_icon_drop_up_red,
                0
            )
        } else {
            divider?.visibility =
                if (helper?.adapterPosition == itemCount - 1) View.GONE else View.VISIBLE
            tv_detail?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.alc_icon_drop_down_red,
                0
            )
        }
    }


    /**
     * 宜忌后面的list
     */
    class ZeriResultItemAdapter(
        layoutResId: Int,
        var zeriResultItemBuilder: ZeriItemViewBinder
    ) :
        BaseQuickAdapter<ResultData.Item, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder?, item: ResultData.Item?) {
            // A null item draws nothing.
            item?.let {
                // The row position falls back to -1 when there is no holder. The delete callback
                // only refreshes that row and leaves the item in data.
                zeriResultItemBuilder.updateItemView(
                    helper?.itemView,
                    helper?.layoutPosition ?: -1,
                    it,
                    object : ZeriItemViewBinder.CollectionCallback {
                        override fun delCollection(
                            position: Int,
                            data: ResultData.Item
                        ) {
                            notifyItemChanged(position)
                        }
                    },
                    true
                )
                // The bottom line is hidden only under the last item of this group.
                helper?.getView<View>(R.id.bottom_line).apply {
                    this?.visibility =
                        if (helper?.layoutPosition == data.size - 1) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
