/*
 * Shows a bottom-anchored picker of LingFu items and returns the one the user confirms.
 * newInstance packs the preselected fuId, the type and the list into the arguments, and initViews
 * unpacks them before it matches the current item. The selection is keyed by the pair of fuId and
 * type, and is held in currentId, currentType and currentDalroZa. The adapter reads and updates
 * those fields as rows are bound or clicked. On confirm, the dialog is dismissed with the chosen
 * item serialized under "Data", or null if nothing matched.
 */
package com.velviria.almanac.qifu.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcDialogDalrozaPickerBinding
import com.velviria.almanac.qifu.databinding.AlcDalrozaPickerItemBinding
import com.velviria.almanac.utils.ScreenUtils2

import java.util.ArrayList
import java.util.Calendar

import oms.mmc.fu.module.bean.LingFu
import mmc.fortunetelling.pray.elraro.util.DateUtil
import oms.mmc.app.utils.DalroZaUtils

class DalroZaPickerDialog : BaseBindingDialog<AlcDialogDalrozaPickerBinding>() {

	/**
	 * Together with currentType, this picks the selected row; a row counts as selected only when
	 * both its fuId and its type match.
	 */
	private var currentId: String? = "" // 选中的FuId
	/**
	 * Holds -1 when no type was supplied, because newInstance maps a null type to -1.
	 */
	private var currentType = -1

	private var currentDalroZa: LingFu? = null
	private val adapter by lazy { DalroZaAdapter() }

	/**
	 * 灵符集合
	 */
	private var dataList: ArrayList<LingFu> = ArrayList()

	companion object {

		// A null type is stored as -1. The list is put in as a Serializable, so it reaches
		// initViews as a serialized copy.
		fun newInstance(id: String?, type: Int?, list: ArrayList<LingFu>?): DalroZaPickerDialog {
			val dialog = DalroZaPickerDialog()
			val bundle = Bundle()
			bundle.putString("ID", id)
			bundle.putInt("TYPE", type ?: -1)
			bundle.putSerializable("Data", list)
			dialog.arguments = bundle
			return dialog
		}
	}

	/**
	 * Builds the window at full width with content height and gravity at the bottom, so the dialog
	 * slides up as a sheet; tapping outside cancels it.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.window?.decorView?.setPadding(0, 0, 0, 0)
		dialog.window?.attributes?.let {
			it.width = WindowManager.LayoutParams.MATCH_PARENT
			it.height = WindowManager.LayoutParams.WRAP_CONTENT
			it.gravity = Gravity.BOTTOM
			dialog.window!!.attributes = it
		}
		dialog.setCanceledOnTouchOutside(true)
		return dialog
	}

	override fun initViews(binding: AlcDialogDalrozaPickerBinding) {
		arguments?.let {
			currentId = it.getString("ID")
			currentType = it.getInt("TYPE", -1)
			// A missing or null list leaves dataList empty after the clear, so the picker shows no
			// rows.
			val list = it.getSerializable("Data") as ArrayList<LingFu>?
			dataList.clear()
			list?.let { dataList.addAll(it) }
		}

		// This gives null when no item matches both fuId and type; confirming without a click then
		// returns a null "Data" entry.
		currentDalroZa = dataList.firstOrNull { it.fuId == currentId && it.type == currentType }
		binding.rvList.layoutManager = LinearLayoutManager(activity)
		binding.rvList.addItemDecoration(LinearDecoration().setSizeDp(16f))
		binding.rvList.adapter = adapter
		adapter.resetNotify(dataList)

		// The height is checked inside post, after layout, because the RecyclerView has no
		// measured height before then; the list is capped at 600dp.
		val maxHeight = ScreenUtils2.dp2px(600f)
		binding.rvList.post {// RecyclerView高度超过最大高度时，限制最大高度为最大高度
			val params = binding.rvList.layoutParams
			if (binding.rvList.height > maxHeight) {
				params.height = maxHeight
				binding.rvList.layoutParams = params
			}
		}

		binding.btnConfirm.setMultipleClick {
			// currentDalroZa is matched from the list when the views are set up, and updated when a
			// row is bound or clicked.
			dismissForResult(getResultBundle(currentDalroZa))
		}
	}

	private fun getResultBundle(item: LingFu?): Bundle {
		return Bundle().apply {
			putSerializable("Data", item)
		}
	}

	/**
	 * The value is floored to whole days. For example, leftDay 0.3 gives day 0, and
	 * ceil(0.3*24)=ceil(7.2) gives 8 hours with tip2. leftDay 5.6 gives day 5, and rint gives 6
	 * days with tip1. Negative values, such as -0.5 flooring to -1, and values of 31 or more give
	 * an empty string.
	 */
	private fun getLeftTime(data: LingFu): String {
		val leftDay = LingFu.getInvalidDayFromToday(data)
		val day = Math.floor(leftDay.toDouble()).toInt()
		if (day in 0..30) {// 仅显示30天内的时长
			if (day == 0) {
				val leftHour = Math.ceil((leftDay * 24).toDouble()).toFloat().toInt() // 不足24小时是显示几小时后过期
				return String.format(getString(R.string.fy_my_dalroza_guoqi_tip2), leftHour)
			}
			return String.format(getString(R.string.fy_my_dalroza_guoqi_tip1), Math.rint(leftDay.toDouble()).toInt()) // 过期天数取最接近的整数
		}
		return ""
	}

	private inner class DalroZaAdapter : BaseBindingAdapter<LingFu, AlcDalrozaPickerItemBinding>() {

		override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
			return AlcDalrozaPickerItemBinding.inflate(parent.layoutInflater, parent, false)
		}

		override fun onBindViewHolder(holder: RecyclerHolder, viewBinding: AlcDalrozaPickerItemBinding, item: LingFu) {
			// Binding a matching row also refreshes currentDalroZa, so the field follows the bound
			// instance of the selected pair.
			if (currentId == item.fuId && item.type == currentType) {
				currentDalroZa = item
				viewBinding.ivSelect.setImageResource(R.drawable.alc_icon_selected)
			} else {
				viewBinding.ivSelect.setImageResource(R.drawable.alc_icon_unselect)
			}
			viewBinding.tvLeftTime.text = getLeftTime(item)
			viewBinding.tvInvalidate.isVisible = LingFu.isExpired(item)
			val bitmap = DalroZaUtils.getDalroZaBitmap(holder.context, item)
			viewBinding.ivIcon.setImageBitmap(bitmap)
			viewBinding.tvName.text = "「${item.fuName}」"
			val time = Calendar.getInstance().apply {
				timeInMillis = item.firstBuyTime
			}
			viewBinding.tvTime.text = "恭请于：${DateUtil.getFormatString("yyyy年MM月dd日", time.time)}"
			viewBinding.clLamp.setOnClickListener {
				selectItem(item)
			}
		}

		/**
		 * Updates all three selection fields together. notifyDataSetChanged then rebinds every
		 * row, so the old row goes back to the unselected icon and only the new pair shows as
		 * selected.
		 */
		private fun selectItem(item: LingFu) {
			currentId = item.fuId
			currentType = item.type
			currentDalroZa = item
			notifyDataSetChanged()
		}
	}

}
