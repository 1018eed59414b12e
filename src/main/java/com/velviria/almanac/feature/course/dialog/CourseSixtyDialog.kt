/*
 * A bottom-sheet dialog that explains one day of the sixty-day cycle. newInstance puts a
 * SixtyJiaZi into the arguments under "Data", and initViews reads it back to build the title and a
 * tab strip of three ZeRiBook entries. Picking a tab calls the bookAdapter callback, which fetches
 * that book's text from ZeriDays for the same gan and zhi and puts it in tvContent. The DONGGONG
 * text is loaded first, and the first tab starts out selected because currentSelect starts at 0.
 */
package com.velviria.almanac.feature.course.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.enum_.ZeRiBook
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.SixtyJiaZi
import com.velviria.almanac.feature.databinding.CourseAdapterBookTabBinding
import com.velviria.almanac.feature.databinding.CourseDialogSixtyExplainBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.utils.ScreenUtils2
import app.almanac2.ZeriDays
import app.util.StringUtils

class CourseSixtyDialog : BaseBindingDialog<CourseDialogSixtyExplainBinding>() {
    companion object {
        /**
         * detail may be null. The dialog then shows the title "日" and looks the text up with an
         * empty gan and a null or empty zhi.
         */
        fun newInstance(detail: SixtyJiaZi?): CourseSixtyDialog {
            val dialog = CourseSixtyDialog()
            val bundle = Bundle()
            bundle.putSerializable("Data", detail)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The window fills the full width, sits at the bottom, and is 60% of the window height: a
     * 2000px window gives a 1200px dialog. The attributes are assigned back to the window so these
     * changes take effect. A tap outside the dialog cancels it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = (0.6f * ScreenUtils2.getWindowHeight(dialog.context)).toInt()
            gravity = Gravity.BOTTOM
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: CourseDialogSixtyExplainBinding) {
        // The safe cast gives null if the key is missing or holds another type.
        val detail = arguments?.getSerializable("Data") as? SixtyJiaZi
        binding.ivClose.setMultipleClick {
            dismissNow()
        }
        // For example, gan "甲" and zhi "子" give "甲子日"; missing parts become empty strings.
        binding.tvTitle.text = (detail?.gan ?: "") + (detail?.zhi ?: "") + "日"
        // bookAdapter is declared further down, but property initializers run at construction,
        // before initViews, so it is already set here.
        binding.rvList.adapter = bookAdapter
        binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))

        // 默认展示东宫
        binding.tvContent.text = StringUtils.joinStr(
            ZeriDays.getDongGongZeRi(requireActivity(), detail?.zhi),
            "\n"
        )
        // The list order must match the preloaded text and the initial currentSelect of 0, which
        // is why DONGGONG comes first. Each tab carries the same gan and zhi, so the callback
        // needs no other dialog state.
        bookAdapter.resetNotify(
            mutableListOf(
                BookTabItem(ZeRiBook.DONGGONG, detail?.gan ?: "", detail?.zhi ?: ""),
                BookTabItem(ZeRiBook.FASHI, detail?.gan ?: "", detail?.zhi ?: ""),
                BookTabItem(ZeRiBook.YUXIAJI, detail?.gan ?: "", detail?.zhi ?: ""),
            )
        )
    }

    /**
     * The callback maps the book type to its text. DONGGONG returns a collection joined with "\n",
     * the other two books return text directly, and any other type gives an empty string.
     * viewBinding?. makes the update a no-op when the view is gone.
     */
    private val bookAdapter = BookTabAdapter { it, gan, zhi ->
        val content = when (it) {
            ZeRiBook.DONGGONG.type -> StringUtils.joinStr(
                ZeriDays.getDongGongZeRi(requireActivity(), zhi),
                "\n"
            )

            ZeRiBook.FASHI.type -> ZeriDays.getFaShiZeRi(requireActivity(), gan, zhi)
            ZeRiBook.YUXIAJI.type -> ZeriDays.getXuZhenJunZeRi(requireActivity(), gan, zhi)
            else -> ""
        }
        viewBinding?.tvContent?.text = content
    }

    class BookTabItem(val zeRiBook: ZeRiBook, val gan: String, val zhi: String)

    private inner class BookTabAdapter(val onItemSelect: (Int, String, String) -> Unit) :
        BaseBindingAdapter<BookTabItem, CourseAdapterBookTabBinding>() {
        /**
         * Setting this calls notifyDataSetChanged, so every tab rebinds and only the one at the
         * new position shows as selected.
         */
        var currentSelect = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBinding {
            return CourseAdapterBookTabBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: CourseAdapterBookTabBinding,
            data: BookTabItem,
        ) {
            // The selected state is decided by comparing the holder's current layout position with
            // currentSelect.
            binding.tvName.isSelected = currentSelect == holder.layoutPosition
            binding.tvName.text = data.zeRiBook.bookName
            binding.root.setMultipleClick {
                // The position is read at tap time, not at bind time. The highlight is updated
                // before the callback swaps the content text.
                currentSelect = holder.layoutPosition
                onItemSelect(data.zeRiBook.type, data.gan, data.zhi)
            }
        }
    }
}
