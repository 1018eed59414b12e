/*
 * Binds an almanac detail item that shows three selectable day-choosing book tabs and a text area
 * holding the chosen book's content for one day. onCreateBinding installs a BookAdapter once per
 * inflated view, and its selection callback routes through bindBookContent to fill that view's
 * tvBookContent. onBindViewHolder resets the selection to the first tab, reloads the three tabs
 * with the item's AlmanacData and shows the DONGGONG text directly. A tab tap first updates
 * currentSelect, which refreshes every tab, and then passes the book type and date back to the
 * callback.
 */
package com.velviria.almanac.almanac.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.provider.ModuleProviders
import almanac.zeri.AlmanacDayChecker.getDongGongZeRi
import almanac.zeri.AlmanacDayChecker.getFaShiZeRi
import almanac.zeri.AlmanacDayChecker.getXuZhenJunZeRi
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcAdapterBookTabBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailBookBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.enum_.ZeRiBook
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import ui.binding.adapter.ViewBindingItemBinderBase

class HuangLiDetailsBookBinder :
    ViewBindingItemBinderBase<HuangLiDetailsBookBinder.BookData, AlmanacItemHuangliDetailBookBinding>() {

    /**
     * 黄历择日书的数据
     */
    class BookItem(val zeRiBook: ZeRiBook, val date: AlmanacData)

    /**
     * Picks the tint for an unselected tab by its list position. Positions 0, 1 and 2 each get
     * their own color, and any other position, such as 3, gets the shared fallback.
     */
    private fun bookColor(position: Int): Int {
        return when (position) {
            0 -> Color.parseColor("#D87802")
            1 -> Color.parseColor("#9A4E0F")
            2 -> Color.parseColor("#9A370F")
            else -> Color.parseColor("#B58761")
        }
    }

    private fun openBookCourse(holder: RecyclerHolder, it: View) {
        // The safe call means a null featureProvider makes the tap do nothing.
        ModuleProviders.getInstance().featureProvider?.openBookCourseMainUi(holder.context)
    }

    override fun onBindViewHolder(
        binding: AlmanacItemHuangliDetailBookBinding,
        data: BookData,
        holder: RecyclerHolder
    ) {
        // The order here sets each tab's position: index 0 is DONGGONG, which matches the default
        // text set below and the reset to currentSelect = 0.
        val itemList = mutableListOf(
            BookItem(ZeRiBook.DONGGONG, data.data),
            BookItem(ZeRiBook.YUXIAJI, data.data),
            BookItem(ZeRiBook.FASHI, data.data)
        )
        (binding.rvList.adapter as BookAdapter).currentSelect = 0
        (binding.rvList.adapter as BookAdapter).resetNotify(itemList)
        //默认直接显示东公的择日内容
        binding.tvBookContent.text = getDongGongZeRi(holder.context, data.data)
        binding.tvMore.setMultipleClick {
            openBookCourse(holder, it)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): AlmanacItemHuangliDetailBookBinding {
        // The adapter is created once per inflated view, and its callback captures this binding
        // and parent, so a tab click always writes into the same item's content view.
        return AlmanacItemHuangliDetailBookBinding.inflate(inflater, parent, false).apply {
            //几本书
            rvList.adapter = BookAdapter { type, date ->
                bindBookContent(parent, this, type, date)
            }
            // The decoration is added only at creation, so rebinding does not stack spacing.
            rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        }
    }

    private fun bindBookContent(
        parent: ViewGroup,
        binding: AlmanacItemHuangliDetailBookBinding,
        type: Int,
        data: AlmanacData
    ) {
        // Maps the tab's book type to its content function; YUXIAJI is served by getXuZhenJunZeRi,
        // and an unmatched type shows empty text.
        val content = when (type) {
            ZeRiBook.DONGGONG.type -> {
                getDongGongZeRi(parent.context, data)
            }
            ZeRiBook.FASHI.type -> {
                getFaShiZeRi(parent.context, data)
            }
            ZeRiBook.YUXIAJI.type -> {
                getXuZhenJunZeRi(parent.context, data)
            }
            else -> {
                ""
            }
        }
        binding.tvBookContent.text = content
    }

    //条目数据
    class BookData(val data: AlmanacData)

    /**
     * This is an inner class so that tab binding can call the outer bookColor.
     */
    private inner class BookAdapter(val onItemSelect: (type: Int, date: AlmanacData) -> Unit) :
        BaseBindingAdapter<BookItem, AlcAdapterBookTabBinding>() {

        /**
         * 当前选择哪一个，设置后刷新列表
         */
        var currentSelect = 0
            set(value) {
                field = value
                // A full refresh redraws both the previously selected tab and the new one.
                notifyDataSetChanged()
            }

        /**
         * 点击事件
         *
         */
        private fun onItemClick(holder: RecyclerHolder, item: BookItem, it: View) {
            // The layout position becomes the selection, and it is compared with each holder's
            // layoutPosition when tabs are bound.
            currentSelect = holder.layoutPosition
            onItemSelect.invoke(item.zeRiBook.type, item.date)
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcAdapterBookTabBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder, binding: AlcAdapterBookTabBinding, data: BookItem
        ) {
            // The selected tab clears its image and uses a fixed highlight color. Other tabs show
            // the book background drawable with the color that bookColor gives their position.
            val isSelect: Boolean = currentSelect == holder.layoutPosition
            binding.tvName.isSelected = isSelect
            if (isSelect) {
                binding.ivBg.setImageBitmap(null)
                binding.ivBg.setColor(Color.parseColor("#ffbb63"), 0)
            } else {
                binding.ivBg.setImageResource(R.drawable.alc_bg_book)
                binding.ivBg.setColor(0, bookColor(holder.layoutPosition))
            }
            binding.tvName.text = data.zeRiBook.bookName.translate()
            binding.root.setMultipleClick {
                onItemClick(holder, data, it)
            }
        }

    }
}
