/*
 * Shows a bottom sheet listing the user's gods, lets one be picked, and returns the pick as the
 * dialog result. newInstance packs the current id, god type and list into the arguments. initViews
 * unpacks them, finds the preselected god and fills the list. The dialog and its adapter share
 * currentId, currentType and currentGod: binding a matching row or tapping a row updates them, and
 * the confirm button sends currentGod back.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcDialogGodPickerBinding
import com.velviria.almanac.qifu.databinding.AlcGodPickerItemBinding
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import image.loader.load
import mmc.fortunetelling.pray.elraro.util.DateUtil
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager
import mmc.fortunetelling.pray.elraro.util.ElraroConstants
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class GodPickerDialog : BaseBindingDialog<AlcDialogGodPickerBinding>() {

    companion object {
        /**
         * A null id or godId is stored as -1, the same default that initViews reads back. With -1
         * no row is preselected unless a god really has id -1 and godid -1.
         */
        fun newInstance(
            id: Long?,
            godId: Int?,
            list: ArrayList<UserGod>?
        ): GodPickerDialog {
            val dialog = GodPickerDialog()
            val bundle = Bundle()
            bundle.putLong("ID", id ?: -1)
            bundle.putInt("TYPE", godId ?: -1)
            bundle.putSerializable("Data", list)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var currentId: Long = -1
    private var currentType: Int = -1
    private var currentGod: UserGod? = null
    /**
     * The RecyclerView and each row's click listener use this one instance, and the listeners call
     * notifyDataSetChanged on it to redraw the ticks.
     */
    private val adapter: GodAdapter by lazy {
        GodAdapter()
    }
    private var dataList = arrayListOf<UserGod>()

    /**
     * Colors the middle of a formatted line differently from its ends. For a 10-character tips,
     * 0–4 and 9–10 get the fixed color and 4–9 gets the resource color. Text shorter than 5
     * characters makes setSpan throw, because the ranges would run past the end or be reversed.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun getDays(tips: String): SpannableString {
        val isSelect = resources.getColor(R.color.my_lamp_item_status1)
        val unSelect = Color.parseColor("#965C0F")
        val spannableString = SpannableString(tips)

        // 设置前 4 个字符的颜色为未选中色
        spannableString.setSpan(
            ForegroundColorSpan(unSelect),
            0,
            4,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // 设置从第 5 个字符到倒数第二个字符的颜色为选中色
        spannableString.setSpan(
            ForegroundColorSpan(isSelect),
            4,
            tips.length - 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // 设置最后一个字符的颜色为未选中色
        spannableString.setSpan(
            ForegroundColorSpan(unSelect),
            tips.length - 1,
            tips.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannableString
    }

    /**
     * Uses the same "Data" key as the arguments, so the receiver reads the chosen god the same way
     * the list was passed in.
     */
    private fun getResultBundle(item: UserGod?): Bundle {
        return Bundle().also {
            it.putSerializable("Data", item)
        }
    }

    /**
     * Builds a full-width dialog pinned to the screen bottom. The edited attributes are assigned
     * back to the window so that the new width, height and gravity take effect.
     */
    @SuppressLint("WrongConstant")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 去掉窗口内边距
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.let { attr ->
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attr.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = attr
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: AlcDialogGodPickerBinding) {
        arguments?.let {
            currentId = it.getLong("ID", -1)
            currentType = it.getInt("TYPE", -1)
            // dataList is cleared first so a second call does not duplicate rows. A missing list
            // leaves it empty and the picker shows no rows.
            val serializable = it.getSerializable("Data") as ArrayList<UserGod>?
            dataList.clear()
            serializable?.let { data ->
                dataList.addAll(data)
            }
        }
        // Uses the same id-and-godid rule as the adapter's tick, so the initial result agrees with
        // the row that shows as selected.
        currentGod = dataList.firstOrNull { it.id == currentId && it.godid == currentType }

        binding.rvList.run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(LinearDecoration().setSizeDp(16f))
            adapter = this@GodPickerDialog.adapter
        }
        adapter.resetNotify(dataList)
        val maxHeight = ScreenUtils2.dp2px(600f)
        // The check runs after layout, once rvList has been measured. The height is only reduced:
        // a list that lays out at 900dp is cut to 600dp and scrolls, while a shorter list keeps
        // its wrap-content height.
        binding.rvList.post {
            val lp = binding.rvList.layoutParams
            if (binding.rvList.height > maxHeight) {
                lp.height = maxHeight
                binding.rvList.layoutParams = lp
            }
        }

        binding.btnConfirm.setMultipleClick {
            // currentGod is null unless a row matched when the views were set up or a row was
            // tapped, so the result's "Data" can be null.
            dismissForResult(getResultBundle(currentGod))
        }
    }

    /**
     * Each row shows the god's name, image, day counts, hearts, creation date and whether it was
     * prayed to today. The tick follows currentId and currentType.
     */
    private inner class GodAdapter :
        BaseBindingAdapter<UserGod, AlcGodPickerItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcGodPickerItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcGodPickerItemBinding,
            god: UserGod
        ) {
            // A row matches only when both id and godid agree. Binding it also records currentGod.
            if (currentId == god.id && currentType == god.godid) {
                currentGod = god
                binding.ivSelect.setImageResource(R.drawable.alc_icon_selected)
            } else {
                binding.ivSelect.setImageResource(R.drawable.alc_icon_unselect)
            }
            // The name and image url come from QiFuDataManager by godid. The drawable from
            // ElraroConstants is passed to load together with that url.
            val godInfo = QiFuDataManager.queryGodById(god.godid)
            binding.run {
                tvGodName.text = "「${godInfo.name}」"
                tvLeftTime.text = getDays(
                    getString(
                        R.string.qifu_wish_text5,
                        god.total_days
                    )
                )
                tvContinueTime.text = getDays(
                    getString(
                        R.string.qifu_need_day_pray_finish,
                        god.continue_days
                    )
                )
                ivGod.load(
                    godInfo.url,
                    ResourceUtils.getDrawable(
                        ElraroConstants.getGodRid(
                            this@GodPickerDialog.context,
                            god.godid
                        )
                    )
                )
                tvHeartValue.text = getString(R.string.qifu_lotus_chengxianzhi) + god.hearts.toString()
                // create_time holds seconds, so it is multiplied by 1000 to give the milliseconds
                // Calendar expects; for example, 5 becomes 5000.
                val gqTimeCal = Calendar.getInstance().apply {
                    timeInMillis = god.create_time * 1000
                }
                tvGQTime.text =
                    "恭請於" + DateUtil.getFormatString("yyyy年MM月dd日", gqTimeCal.time)
                // update_time also holds seconds. The row counts as done when that instant falls
                // on today's date, and that flag picks the background, text and color below.
                val isAlready = god.update_time.toLong().let {
                    DateUtil.isToday(DateUtil.dateToStr(Date(it * 1000)))
                }
                tvStatus.setBackgroundResource(
                    if (isAlready) {
                        R.drawable.alc_bg_qifu_done
                    } else {
                        R.drawable.alc_bg_qifu_no
                    }
                )
                tvStatus.text = if (isAlready) {
                    "今日已祈福"
                } else {
                    "今日未祈福"
                }
                tvStatus.setTextColor(
                    when (isAlready) {
                        true -> Color.parseColor("#F0BE2D")
                        false -> Color.parseColor("#B0230F")
                    }
                )
                // Tapping moves the selection to this god and rebinds every row, so the tick
                // leaves the old row. currentGod is set here as well, because a rebind sets it
                // only when the row matches.
                clContainer.setOnClickListener {
                    currentGod = god
                    currentId = god.id
                    currentType = god.godid
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
