/*
 * Shows one zodiac fortune item as a nested RecyclerView whose inner multi-type adapter draws
 * three kinds of rows. onCreateBinding builds that inner adapter once per outer holder and
 * registers one binder per row class. onBindViewHolder then turns the item's analysis entries and
 * ad list into one flat mixed list and hands it to the inner adapter. Entries that carry scores
 * become ChartItem rows drawn by QuataTorChartBinder, the rest are drawn by QuataTorFenXiBinder,
 * and ads go to FortuneBlockBinder.ResourceBinder, with the item's year carried into each chart
 * row.
 */
package app.zodiac

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemSubBinderBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYsBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYsChartBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorSubDescBinding
import com.velviria.almanac.shengxiao.view.ChartView
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import app.util.StringUtils
import ui.binding.adapter.ViewBindingItemBinderBase
import java.util.Calendar

/**
 * Flattens one QuataTorItem into a nested list that mixes chart entries, analysis entries and ad
 * entries.
 */
class QuataTorItemBinder(val pageConfig: BCPageConfig) : ViewBindingItemBinderBase<QuataTorItemBinder.QuataTorItem, ShengxiaoItemSubBinderBinding>() {

	override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemSubBinderBinding {
		val binding = ShengxiaoItemSubBinderBinding.inflate(inflater, parent, false)
		binding.rvList.run {
			// The cast needs the parent view's context to be a FragmentActivity, or it throws
			// ClassCastException. Rows are matched to binders by runtime class, and each object
			// the bind step adds is a ChartItem, a FenXi or an AdContentModel.
			adapter = createBlockAdapter(parent.context as FragmentActivity, BaseMultiTypeAdapter(), pageConfig).apply {
				register(QuataTorChartBinder.ChartItem::class.java, QuataTorChartBinder())
				register(AdContentModel::class.java, FortuneBlockBinder.ResourceBinder())
				register(ShengXiaoQuataTor.FenXi::class.java, QuataTorFenXiBinder())
			}
		}
		return binding
	}

	override fun onBindViewHolder(binding: ShengxiaoItemSubBinderBinding, item: QuataTorItem, holder: RecyclerHolder) {
		// Scored entries are inserted at the front, so they come before the unscored ones and in
		// reverse order: entries [A scored, B unscored, C scored] give [C chart, A chart, B].
		val list: MutableList<Any?> = mutableListOf()
		item.data?.fenXi?.forEach {
			if (!it.score.isNullOrEmpty()) {
				list.add(0, QuataTorChartBinder.ChartItem(it, item.year))
			} else {
				list.add(it)
			}
		}

		// Ads at positions 0 and 1 of the ad list are skipped, the third goes after the first row,
		// and later ones are appended. With four ads and rows [C, A, B], the result is [C, ad2, A,
		// B, ad3].
		item.adBlock?.adList?.forEachIndexed { index, adContentModel ->
			if (index == 2) {
				// Inserting at index 1 needs at least one analysis entry already in the list;
				// with none, the ad goes in first.
				list.add(minOf(1, list.size), adContentModel)
			} else if (index > 2) {
				list.add(adContentModel)
			}
		}

		(binding.rvList.adapter as BaseMultiTypeAdapter?)?.resetNotify(list.filterNotNull())
	}

	/**
	 * Input for one outer row: data supplies the analysis entries, year is copied into each
	 * ChartItem, and adBlock supplies the ads that onBindViewHolder mixes in.
	 */
	class QuataTorItem(
			/** 生肖索引 */
			var animalIndex: Int,
			var data: ShengXiaoQuataTor.DayQuataTor? = null,
			var year: Int? = null,
			var adBlock: AdBlockModel?,

			)

	/**
	 * Draws an analysis entry without scores: a title with its first two characters colored,
	 * optional description lines joined by newlines, and a larger bottom padding on the last row.
	 */
	private class QuataTorFenXiBinder : ViewBindingItemBinderBase<ShengXiaoQuataTor.FenXi, ShengxiaoItemYsBinding>() {

		/**
		 * Bottom padding of the layout as inflated, captured from the first binding this binder
		 * creates and -1 until then; it restores the normal padding when a holder is reused away
		 * from the last position.
		 */
		private var defaultBottomPadding = -1

		override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemYsBinding {
			val binding = ShengxiaoItemYsBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
			if (defaultBottomPadding < 0) defaultBottomPadding = binding.root.paddingBottom
			return binding
		}

		override fun onBindViewHolder(
			binding: ShengxiaoItemYsBinding, data: ShengXiaoQuataTor.FenXi, holder: RecyclerHolder,
		) {
			val spannableBuilder = SpannableStringBuilder(data.title.orEmpty())
			val title = data.title
			if (!title.isNullOrBlank()) {
				// Colors only characters 0 and 1 of the title; the check skips null or blank
				// titles.
				spannableBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#A84400")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			}
			binding.tvTitle.text = spannableBuilder
			if (!data.dec.isNullOrEmpty()) {
				binding.tvDesc.isVisible = true
				binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
			} else {
				binding.tvDesc.isVisible = false
			}

			// Compares against the item count of the inner adapter this binder is registered on,
			// so only the final row gets 16dp of bottom padding. Every other row gets the inflated
			// value back, because a recycled holder may still carry the 16dp.
			if (holder.bindingAdapterPosition == adapterItems.size - 1) {
				binding.root.setPadding(
						binding.root.paddingLeft,
						binding.root.paddingTop,
						binding.root.paddingRight,
						dp2pxExt(16f)
				)
			} else if (defaultBottomPadding >= 0) {
				binding.root.setPadding(
						binding.root.paddingLeft,
						binding.root.paddingTop,
						binding.root.paddingRight,
						defaultBottomPadding
				)
			}
		}
	}

	/**
	 * Draws an analysis entry with scores: a title, a chart of the scores by month, joined
	 * description lines, and a sub-list of SubDec entries under a formatted subtitle.
	 */
	private class QuataTorChartBinder : ViewBindingItemBinderBase<QuataTorChartBinder.ChartItem, ShengxiaoItemYsChartBinding>() {
		/**
		 * Read once per binder instance; buildChartBeans labels score i with entry i of this
		 * array.
		 */
		private val months = ResourceUtils.getStringArray(R.array.almanac_months)

		private fun buildChartBeans(item: ChartItem): List<ChartView.ChartBean> {
			val beans: MutableList<ChartView.ChartBean> = mutableListOf()

			val data = item.data
			// Keeps score order, so score 0 is paired with months[0], score 1 with months[1], and
			// so on; a null item.data gives an empty list.
			data?.score?.forEachIndexed { index, month ->
				beans.add(ChartView.ChartBean(months[index], month))
			}
			return beans
		}

		/**
		 * Calendar.MONTH is zero-based, so in March this returns 2 when item.year equals the
		 * device's current year. A different or null year gives -1. The result is passed to the
		 * chart together with the beans.
		 */
		private fun currentMonthIndex(item: ChartItem): Int {
			val calendar = Calendar.getInstance()
			val currentYear = calendar.get(Calendar.YEAR)
			return if (item.year != null && item.year == currentYear) {
				calendar.get(Calendar.MONTH)
			} else -1
		}

		override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemYsChartBinding {
			val binding = ShengxiaoItemYsChartBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
			binding.rvSub.adapter = SubDescAdapter()
			binding.rvSub.isNestedScrollingEnabled = false
			return binding
		}

		override fun onBindViewHolder(binding: ShengxiaoItemYsChartBinding, item: ChartItem, holder: RecyclerHolder) {
			val data = item.data
			val spannableBuilder = SpannableStringBuilder(data?.title.orEmpty())
			val title = data?.title
			if (!title.isNullOrBlank()) {
				spannableBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#A84400")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			}
			binding.tvTitle.text = spannableBuilder

			// The outer binder only builds ChartItem rows for entries with scores, so the hidden
			// branch covers a ChartItem made elsewhere with empty data.
			if (data?.score.isNullOrEmpty()) {
				binding.chartView.isVisible = false
			} else {
				binding.chartView.isVisible = true
				binding.chartView.setData(buildChartBeans(item), currentMonthIndex(item))
			}

			if (data?.dec.isNullOrEmpty()) {
				binding.tvDesc.isVisible = false
			} else {
				binding.tvDesc.isVisible = true
				binding.tvDesc.text = StringUtils.joinStr(data?.dec, "\n")
			}

			// The subtitle resource is filled with a fixed literal through String.format, so every
			// chart row shows the same subtitle.
			binding.tvSubTitle.text = ResourceUtils.getString(R.string.shengxiao_quatator_subtitle).format("本年運勢")

			if (data?.subDec.isNullOrEmpty()) {
				binding.tvSubTitle.isVisible = false
				binding.rvSub.isVisible = false
			} else {
				binding.tvSubTitle.isVisible = true
				binding.rvSub.isVisible = true
				(binding.rvSub.adapter as SubDescAdapter?)?.resetNotify(data?.subDec)
				// Rebinding a recycled holder must not stack another divider
				if (binding.rvSub.itemDecorationCount == 0) {
					binding.rvSub.addItemDecoration(LinearDecoration().setSizeDp(12f))
				}
			}
		}

		/**
		 * One instance is created per chart holder in onCreateBinding, and each bind of the outer
		 * row replaces its rows through resetNotify.
		 */
		private inner class SubDescAdapter : BaseBindingAdapter<ShengXiaoQuataTor.SubDec, ShengxiaoItemQuatatorSubDescBinding>() {
			override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
				return ShengxiaoItemQuatatorSubDescBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
			}

			override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoItemQuatatorSubDescBinding, data: ShengXiaoQuataTor.SubDec) {
				// The first sub-entry's title gets one color and every later entry another, chosen
				// by its position at bind time.
				if (holder.bindingAdapterPosition == 0) {
					binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
				} else {
					binding.tvTitle.setTextColor(Color.parseColor("#01832B"))
				}

				binding.tvTitle.text = data.title
				binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
			}
		}

		/**
		 * Pairs a scored analysis entry with the outer item's year so currentMonthIndex can
		 * compare that year with the current one.
		 */
		class ChartItem(
				var data: ShengXiaoQuataTor.FenXi? = null,
				var year: Int? = null,
		)
	}
}
