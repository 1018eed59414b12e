/*
 * Provides a MultiType item binder for a row holding an ItemData, plus the nested adapter that
 * draws each Book as a tile. onCreateViewHolder inflates the row binding and gives it a fresh
 * HandBookAdapter, once per created holder. onBindViewHolder only hands the ItemData to the
 * binding's data variable, so the layout binding decides what reaches the adapter. HandBookAdapter
 * reuses the tile look of BookAdapter but opens the book screen by item.id, sending users without
 * VIP status to the VIP intro page when the book is VIP.
 */
package com.velviria.almanac.feature.course.binder

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.Book
import com.velviria.almanac.feature.databinding.CourseAdapterBookBinding
import com.velviria.almanac.feature.databinding.CourseBinderHandBookBinding
import almanac.router.ModuleRouter

class BookBinder : ItemViewBinder<BookBinder.ItemData, RecyclerHolder>() {

    /**
     * The cast relies on onCreateViewHolder having built every holder from
     * CourseBinderHandBookBinding.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: ItemData) {
        (holder.binding as CourseBinderHandBookBinding).data = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderHandBookBinding.inflate(inflater, parent, false)
        // Each new holder gets its own adapter instance, so a recycled row keeps the same adapter
        // across binds.
        binding.adapter = HandBookAdapter()
        return RecyclerHolder(binding)
    }


    class HandBookAdapter : BaseBindingAdapter<Book, CourseAdapterBookBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return CourseAdapterBookBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseAdapterBookBinding, item: Book) {
            binding.ivVip.visibility = if (item.isVip) View.VISIBLE else View.GONE
            binding.ivBg.setImageResource(R.drawable.alc_bg_book)
            binding.ivBg.setColor(0, getBgColor(holder.layoutPosition))


            binding.tvName.text = item.name

            binding.tvName.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if ((item.name?.length ?: 0) > 4) 12f else 14f
            )
            // Non-VIP books, and VIP books for VIP users, both call openBookUi with item.id. Only
            // a VIP book tapped by a non-VIP user goes to the intro page.
            ViewClickUtils.setMultipleClick(binding.root) {
                if (item.isVip) {
                    if (PayManager.isVip()) {
                        ModuleRouter.openBookUi(binding.root.context, item.id)
                    } else {
                        ModuleRouter.openVipIntroPage(binding.root.context)
                    }
                } else {
                    ModuleRouter.openBookUi(binding.root.context, item.id)
                }
            }
        }

        /**
         * This is the same eight-step palette as the other tile adapters: position 9 gives 9 % 8 =
         * 1, the second color.
         */
        private fun getBgColor(position: Int): Int {
            return when (position % 8) {
                0 -> Color.parseColor("#D87802")
                1 -> Color.parseColor("#9A4E0F")
                2 -> Color.parseColor("#9A370F")
                3 -> Color.parseColor("#6F2502")
                4 -> Color.parseColor("#6F2502")
                5 -> Color.parseColor("#FFDDC1")
                6 -> Color.parseColor("#335D33")
                else -> Color.parseColor("#B58761")
            }
        }
    }

    data class ItemData(
        val title: String?,
        val list: List<Book>?
    )

}
